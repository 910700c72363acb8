/*
 * Handles the end of an OkHttp request for a DownloadJob by streaming the response body into the
 * job's target file or into memory, and reports each outcome through the job's loader. Failures
 * and statuses outside 200–206 go to notifyResult with an error text and no data. Each chunk read
 * calls notifyProgress with the chunk size, the running total and the announced length. When
 * cacheDir is non-empty, the body is written to targetFile and then renamed onto targetDir;
 * otherwise the collected bytes are passed to notifyResult. Only the successful paths call
 * finishLoad.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import codec.StringDecoder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import velviTra.destroyCreate.device.info.Logger;

class DownloadCallback implements Callback {
    /**
     * Job that supplies the loader, request key, paths and cached length used by every callback;
     * it is set once in the constructor.
     */
    final DownloadJob task;

    DownloadCallback(DownloadJob job) {
        this.task = job;
    }

    @Override
    public void onFailure(Call dc, IOException e) {
        // A network-level failure is reported with code 0, the exception text and null data, and
        // finishLoad is not called on this path.
        this.task.loader.notifyResult(this.task.requestKey, 0, e.toString(), null);
    }

    @Override
    public void onResponse(Call dc, Response response) throws IOException {
        byte[] buffer = new byte[4096];
        InputStream is = null;
        FileOutputStream fos = null;
        long current;
        try {
            // The accepted range 200 to 206 includes 206 Partial Content, which a resumed range
            // request returns; any other status reports code -2 with the status message.
            if (response.code() < 200 || response.code() > 206) {
                this.task.loader.notifyResult(this.task.requestKey, -2, response.message(), null);
                return;
            }
            // The value is -1 when the server sends no length, and it is passed unchanged to every
            // notifyProgress call.
            long contentlength = response.body().contentLength();
            // For file downloads only, this records once per file name whether the first response
            // had a positive length; later responses for the same name leave the entry unchanged.
            if (this.task.cacheDir.length() > 0 && !Downloader.contentLengthKnown.containsKey(this.task.fileName)) {
                if (contentlength > 0) {
                    Downloader.contentLengthKnown.put(this.task.fileName, Boolean.valueOf(true));
                } else {
                    Downloader.contentLengthKnown.put(this.task.fileName, Boolean.valueOf(false));
                }
            }
            // Progress counts from the bytes already on disk, so with cachedLength 1000 a first
            // 4096-byte chunk reports a total of 5096.
            current = this.task.cachedLength;
            is = response.body().byteStream();
            if (this.task.cacheDir.length() > 0) {
                // Append mode keeps the previously downloaded prefix for a resumed download;
                // otherwise the file is truncated and written from the start.
                if (this.task.cachedLength > 0) {
                    fos = new FileOutputStream(this.task.targetFile, true);
                } else {
                    fos = new FileOutputStream(this.task.targetFile, false);
                }
                while (true) {
                    int count = is.read(buffer);
                    if (count == -1) {
                        break;
                    }
                    current += (long) count;
                    fos.write(buffer, 0, count);
                    this.task.loader.notifyProgress(this.task.requestKey, (long) count, current, contentlength);
                }
                fos.flush();
                String errMsg = null;

                // Move the downloaded file into place unless a directory already occupies the target path
                if (this.task.targetDir.exists()) {
                    // A regular file at targetDir is deleted so the rename can take its place. If
                    // the delete fails, an error message ending in its absolute path is built.
                    if (!this.task.targetDir.isDirectory()) {
                        if (this.task.targetDir.delete()) {
                            this.task.targetFile.renameTo(this.task.targetDir);
                        } else {
                            errMsg = StringDecoder.decodeSeedFirst((byte) -69, new byte[0], new byte[0]) + this.task.targetDir.getAbsolutePath();
                        }
                    }
                } else {
                    this.task.targetFile.renameTo(this.task.targetDir);
                }
                // Both outcomes report code 0 and differ only in the message, and finishLoad runs
                // only when there is no error.
                if (errMsg == null) {
                    this.task.loader.notifyResult(this.task.requestKey, 0, null, null);
                    this.task.loader.finishLoad();
                } else {
                    this.task.loader.notifyResult(this.task.requestKey, 0, errMsg, null);
                }
                return;
            }
            ByteArrayOutputStream bytesout;
            // The in-memory buffer is pre-sized to the announced length when one is known,
            // otherwise it starts at 4096 bytes and grows as needed.
            if (contentlength > 0) {
                bytesout = new ByteArrayOutputStream((int) contentlength);
            } else {
                bytesout = new ByteArrayOutputStream(4096);
            }
            while (true) {
                int count = is.read(buffer);
                if (count == -1) {
                    break;
                }
                current += (long) count;
                bytesout.write(buffer, 0, count);
                this.task.loader.notifyProgress(this.task.requestKey, (long) count, current, contentlength);
            }
            // On the in-memory path the whole body is delivered as one byte array, with code 0 and
            // a null message.
            this.task.loader.notifyResult(this.task.requestKey, 0, null, bytesout.toByteArray());
            this.task.loader.finishLoad();
        } catch (IOException e2) {
            // Read or write errors mid-stream are logged and reported with code 0 and the
            // exception text, and no partial data is passed on.
            Logger.logError(Downloader.TAG, e2.getMessage());
            this.task.loader.notifyResult(this.task.requestKey, 0, e2.toString(), null);
        } finally {
            // The nested finally closes the output file even if closing the input stream throws; a
            // close failure is only logged.
            try {
                try {
                    if (is != null) {
                        is.close();
                    }
                } finally {
                    if (fos != null) {
                        fos.close();
                    }
                }
            } catch (IOException e6) {
                Logger.logError(StringDecoder.decodeValue(new byte[0], new byte[0], (byte) -69), e6.toString());
            }
        }
    }
}
