package app.ads.base;

/**
 * Plain mutable holder for a task's status, message, package name, retry count, timeout and error
 * code.
 */
public class TaskResult {
    public int status;
    public String message;
    public String packageName;
    public int retryCount;
    public int timeout;
    public int errorCode;
}
