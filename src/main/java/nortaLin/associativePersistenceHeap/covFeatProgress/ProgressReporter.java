package nortaLin.associativePersistenceHeap.covFeatProgress;

class ProgressReporter {
    long handle;

    // Hook of the engine; the engine library is not here.
    void report(long handle, int instanceId, long startTime, long endTime, long timestamp) {
    }
}
