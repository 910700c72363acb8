/*
 * Adapts the AppLovin MAX SDK to the base module: loadKind builds a fresh banner view for kind 1,
 * a fresh native loader for kinds 3..5, and for the other kinds one reused full-screen ad object
 * per kind, app-open for 2 and 6, interstitial otherwise. Each SDK answer comes back through
 * Listener or NativeListener, which wrap the ad in a holder and hand it to onLoaded, or route
 * failures, displays, hides and clicks to the base's handlers by kind. showHolder later attaches a
 * queued view into the container registered for its slot, or calls the SDK's show. Every revenue
 * callback ends in trackAdRevenue.
 */
package app.ads.base;

import android.app.Activity;
import android.view.ViewGroup;

import app.codec.StringDecryptor;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.destroyCreate.paSoftwareDereference.widgets.TouchGuardLayout;
import velviTra.events.queueQualifiedCo.dispatch.AdImpressionPayload;
import velviTra.events.queueQualifiedCo.dispatch.EventBus;

/**
 * The AppLovin MAX module: kind 1 is a banner, kinds 3..5 native ads, kinds 2 and 6 app-open ads and the
 * other kinds interstitials. Each load answers through the listeners into the base's queues; revenue goes
 * to the event bus, which hands it to the attribution.
 */
public class MaxAdManager extends BaseAdManager {
    /**
     * Sent as the network label with every revenue event, both to setCurrentAd and inside the
     * impression payload.
     */
    public String adTag = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 61);
    public String logTag = StringDecryptor.decodeSeedFirst((byte) 61, new byte[]{}, new byte[]{});
    /**
     * Unit ids: one for banners, one for native pages, one shared by kinds 2 and 6, one shared by
     * every interstitial kind.
     */
    private final String bannerUnit = StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 61, new byte[]{});
    private final String nativeUnit = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 62);
    private final String openUnit = StringDecryptor.decodeSeedFirst((byte) 62, new byte[]{}, new byte[]{});
    private final String interstitialUnit = StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 62, new byte[]{});
    /**
     * Indexed by kind; only non-view kinds get an entry, created on first load and then reused.
     */
    private final MaxInterstitialAd[] fullScreen = new MaxInterstitialAd[KINDS];
    private final MaxNativeAdRenderer renderer = new MaxNativeAdRenderer();

    public MaxAdManager() {
        super(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 63));
    }

    @Override
    public void initFlags(Activity activity) {
        // initializeSdk is called before the base posts its first loads, so those loads run on the
        // UI thread afterwards.
        AppLovinSdk.getInstance(activity).initializeSdk(new SdkInitLogger(this));
        super.initFlags(activity);
    }

    @Override
    protected void loadKind(Activity activity, int code, int slot) {
        if (code == 1) {
            MaxAdView banner = new MaxAdView(bannerUnit, activity);
            banner.setRevenueListener(new BannerRevenueListener(this, activity));
            banner.setListener(new Listener(activity, code, slot, banner));
            banner.loadAd();
        } else if (code >= 3 && code <= 5) {
            MaxNativeAdLoader loader = new MaxNativeAdLoader(nativeUnit, activity);
            loader.setRevenueListener(new NativeRevenueListener(this, activity));
            loader.setNativeAdListener(new NativeListener(this, slot, code, loader, activity));
            loader.loadAd();
        } else {
            // Created once per kind, so two loads of kind 0 both use fullScreen[0]; the revenue
            // listener is set only here.
            if (fullScreen[code] == null) {
                fullScreen[code] = code == 2 || code == 6 ? new MaxAppOpenAd(openUnit, activity) : new MaxInterstitialAd(interstitialUnit, activity);
                fullScreen[code].setRevenueListener(code == 2 || code == 6 ? new OpenAdRevenueListener(this, activity) : new InterstitialRevenueListener(this, activity));
            }
            // Replaced on every load, so the shared object's callbacks carry the slot of the
            // latest request.
            fullScreen[code].setListener(new Listener(activity, code, slot, null));
            fullScreen[code].loadAd();
        }
    }

    @Override
    protected boolean showHolder(Activity activity, AdViewHolder<AdData> holder, String tag) {
        int code = holder.getKind();
        // A view kind shows only if showView stored a container for the holder's slot; requestAd
        // has already polled the holder and does not put it back on false.
        if (code == 1 || (code >= 3 && code <= 5)) {
            ViewGroup container = containerOf(holder.getPosition());
            if (container == null) return false;
            attach(holder.getView(), container, placeOf(holder.getPosition()));
            return true;
        }
        // A full-screen ad shows only when the kind's SDK object reports ready; the tag goes to
        // showAd.
        if (fullScreen[code] == null || !fullScreen[code].isReady()) return false;
        fullScreen[code].showAd(tag);
        return true;
    }

    /**
     * The same AdData serves as data and ad info; revenue becomes the weight peekBestScore
     * compares, and view is null for full-screen kinds.
     */
    AdViewHolder<AdData> holder(MaxAd ad, int code, int slot, MaxNativeAdLoader loader, TouchGuardLayout view) {
        AdViewHolder<AdData> holder = new AdViewHolder<>();
        AdData data = new AdData(ad, slot, loader);
        holder.setData(data);
        holder.setAdInfo(data);
        holder.setKind(code);
        holder.setPosition(slot);
        holder.setNetworkName(ad.getNetworkName());
        holder.setWeight(ad.getRevenue());
        holder.setView(view);
        return holder;
    }

    /** The kind whose shown or waiting ad is this one; -1 when none holds it. */
    int findKind(int slot, MaxAd ad) {
        // Compares ads by identity, checking shown ads before waiting ones for each kind from 0
        // up; the first match wins.
        for (int code = 0; code < KINDS; code++) {
            AdViewBucket<AdData> q = getQueue(code);
            for (AdViewHolder<AdData> h : q.activeAds) if (h.getData().getAd() == ad) return code;
            for (AdViewHolder<AdData> h : q.loadedQueue) if (h.getData().getAd() == ad) return code;
        }
        return -1;
    }

    /** Reports a paid impression: the current session names the network and unit, the bus hands the ad on. */
    void trackAdRevenue(Activity activity, MaxAd ad) {
        Logger.logWarn(logTag, ad.getNetworkName() + ad.getRevenue());
        // setCurrentAd runs before fireAdImpression, so the bus has the network, unit id and label
        // before the payload arrives.
        EventBus.setCurrentAd(ad.getNetworkName(), ad.getAdUnitId(), adTag);
        AdImpressionPayload payload = new AdImpressionPayload();
        payload.adNetwork = adTag;
        payload.payload = ad;
        EventBus.fireAdImpression(payload);
    }

    /** Answers of the banner, app-open and interstitial ads of one kind. */
    class Listener implements MaxAdListener {
        final Activity activity;
        final int code, slot;
        /**
         * Null for every kind but 1.
         */
        final MaxAdView banner;

        Listener(Activity activity, int code, int slot, MaxAdView banner) {
            this.activity = activity;
            this.code = code;
            this.slot = slot;
            this.banner = banner;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            // Only a banner gets a view: its MaxAdView moves into a new full-size
            // TouchGuardLayout, and showHolder later attaches that frame into the slot's
            // container.
            TouchGuardLayout frame = null;
            if (code == 1) {
                frame = new TouchGuardLayout(activity);
                attach(banner, frame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            onLoaded(holder(ad, code, slot, null, frame));
        }

        /**
         * Each SDK event goes to the base handler for this listener's kind; for kinds 2 and 6
         * display and click take the overlay tasks.
         */
        @Override public void onAdDisplayed(MaxAd ad) { onDisplayed(code); }
        @Override public void onAdHidden(MaxAd ad) { onHidden(code); }
        @Override public void onAdClicked(MaxAd ad) { onClicked(code); }
        /**
         * Clears the kind's loading flag and posts the error route with this listener's slot.
         */
        @Override public void onAdLoadFailed(String adUnitId, MaxError error) { onLoadFailed(code, slot); }
        @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) { onDisplayFailed(code); }
    }

    /** Answers of a native ad loader of one page. */
    static class NativeListener extends BaseNativeAdListener {
        final int code;
        final MaxNativeAdLoader loader;
        final Activity activity;

        NativeListener(MaxAdManager owner, int slot, int code, MaxNativeAdLoader loader, Activity activity) {
            super(owner, slot);
            this.code = code;
            this.loader = loader;
            this.activity = activity;
        }

        @Override
        public void dispatchClick(int kind, int slot, MaxAd ad) {
            // Marks each shown holder of the page kind wrapping this ad as clicked and passes kind
            // to reportPosition, then posts the view click step.
            for (AdViewHolder<AdData> h : owner.getQueue(code).activeAds) {
                if (h.getData().getAd() == ad) {
                    h.setClicked(true);
                    h.reportPosition(kind);
                }
            }
            owner.onClicked(code);
        }

        /**
         * Reports the failure under the listener's page kind and the given slot.
         */
        @Override
        public void dispatchFailed(MaxError error, int index, int slot) { owner.onLoadFailed(code, slot); }

        @Override
        public void dispatchLoaded(int index, int slot, MaxAd ad) {
            // The view comes from the renderer with the same loader that fetched the ad; the
            // holder joins the page kind's queue.
            owner.onLoaded(owner.holder(ad, code, slot, loader, owner.renderer.render(activity, loader, ad)));
        }
    }
}
