package nortaLin.associativePersistenceHeap.covFeatProgress;

import codec.StringDecoder;

import velviTra.ui.queueQualifiedCo.CompletionCallback;
import velviTra.ui.queueQualifiedCo.cursorTargetCover;

/**
 * Releases the session on completion and posts a decoded message.
 */
class LifecycleListener implements CompletionCallback {
    @Override
    public void onComplete() {
        batchClipboard.releaseSession();
        cursorTargetCover.showTitledText(StringDecoder.decodeSeedFirst((byte) 84, new byte[]{}, new byte[]{}), "");
    }

}
