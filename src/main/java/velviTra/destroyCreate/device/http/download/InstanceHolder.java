/*
 * Holds the single HttpDownloader, created when this class is first initialized.
 */
package velviTra.destroyCreate.device.http.download;

/**
 * 单例持有者。
 *
 */
class InstanceHolder {
    private InstanceHolder() {
    }

    static final HttpDownloader INSTANCE = new HttpDownloader();
}
