package velviTra.geBa.queueQualifiedCo.events;

import velviTra.config.queueQualifiedCo.events.FeatureFlags;

/**
 * Switches of the ad service that the remote config sets. The callers give no readable key: each
 * switch is kept under its own name, as in FeatureFlags.
 */
public class ServiceFlags {

    /** Whether the ad gate releases the ad session instead of finishing an ad. */
    public static boolean shouldReleaseSession() {
        return FeatureFlags.getBoolean("shouldReleaseSession", false);
    }
}
