package velviTra.destroyCreate.paSoftwareDereference;

class CallbackTask implements Runnable {
    final CallbackHost target;

    CallbackTask(CallbackHost target) {
        this.target = target;
    }

    @Override
    public void run() {
        robustnessTagCandidate.helper.execute();
    }
}
