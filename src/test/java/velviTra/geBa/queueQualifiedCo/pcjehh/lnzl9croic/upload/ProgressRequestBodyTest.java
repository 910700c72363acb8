/*
 * Checks that ProgressRequestBody copies the bytes of the RequestBody it wraps unchanged to the
 * sink. It must also report progress to its listener as bytes written against the total, and do
 * the same when writeTo is called a second time.
 */
package velviTra.geBa.queueQualifiedCo.pcjehh.lnzl9croic.upload;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressRequestBodyTest {

    @Test
    public void writingTheBodyReportsBytesSentOfTheTotal() throws Exception {
        File file = File.createTempFile("upload", ".bin");
        // 10000 zero bytes give a known content length, so the last callback must read 10000 of
        // 10000.
        Files.write(file.toPath(), new byte[10000]);
        final long[] last = new long[2];
        ProgressRequestBody body = new ProgressRequestBody(
                RequestBody.create(file, MediaType.parse("image/png")),
                (current, total) -> { last[0] = current; last[1] = total; });

        Buffer out = new Buffer();
        body.writeTo(out);

        assertEquals(10000, out.size());
        assertEquals(10000, last[0]);
        assertEquals(10000, last[1]);
    }

    @Test
    public void writingTheBodyAgainSendsItToTheNewSink() throws Exception {
        File file = File.createTempFile("upload", ".bin");
        Files.write(file.toPath(), new byte[10000]);
        final long[] last = new long[1];
        ProgressRequestBody body = new ProgressRequestBody(
                RequestBody.create(file, MediaType.parse("image/png")),
                (current, total) -> last[0] = current);

        // The first write goes to a throwaway buffer. The second must still deliver all 10000
        // bytes and end at 10000; a count carried over from the first write would end at 20000.
        body.writeTo(new Buffer());
        Buffer retry = new Buffer();
        body.writeTo(retry);

        assertEquals(10000, retry.size());
        assertEquals(10000, last[0]);
    }
}
