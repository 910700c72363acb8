/*
 * Runnable that runs a startup sequence for an associatedSem host: it loads the native library,
 * wires the shared associatedSem.instance into a new AlertMessageHandler, batchClipboard and
 * ActivityHolder, and sends analytics pairs and a warning log. It then fills in the host's GL
 * config attributes and builds the view and edit-box helpers when they are missing.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import app.codec.StringDecryptor;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.app.queueQualifiedCo.namespaceLoad.AnalyticsManager;

class StartupInitTask implements Runnable {

    final associatedSem host;

    StartupInitTask(associatedSem host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.loadNativeLibrary();
        associatedSem.instance.messageHandler = new AlertMessageHandler(associatedSem.instance);
        batchClipboard.init(associatedSem.instance);
        ActivityHolder.setActivity(associatedSem.instance);
        AnalyticsManager.getInstance().enqueueContextPair(
                host.getApplicationContext(),
                StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -95, new byte[]{}),
                StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -95, new byte[]{})
        );
        Logger.logWarn(
                StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -95, new byte[]{}),
                StringDecryptor.decodeSeedFirst((byte) -95, new byte[]{}, new byte[]{})
        );
        // CounterResetTask later reads this field and passes it to iteBest.applyAttributes.
        host.glConfigAttribs = associatedSem.hypConFlash();
        // The null checks keep helpers made by an earlier run, so running this task again does not
        // replace them.
        if (host.viewHelper == null) {
            host.viewHelper = new resolveEq(associatedSem.instance, host.rootView);
        }
        if (host.editBoxHelper == null) {
            host.editBoxHelper = new iteBest(host.rootView);
        }
        AnalyticsManager.getInstance().enqueueContextPair(
                host.getApplicationContext(),
                StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -95, new byte[]{}),
                StringDecryptor.decodeSeedFirst((byte) -95, new byte[]{}, new byte[]{})
        );
    }
}
