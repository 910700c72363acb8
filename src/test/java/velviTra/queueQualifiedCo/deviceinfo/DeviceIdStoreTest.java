/*
 * Checks that LifecycleDelegate.onCreate loads device info into DeviceIdStore, whose max version
 * then equals AppConfig's version code written as a string.
 */
package velviTra.queueQualifiedCo.deviceinfo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import velviTra.geBa.queueQualifiedCo.lifecycle.LifecycleDelegate;
import velviTra.ui.queueQualifiedCo.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdStoreTest {
    @Test
    public void activityCreationLoadsTheDeviceInfo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        LifecycleDelegate.onCreate(activity, null);

        // getMaxVersion is compared as a String, so the version code goes through String.valueOf
        // first.
        assertEquals(String.valueOf(AppConfig.getVersionCode()), DeviceIdStore.getDeviceInfo().getMaxVersion());
    }
}
