package velviTra.geBa.queueQualifiedCo.pcjehh.lnzl9croic.upload;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import nortaLin.associativePersistenceHeap.ipm2ms.kridhgte;
import nortaLin.associativePersistenceHeap.ipm2ms.x3gch;
import nortaLin.associativePersistenceHeap.no9ddxho.a5lz6k;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressRequestBodyTest {

    @Test
    public void writingTheBodyReportsBytesSentOfTheTotal() throws Exception {
        File file = File.createTempFile("upload", ".bin");
        Files.write(file.toPath(), new byte[10000]);
        final long[] last = new long[2];
        ProgressRequestBody body = new ProgressRequestBody(
                x3gch.c9sCGaqZRFxbZIUNWBt(kridhgte.S9lxeBb2LDHUWlt("image/png"), file),
                (current, total) -> { last[0] = current; last[1] = total; });

        Buffer out = new Buffer();
        body.o7aakwcuh(new a5lz6k(out));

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
                x3gch.c9sCGaqZRFxbZIUNWBt(kridhgte.S9lxeBb2LDHUWlt("image/png"), file),
                (current, total) -> last[0] = current);

        body.o7aakwcuh(new a5lz6k(new Buffer()));
        Buffer retry = new Buffer();
        body.o7aakwcuh(new a5lz6k(retry));

        assertEquals(10000, retry.size());
        assertEquals(10000, last[0]);
    }
}
