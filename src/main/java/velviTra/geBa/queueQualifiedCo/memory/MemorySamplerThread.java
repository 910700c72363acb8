/*
 * Records a memory sample through MemoryMonitor.recordSample about every 500 ms, with an empty
 * activity name and a fixed priority string, until MemoryMonitor.running is cleared.
 */
package velviTra.geBa.queueQualifiedCo.memory;

import app.codec.StringDecryptor;

import android.app.Activity;

import velviTra.destroyCreate.device.info.Logger;

class MemorySamplerThread extends Thread {
    final Activity activity;

    MemorySamplerThread(Activity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        while (MemoryMonitor.running) {
            try {
                MemoryMonitor.recordSample(this.activity, "", StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 51, new byte[]{}));
                Thread.sleep(500L);
            } catch (Exception e) {
                // The error is logged and sampling continues; if the sleep was interrupted, the
                // next sample is taken at once.
                Logger.logError(MemoryMonitor.TAG, e.getMessage());
            }
        }
    }
}
