package velviTra.destroyCreate.device.http.download;

/**
 * 文件下载回调接口。
 *
 */
public interface DownloadCallback {
    /**
     * 下载进度更新。
     *
     * @param progress 当前进度，0-100 之间的整数值。
     */
    void onProgress(int progress);

    /**
     * 下载发生错误时触发。
     *
     * @param exception 导致下载失败的异常。
     */
    void onError(Throwable exception);

    /**
     * 下载成功完成时触发。
     *
     * @param data 下载得到的字节数据；写入文件的下载传入空数组。
     */
    void onSuccess(byte[] data);
}
