/*
 * Posted by pauseOnStop to stamp the module's event time, then take the same pause path as
 * onActivityPaused.
 */
package app.ads.base;

import android.app.Activity;

class ActivityPausedTask implements Runnable {
    final BaseAdManager host;
    final Activity activity;
    ActivityPausedTask(BaseAdManager host, Activity activity) { this.host = host; this.activity = activity; }
    @Override
    public void run() {
        host.markTimestamps(host.getPlacementKey());
        host.onActivityPaused(activity);
    } }
