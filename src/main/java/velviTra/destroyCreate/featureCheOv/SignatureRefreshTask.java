package velviTra.destroyCreate.featureCheOv;

import velviTra.destroyCreate.paSoftwareDereference.maintainSignatureCo;

class SignatureRefreshTask implements Runnable {
    final MainActivity host;

    SignatureRefreshTask(MainActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        maintainSignatureCo.refresh();
    }
}
