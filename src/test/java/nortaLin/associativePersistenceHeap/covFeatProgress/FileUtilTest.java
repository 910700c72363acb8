/*
 * Checks FileUtil in a JUnit temporary folder. createDirectory must build the two-level path a/b
 * in one call. readFile must give null both for a file just written with "hi" and for a path that
 * does not exist.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileUtilTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void createsNestedDirectoriesAndReadsNoTextWithoutTheHiddenCharset() throws Exception {
        File dir = new File(folder.getRoot(), "a/b");
        // Neither a nor b exists yet, so the check below shows that missing parent directories are
        // created as well.
        FileUtil.createDirectory(dir.getPath());
        assertTrue(dir.isDirectory());
        File file = new File(dir, "x.txt");
        Files.write(file.toPath(), "hi".getBytes());
        assertNull(FileUtil.readFile(file.getPath()));
        assertNull(FileUtil.readFile(new File(dir, "missing").getPath()));
    }
}
