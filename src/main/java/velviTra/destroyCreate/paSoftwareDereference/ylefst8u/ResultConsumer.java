/*
 * Holds a slot id, dismiss flag, tag and activity. When the high-priority chain picks a module,
 * accept shows an ad of kind 2 in that slot through AdController.
 */
package velviTra.destroyCreate.paSoftwareDereference.ylefst8u;

import android.app.Activity;

import app.ads.base.BaseAdManager;

import velviTra.config.queueQualifiedCo.events.FeatureFlags;
import velviTra.destroyCreate.paSoftwareDereference.NoOpConsumer;

/** First entry of the high-priority chain: shows kind 2 in the slot through the chosen module. */
class ResultConsumer extends NoOpConsumer {
    final int id;
    final boolean dismissable;
    final String tag;
    final Activity activity;

    ResultConsumer(int id, boolean dismissable, String tag, Activity activity) {
        this.id = id;
        this.dismissable = dismissable;
        this.tag = tag;
        this.activity = activity;
    }

    @Override
    public void accept(BaseAdManager m) {
        // FeatureFlags is read each time accept runs, not when the consumer is built, so a flag
        // that changes in between takes effect.
        AdController.showAdForSlot(m, id, dismissable, tag, activity, 2, FeatureFlags.getBooleanSetting26());
    }
}
