/*
 * Tests HttpDownloader against a local JDK HttpServer with three paths. /bytes answers 200 with
 * seven bytes. /missing answers 404 with the same body. /slow holds the exchange until the release
 * latch opens or 10 s pass, then closes it without a response. Each test passes a callback that
 * stores the body or the Throwable and counts down a latch, then waits up to 10 s for it.
 */
package velviTra.destroyCreate.device.http.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpDownloaderTest {
    private static final byte[] CONTENT = "payload".getBytes();
    /**
     * release holds the /slow handler, and finished tells the test that a result has arrived; each
     * starts at 1, so a single countDown opens it.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    private final CountDownLatch finished = new CountDownLatch(1);
    private final AtomicReference<Object> result = new AtomicReference<>();
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/bytes", exchange -> {
            exchange.sendResponseHeaders(200, CONTENT.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(CONTENT);
            }
        });
        server.createContext("/missing", exchange -> {
            exchange.sendResponseHeaders(404, CONTENT.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(CONTENT);
            }
        });
        server.createContext("/slow", exchange -> {
            try {
                // This blocks the server thread, so the request is still in flight when the test
                // cancels it.
                release.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            // Closing without sendResponseHeaders gives the client no response at all.
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        // Opening release first lets a held /slow handler return, instead of holding its thread
        // for the full 10 s while the server stops.
        release.countDown();
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /**
     * The first three tests share this callback. finished opens on the first onError or onSuccess,
     * and result keeps whatever was stored last.
     */
    private final DownloadCallback callback = new DownloadCallback() {
        @Override public void onProgress(int progress) { }
        @Override public void onError(Throwable exception) { result.set(exception); finished.countDown(); }
        @Override public void onSuccess(byte[] data) { result.set(data); finished.countDown(); }
    };

    @Test
    public void fetchBytesDeliversTheBody() throws Exception {
        HttpDownloader.getInstance().fetchBytes(url("/bytes"), null, callback);
        assertTrue(finished.await(10, TimeUnit.SECONDS));
        assertArrayEquals(CONTENT, (byte[]) result.get());
    }

    @Test
    public void cancelStopsTheCallWithAnError() throws Exception {
        HttpDownloader downloader = HttpDownloader.getInstance();
        downloader.fetchBytes(url("/slow"), null, callback);
        // The download is cancelled by URL right after fetchBytes. The in-flight call must end
        // through onError with an IOException, never through onSuccess.
        downloader.cancel(url("/slow"));
        assertTrue(finished.await(10, TimeUnit.SECONDS));
        assertTrue(result.get() instanceof IOException);
    }

    @Test
    public void fetchBytesReportsAFailedStatusAsAnError() throws Exception {
        HttpDownloader.getInstance().fetchBytes(url("/missing"), null, callback);
        assertTrue(finished.await(10, TimeUnit.SECONDS));
        // A 404 is delivered as an IOException even though the server sends a body with it.
        assertTrue(result.get() instanceof IOException);
    }

    @Test
    public void downloadAfterANetworkErrorRunsAgain() throws Exception {
        int port;
        // Binding port 0 and closing the socket at once leaves a port with nothing listening, so
        // connecting to it is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        String refused = "http://127.0.0.1:" + port + "/file.bin";
        CountDownLatch first = new CountDownLatch(1);
        CountDownLatch second = new CountDownLatch(1);
        HttpDownloader downloader = HttpDownloader.getInstance();
        downloader.download(refused, "unused", countingErrors(first));
        assertTrue(first.await(5, TimeUnit.SECONDS));
        // A second download of the same URL after the first one failed must also reach onError, so
        // a failed attempt does not stop a repeat.
        downloader.download(refused, "unused", countingErrors(second));
        assertTrue(second.await(5, TimeUnit.SECONDS));
    }

    private static DownloadCallback countingErrors(CountDownLatch errors) {
        return new DownloadCallback() {
            @Override public void onProgress(int progress) { }
            @Override public void onError(Throwable exception) { errors.countDown(); }
            @Override public void onSuccess(byte[] data) { }
        };
    }
}
