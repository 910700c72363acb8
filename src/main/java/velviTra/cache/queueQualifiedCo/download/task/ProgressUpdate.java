/*
 * Runnable that carries a percentage fixed when it is created and applies it to one ViewTarget
 * when run; attachReporter posts it to the main Handler.
 */
package velviTra.cache.queueQualifiedCo.download.task;

import velviTra.geBa.queueQualifiedCo.http.loader.target.ViewTarget;

class ProgressUpdate implements Runnable {
    final ViewTarget reporter;
    final DownloadTask task;
    final int percent;

    ProgressUpdate(DownloadTask task, ViewTarget reporter, int percent) {
        this.task = task;
        this.reporter = reporter;
        this.percent = percent;
    }

    @Override
    public void run() {
        reporter.setProgress(percent);
    }
}
