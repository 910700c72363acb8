/*
 * Removes the edit box stored under an id from the shared text view map and from the layout, then
 * logs the removal; an id with no stored box does nothing.
 */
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
        StyledEditText editBox = iteBest.textViews.get(this.viewId);
        if (editBox != null) {
            iteBest.textViews.remove(this.viewId);
            iteBest.layout.removeView(editBox);
            Logger.logEvent(iteBest.TAG, StringDecryptor.decodeValue(new byte[] {  }, new byte[] {  }, (byte)-65));
        }

    }
}
