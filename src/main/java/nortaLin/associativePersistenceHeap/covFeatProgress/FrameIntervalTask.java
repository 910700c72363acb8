/*
 * Converts an interval in seconds to truncated milliseconds in associatedSem.delayMs; for example,
 * 0.5 becomes 500.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class FrameIntervalTask implements Runnable {
    final float interval;

    FrameIntervalTask(float interval) {
        this.interval = interval;
    }

    @Override
    public void run() {
        associatedSem.delayMs = (long) (interval * 1000);
    }
}
