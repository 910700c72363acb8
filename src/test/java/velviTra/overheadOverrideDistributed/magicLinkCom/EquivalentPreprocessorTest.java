/*
 * Checks that equivalentPreprocessor.init reads two meta-data strings from the application info.
 * After a short delay on the main looper, those strings must be SdkState's default and cached
 * values. ActivityTracker must also be marked as supported, and a NativeEventForwarder must be the
 * newest SdkState listener.
 */
package velviTra.overheadOverrideDistributed.magicLinkCom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import core.ActivityTracker;
import core.SdkState;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import velviTra.ui.queueQualifiedCo.cursorTargetCover;

@RunWith(RobolectricTestRunner.class)
public class EquivalentPreprocessorTest {
    @Test
    public void initHandsTheAppConfigToTheSdkAfterADelay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Bundle meta = new Bundle();
        meta.putString("bitwiseBitEqua", "default-1");
        meta.putString("argumentCoSnap", "cached-1");
        // Robolectric's mutable package info is edited so that the application meta-data carries
        // the keys bitwiseBitEqua and argumentCoSnap.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData = meta;
        cursorTargetCover.setActivity(activity);

        equivalentPreprocessor.init(activity);
        // The results are checked only after 60 ms of main-looper time, because the handover
        // happens after a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));

        assertTrue(ActivityTracker.isSupported());
        assertTrue(SdkState.listeners.get(SdkState.listeners.size() - 1) instanceof NativeEventForwarder);
        assertEquals("default-1", SdkState.defaultValue);
        assertEquals("cached-1", SdkState.cachedValue);
    }
}
