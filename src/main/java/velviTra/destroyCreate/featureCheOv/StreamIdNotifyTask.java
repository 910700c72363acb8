package velviTra.destroyCreate.featureCheOv;

import app.codec.StringDecryptor;

import velviTra.destroyCreate.device.info.Logger;

class StreamIdNotifyTask implements Runnable {
    final int streamId;
    final String message;

    StreamIdNotifyTask(String message, int streamId) {
        this.message = message;
        this.streamId = streamId;
    }

    @Override
    public void run() {
        Logger.logInfo(BillingBridge.getTag(), StringDecryptor.decrypt((byte) -16, new byte[]{}, new byte[]{}) + this.message);
        BillingBridge.desIdStream(this.streamId, this.message);
    }
}
