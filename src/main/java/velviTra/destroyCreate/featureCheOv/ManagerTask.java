package velviTra.destroyCreate.featureCheOv;

class ManagerTask implements Runnable {
    final MainActivity host;

    ManagerTask(MainActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.stopSession();
    }
}
