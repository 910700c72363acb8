// Stand-in for the AppLovin MAX error (only the type is used here).
package com.applovin.mediation;

public interface MaxError {
}
