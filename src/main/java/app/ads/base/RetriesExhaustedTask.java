/*
 * Runnable that tells the host its retries are exhausted.
 */
package app.ads.base;

class RetriesExhaustedTask implements Runnable {
    final BaseAdManager host;
    RetriesExhaustedTask(BaseAdManager host) { this.host = host; }
    @Override
    public void run() { host.onRetriesExhausted(); }
}
