/*
 * Launches MainActivity through MainActivityLauncher and checks how far create gets. Create must
 * stop with a NullPointerException at a site starting with OrientationController.init. By then
 * batchClipboard holds the activity, guiTarget() gives "1.0" and the Logger file exists. An
 * AlertDialog must already be showing, and the destroy step must then finish without stopping.
 */
package velviTra.destroyCreate.featureCheOv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import nortaLin.associativePersistenceHeap.covFeatProgress.batchClipboard;
import velviTra.destroyCreate.device.info.Logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The start command's launch: what MainActivity does up to where the hidden sensor-service name stops it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {
    @Test
    public void startRunsUpToTheHiddenSensorServiceThenBackKeyAndDestroyStillRun() {
        MainActivityLauncher.Launch launch = MainActivityLauncher.launch();

        MainActivityLauncher.Step create = launch.step("create");
        assertTrue(create.stop instanceof NullPointerException);
        // The stop site is passed as the assertion message, so a failure shows where create
        // actually stopped.
        assertTrue(create.stopAt, create.stopAt.startsWith("velviTra.orientation.queueQualifiedCo.passMeta.OrientationController.init"));
        assertSame(launch.activity, batchClipboard.getActivity());
        assertEquals("1.0", batchClipboard.guiTarget());
        assertTrue(new File(Logger.getLogFilePath(launch.activity)).exists());

        assertTrue(launch.shown.contains("dialog: android.app.AlertDialog (showing)"));
        // A null stop means destroy ran to its end, even though create did not.
        assertNull(launch.step("destroy").stop);
    }
}
