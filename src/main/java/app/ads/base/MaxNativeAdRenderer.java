package app.ads.base;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import velviTra.destroyCreate.R;
import velviTra.destroyCreate.paSoftwareDereference.widgets.TouchGuardLayout;

/** Renders a loaded MAX native ad into a touch-noting frame with a close control; a tap on the frame presses the ad's call to action. */
class MaxNativeAdRenderer {
    TouchGuardLayout render(Context context, MaxNativeAdLoader loader, MaxAd ad) {
        MaxNativeAdView adView = new MaxNativeAdView(context);
        loader.render(adView, ad);
        TouchGuardLayout frame = new TouchGuardLayout(context);
        frame.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Button close = new Button(context);
        close.setText(R.string.ads_close);
        close.setOnClickListener(new ClearContainerClickListener(this, frame));
        frame.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        frame.setOnClickListener(new ButtonClickListener(this, adView.getCallToActionButton()));
        return frame;
    }
}
