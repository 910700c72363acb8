package velviTra.geBa.queueQualifiedCo.events;

import codec.StringDecoder;

import velviTra.config.queueQualifiedCo.events.FeatureFlags;

/**
 * Switches of the ad service that the remote config sets.
 */
public class ServiceFlags {

    /** Whether the ad gate releases the ad session instead of finishing an ad. */
    public static boolean shouldReleaseSession() {
        return FeatureFlags.getBoolean(StringDecoder.decodeValue(new byte[]{}, new byte[]{}, (byte) 0x29), false);
    }
}
