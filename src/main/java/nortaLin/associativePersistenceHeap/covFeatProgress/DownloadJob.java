/*
 * Plain holder of one download's state: its downloader, request key, cache paths and cached
 * length.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import java.io.File;

class DownloadJob {
    Downloader loader;
    int requestKey;
    String cacheDir = "";
    String fileName;
    long cachedLength;
    File targetFile;
    File targetDir;
}
