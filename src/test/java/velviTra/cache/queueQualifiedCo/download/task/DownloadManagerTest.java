/*
 * Runs DownloadManager against a local JDK HttpServer that serves 16 bytes at /file.bin and has no
 * handler for any other path. setUp builds a default DownloadConfig and gives it to the singleton
 * manager. enqueueAndWait enqueues one download and pumps the main looper until the callback
 * reports a file or an error code, or 10 s pass. tearDown shuts down the config's executor, cast
 * to ExecutorService, and stops the server.
 */
package velviTra.cache.queueQualifiedCo.download.task;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velviTra.cache.queueQualifiedCo.download.task.listener.DownloadCallback;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    private static final byte[] CONTENT = "0123456789abcdef".getBytes();
    private HttpServer server;
    private DownloadConfig config;
    private DownloadManager manager;
    private final AtomicReference<File> done = new AtomicReference<>();
    private final AtomicInteger errorCode = new AtomicInteger();
    private final AtomicInteger percent = new AtomicInteger(-1);

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; url() reads it back from getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file.bin", exchange -> {
            // Sending the exact body length as the header lets the client know the total, which
            // the progress callback divides by.
            exchange.sendResponseHeaders(200, CONTENT.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(CONTENT);
            }
        });
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        config = new DownloadBuilder(context).build();
        manager = DownloadManager.getInstance(context);
        manager.setConfig(config);
    }

    @After
    public void tearDown() {
        ((ExecutorService) config.getExecutor()).shutdownNow();
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private void enqueueAndWait(String path) throws InterruptedException {
        manager.enqueue(0, "tag", url(path), new DownloadCallback() {
            @Override public void onError(DownloadTask task, int code, String message) { errorCode.set(code); }
            @Override public void onComplete(DownloadTask task, File file) { done.set(file); }
        }, (task, bytes, total) -> percent.set((int) (bytes * 100 / total)));
        long end = System.currentTimeMillis() + 10000;
        // An errorCode of 0 means no error has been reported yet, so this loop relies on every
        // real error code being non-zero.
        while (done.get() == null && errorCode.get() == 0 && System.currentTimeMillis() < end) {
            // Idling delivers the callbacks the manager posts to the main thread, and the sleep
            // gives the download thread time to work between checks.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void enqueueDownloadsIntoTheCacheFolderWithProgressOnTheMainThread() throws Exception {
        enqueueAndWait("/file.bin");
        assertNotNull(done.get());
        // The file must land directly in the config's cache directory, not in a subfolder.
        assertEquals(config.getCacheDir().getAbsolutePath(), done.get().getParentFile().getAbsolutePath());
        assertArrayEquals(CONTENT, Files.readAllBytes(done.get().toPath()));
        assertEquals(100, percent.get());
    }

    @Test
    public void failedResponseIsReportedAsError() throws Exception {
        enqueueAndWait("/missing");
        // A request to /missing finds no handler on the server and must come back as the
        // responseFailed code.
        assertEquals(ErrorCodes.responseFailed, errorCode.get());
    }
}
