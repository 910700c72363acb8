package velviTra.destroyCreate.featureCheOv;

import velviTra.destroyCreate.paSoftwareDereference.maintainSignatureCo;

class SignatureCheckTask implements Runnable {
    final MainActivity host;

    SignatureCheckTask(MainActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        maintainSignatureCo.destroyAll();
        efBinding.onResume();
    }
}
