/*
 * Checks that resolveDeviceId gives a non-empty id on the first call and the same id on the
 * second, so a repeat call reads back the first id.
 */
package app.ui.sdk.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdUtilsTest {
    @Test
    public void deviceIdIsCreatedOnceAndThenReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        String id = DeviceIdUtils.resolveDeviceId(context);
        assertFalse(id.isEmpty());
        assertEquals(id, DeviceIdUtils.resolveDeviceId(context));
    }
}
