/*
 * Integer codes DownloadTask hands to onError for each failure stage.
 */
package velviTra.cache.queueQualifiedCo.download.task;

/**
 * 错误码
 * */
public class ErrorCodes {
    public static int requestFailed = 1;

    public static int ioError = 0;

    public static int responseFailed = 2;
}
