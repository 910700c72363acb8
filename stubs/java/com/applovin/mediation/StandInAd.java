// Stand-in ad of the AppLovin MAX stand-in: the unit it came from, a network name and no revenue.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

public class StandInAd implements MaxAd {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String adUnitId;

    public StandInAd(String adUnitId) { this.adUnitId = adUnitId; }

    @Override public String getNetworkName() { return "stand-in"; }
    @Override public String getAdUnitId() { return adUnitId; }
    @Override public double getRevenue() { return 0; }

    /** Posts to the main thread, as the SDK answers its listeners there. */
    public static void post(Runnable r) { MAIN.post(r); }
}
