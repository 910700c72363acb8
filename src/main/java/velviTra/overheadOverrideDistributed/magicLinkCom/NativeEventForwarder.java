/*
 * Forwards each SdkState event to the native radianOperationDeduction, posted through
 * batchClipboard only while an activity exists; otherwise the event is dropped.
 */
package velviTra.overheadOverrideDistributed.magicLinkCom;

import core.EventListener;

class NativeEventForwarder implements EventListener {
    @Override
    public void onEvent(final String eventName, final Integer progressValue, final String eventMessage) {
        equivalentPreprocessor.postIfActivity(new Runnable() {
            @Override
            public void run() {
                equivalentPreprocessor.radianOperationDeduction(eventName, progressValue, eventMessage);
            }
        });
    }
}
