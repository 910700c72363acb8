/*
 * Robolectric tests of batchClipboard's static helpers, with a real activity set on
 * cursorTargetCover. They cover a typed key-value store with removal and clearing, sensor
 * listening that follows pause, resume and disabling, and toast and URL opening through the
 * activity.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import velviTra.ui.queueQualifiedCo.cursorTargetCover;

@RunWith(RobolectricTestRunner.class)
public class BatchClipboardTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        cursorTargetCover.setActivity(activity);
    }

    @Test
    public void keyValueStoreKeepsValuesUntilRemovedOrCleared() {
        // Each value type has its own setter and getter; the getter's second argument is the
        // default returned when the key is absent.
        batchClipboard.blockPr("lives", 3);
        batchClipboard.equivalentLevel("speed", 1.5f);
        batchClipboard.collectionEn("sound", true);
        batchClipboard.subrRestriction("name", "ann");
        assertEquals(3, batchClipboard.porRuntime("lives", 0));
        assertEquals(1.5f, batchClipboard.charChildIdentifier("speed", 0f), 0f);
        assertTrue(batchClipboard.defaInf("sound", false));
        assertEquals("ann", batchClipboard.programmerBu("name", ""));
        batchClipboard.equiProPare("lives");
        // After removal the default 7 comes back instead of the stored 3.
        assertEquals(7, batchClipboard.porRuntime("lives", 7));
        batchClipboard.releaseSession();
        // releaseSession clears the whole store, so the string falls back to its default.
        assertEquals("", batchClipboard.programmerBu("name", ""));
    }

    @Test
    public void requestedSensorsFollowPauseAndResume() {
        SensorManager manager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // The accelerometer must be added to the shadow sensor manager before candEffLvalue can
        // register on it.
        shadowOf(manager).addSensor(accelerometer);
        batchClipboard.candEffLvalue();
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{1f, 2f, 3f}).build());
        // A fake event with the values 1, 2 and 3 reaches the listener, and multiLocal returns
        // them unchanged.
        assertArrayEquals(new float[]{1f, 2f, 3f}, batchClipboard.multiLocal(), 0f);

        batchClipboard.onPause();
        assertTrue(shadowOf(manager).getListeners().isEmpty());
        batchClipboard.onResume();
        assertFalse(shadowOf(manager).getListeners().isEmpty());
        // After defiString, resume no longer registers, so the listener list stays empty.
        batchClipboard.defiString();
        batchClipboard.onResume();
        assertTrue(shadowOf(manager).getListeners().isEmpty());
    }

    @Test
    public void toastAndUrlGoThroughTheActivity() {
        batchClipboard.flushPiSearch("hello");
        // The toast is shown through the main looper, so the looper is idled first.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertTrue(batchClipboard.biPr("https://127.0.0.1/page"));
        // The started activity's data must be the exact URL given to biPr.
        assertEquals(Uri.parse("https://127.0.0.1/page"), shadowOf(activity).getNextStartedActivity().getData());
    }
}
