package velviTra.destroyCreate.paSoftwareDereference;

class CallbackTask implements Runnable {
    final DispatchRunnable target;

    CallbackTask(DispatchRunnable target) {
        this.target = target;
    }

    @Override
    public void run() {
        StartAdLauncher.helper.execute();
    }
}
