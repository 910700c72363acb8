package nortaLin.associativePersistenceHeap.covFeatProgress;

import app.codec.StringDecryptor;

import velviTra.destroyCreate.device.info.Logger;

class RemoveViewTask implements Runnable {
    final int viewId;

    RemoveViewTask(int viewId) {
        super();
        this.viewId = viewId;
    }

    @Override
    public void run() {
        TagFlagView editBox = (TagFlagView) EditBoxManager.editBoxes.get(this.viewId);
        if (editBox != null) {
            EditBoxManager.editBoxes.remove(this.viewId);
            EditBoxManager.layout.removeView(editBox);
            Logger.logEvent(EditBoxManager.context, StringDecryptor.decodeValue(new byte[] {  }, new byte[] {  }, (byte)-65));
        }

    }
}
