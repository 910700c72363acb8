/*
 * Runs a background loop while monitoring runs and logging is enabled. About every half second it
 * drains MemoryMonitor's pending lines into one string and appends that string to the log file.
 */
package velviTra.geBa.queueQualifiedCo.memory;

import android.app.Activity;

import java.util.Iterator;

import velviTra.destroyCreate.device.info.Logger;

class LogFlushThread extends Thread {
    final Activity activity;

    LogFlushThread(Activity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        // Both flags are checked once per pass, so if logEnabled is false when the thread starts,
        // the thread ends at once.
        while (MemoryMonitor.running && MemoryMonitor.logEnabled) {
            try {
                if (MemoryMonitor.pendingLines != null && MemoryMonitor.pendingLines.size() > 0) {
                    String batch = "";
                    // Takes the MemoryMonitor class lock, which recordSample also holds as a
                    // static synchronized method, so no line is added while the list is copied and
                    // cleared.
                    synchronized (MemoryMonitor.class) {
                        Iterator<String> it = MemoryMonitor.pendingLines.iterator();
                        while (it.hasNext()) {
                            batch = batch + it.next();
                        }
                        MemoryMonitor.pendingLines.clear();
                    }
                    // The file write happens outside the lock, so sampling is not held up by file
                    // I/O.
                    MemoryMonitor.writeToFile(this.activity, batch);
                }
                Thread.sleep(500L);
            } catch (Exception e) {
                // The error is logged and the loop continues; if the throw came before the sleep,
                // the next pass starts immediately.
                Logger.logError(MemoryMonitor.TAG, e.getMessage());
            }
        }
    }
}
