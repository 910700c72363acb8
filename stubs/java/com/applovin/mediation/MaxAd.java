// Stand-in for the AppLovin MAX ad description (com.applovin.mediation.MaxAd).
package com.applovin.mediation;

public interface MaxAd {
    String getNetworkName();
    String getAdUnitId();
    double getRevenue();
}
