package nortaLin.associativePersistenceHeap.covFeatProgress;

import app.codec.StringDecryptor;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.app.queueQualifiedCo.namespaceLoad.AnalyticsManager;

class StartupInitTask implements Runnable {

    final associatedSem host;

    StartupInitTask(associatedSem sem) {
        this.host = sem;
    }

    @Override
    public void run() {
        host.loadNativeLibrary();
        associatedSem.instance.messageHandler = new AlertMessageHandler(associatedSem.instance);
        batchClipboard.mutableBit(associatedSem.instance);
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
        host.glConfigAttribs = associatedSem.hypConFlash();
        if (host.pendingRequest == null) {
            host.pendingRequest = new resolveEq(associatedSem.instance, host.rootView);
        }
        if (host.scheduler == null) {
            host.scheduler = new iteBest(host.rootView);
        }
        AnalyticsManager.getInstance().enqueueContextPair(
                host.getApplicationContext(),
                StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -95, new byte[]{}),
                StringDecryptor.decodeSeedFirst((byte) -95, new byte[]{}, new byte[]{})
        );
    }
}
