package velviTra.queueQualifiedCo.http;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestsTest {
    @Test
    public void getReturnsTheBodyAndAFailedStatusThrows() throws Exception {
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
                throw new AssertionError("a 404 must throw");
            } catch (java.io.IOException expected) {
                // the status is not a success
            }
        } finally {
            server.stop(0);
        }
    }
}
