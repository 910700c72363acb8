/*
 * Checks the order in which FeatureFlags looks up a value: a value loaded into ConfigStore wins,
 * then application metadata, then the caller's default. The static callback lists are cleared
 * through reflection because they persist across tests. Two JSON loads then run, each with one
 * listener of both kinds writing into the same list.
 */
package velviTra.config.queueQualifiedCo.events;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import velviTra.config.queueQualifiedCo.maGuardMenu.ConfigStore;

@RunWith(RobolectricTestRunner.class)
public class FeatureFlagsTest {
    @Test
    public void loadedConfigWinsThenAppMetaDataThenDefault() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bundle meta = new Bundle();
        meta.putString("limit", "4");
        meta.putString("scale", "9");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = meta;
        // Both lists are static and outlive a test, so they are emptied before new listeners are
        // added.
        ReflectionHelpers.<List<?>>getStaticField(ConfigStore.class, "loadCallbacks").clear();
        ReflectionHelpers.<List<?>>getStaticField(ConfigStore.class, "changeListeners").clear();
        List<String> seen = new ArrayList<>();
        ConfigStore.addChangeListener(seen::add);
        ConfigStore.addLoadCallback(() -> seen.add("loaded"));

        ConfigStore.load("{\"scale\":\"7\",\"on\":\"true\"}");
        ConfigStore.load("{\"scale\":\"8\",\"on\":\"true\"}");

        // The second load's value 8 overrides both the first load's 7 and the metadata's 9.
        assertEquals(8, FeatureFlags.getInt("scale", 1));
        // limit is absent from the loaded JSON, so the metadata string "4" is read and parsed as
        // an int.
        assertEquals(4, FeatureFlags.getInt("limit", 1));
        assertEquals(3, FeatureFlags.getInt("missing", 3));
        assertEquals(true, FeatureFlags.getBoolean("on", false));
        assertEquals("x", FeatureFlags.getString("missing", "x"));
        // on appears only once although both loads set it to "true", so an unchanged value raises
        // no change event; scale, changed from 7 to 8, is reported twice.
        assertEquals(List.of("loaded", "scale", "on", "loaded", "scale", "loaded"), seen);
    }
}
