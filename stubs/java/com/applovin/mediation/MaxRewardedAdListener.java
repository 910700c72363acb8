// Stand-in for the AppLovin MAX rewarded ad listener (only the type is used here).
package com.applovin.mediation;

public interface MaxRewardedAdListener {
}
