package nortaLin.associativePersistenceHeap.covFeatProgress;

public interface TaskExecutor {
    void derTask(String key, String value);
    void post(Runnable runnable);
}
