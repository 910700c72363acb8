/*
 * upload sends an entry with progress reporting and returns a string or throws IOException; cancel
 * takes the same entry.
 */
package velviTra.geBa.queueQualifiedCo.pcjehh.lnzl9croic.upload;

import java.io.IOException;

import velviTra.geBa.queueQualifiedCo.transfer.loader.ResourceEntry;
import velviTra.geBa.queueQualifiedCo.http.loader.callback.ProgressListener;

public abstract class Uploader {
    public abstract String upload(ResourceEntry entry, ProgressListener listener) throws IOException;

    public abstract void cancel(ResourceEntry entry);
}
