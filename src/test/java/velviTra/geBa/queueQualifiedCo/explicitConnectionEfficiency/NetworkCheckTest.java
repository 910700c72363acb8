package velviTra.geBa.queueQualifiedCo.explicitConnectionEfficiency;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import velviTra.ui.queueQualifiedCo.cursorTargetCover;

@RunWith(RobolectricTestRunner.class)
public class NetworkCheckTest {

    @After
    public void stopCheck() {
        NetworkStatus.handler.removeCallbacksAndMessages(null);
    }

    @Test
    public void createdActivityRechecksTheWifiStateEverySecond() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        cursorTargetCover.setActivity(activity);
        ReflectionHelpers.setStaticField(NetworkStatus.class, "wifiAvailable", true);
        NetworkStatus.onActivityCreated(activity, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(NetworkStatus.isWifiAvailable());

        ReflectionHelpers.setStaticField(NetworkStatus.class, "wifiAvailable", true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        assertFalse(NetworkStatus.isWifiAvailable());
    }
}
