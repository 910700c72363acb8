/*
 * Ignores its arguments and connects the attribution SDK, using whatever activity batchClipboard
 * returns at the time of the call.
 */
package velviTra.events.queueQualifiedCo.dispatch;

import nortaLin.associativePersistenceHeap.covFeatProgress.batchClipboard;

import java.util.function.Consumer;

/** Bridge call: connect the attribution SDK. */
class ConnectHandler implements Consumer<String[]> {
    @Override
    public void accept(String[] args) {
        TenjinHelper.connectSdk(batchClipboard.getActivity());
    }
}
