/*
 * Captures an instance id and start, end and timestamp values so that a reporting call can run
 * later as a Runnable; run passes them, plus the owner's handle field, to the owner's report
 * method.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class BackgroundInstanceTask implements Runnable {
    final ProgressReporter owner;
    final int instanceId;
    final long startTime;
    final long endTime;
    final long timestamp;

    BackgroundInstanceTask(ProgressReporter owner, int instanceId, long startTime, long endTime, long timestamp) {
        super();
        this.owner = owner;
        this.instanceId = instanceId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        this.owner.report(this.owner.handle, this.instanceId, this.startTime, this.endTime, this.timestamp);
    }
}
