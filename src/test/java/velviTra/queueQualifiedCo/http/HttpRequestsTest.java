/*
 * Runs HttpRequests against a local JDK HttpServer bound to loopback. A 200 body must come back as
 * a string, and a failing status must raise IOException. For each of getString, postFormString,
 * getStream and postString, a 404 must throw and leave no connection in use. The pool is read by
 * reflection from the static client field.
 */
package velviTra.queueQualifiedCo.http;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Callable;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestsTest {
    @Test
    public void getReturnsTheBodyAndAFailedStatusThrows() throws Exception {
        // Port 0 asks the system for any free port, which is read back from getAddress to build
        // the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/ok", exchange -> {
            byte[] body = "pong".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            assertEquals("pong", HttpRequests.getString(base + "/ok", null, "t"));
            try {
                HttpRequests.getString(base + "/missing", null, "t");
                // Reaching this line means nothing was thrown, so the test fails on purpose.
                throw new AssertionError("a 404 must throw");
            } catch (java.io.IOException expected) {
                // the status is not a success
            }
        } finally {
            // stop(0) shuts the server down at once, even when an assertion failed.
            server.stop(0);
        }
    }

    @Test
    public void aFailedStatusReleasesTheConnection() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/missing", exchange -> {
            // The 404 carries a body, so the connection only goes back to the pool once that body
            // is read or closed.
            byte[] body = "not found".getBytes();
            exchange.sendResponseHeaders(404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/missing";
        try {
            assertThrowsAndReleases(() -> HttpRequests.getString(url, null, "t"));
            assertThrowsAndReleases(() -> HttpRequests.postFormString(url, null, null, "t"));
            assertThrowsAndReleases(() -> HttpRequests.getStream(url, null, "t"));
            assertThrowsAndReleases(() -> HttpRequests.postString(url, null, "x", "t"));
        } finally {
            server.stop(0);
        }
    }

    /**
     * The pool is checked only inside the catch, so a request that does not throw fails the test
     * instead.
     */
    private static void assertThrowsAndReleases(Callable<?> request) throws Exception {
        try {
            request.call();
            throw new AssertionError("a 404 must throw");
        } catch (IOException expected) {
            assertEquals(0, connectionsInUse());
        }
    }

    private static int connectionsInUse() throws Exception {
        Field clientField = HttpRequests.class.getDeclaredField("client");
        clientField.setAccessible(true);
        ConnectionPool pool = ((OkHttpClient) clientField.get(null)).connectionPool();
        // In-use connections are all pooled connections minus the idle ones. A response left open
        // would hold its connection out of the idle set and make this nonzero.
        return pool.connectionCount() - pool.idleConnectionCount();
    }
}
