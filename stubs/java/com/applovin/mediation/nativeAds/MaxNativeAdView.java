// Stand-in for the AppLovin MAX native ad view: an empty frame with its call-to-action button.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.Button;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    private final Button callToAction;

    public MaxNativeAdView(Context context) {
        super(context);
        callToAction = new Button(context);
        addView(callToAction);
    }

    public Button getCallToActionButton() { return callToAction; }
}
