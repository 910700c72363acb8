package velviTra.events.queueQualifiedCo.dispatch;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

/** Bridge call: ask for the deferred deep link, which arrives with the attribution data. */
class DeeplinkHandler implements Consumer<String[]> {
    @Override
    public void accept(String[] args) {
        TenjinSDK sdk = TenjinHelper.getSdk();
        if (sdk != null) {
            sdk.getAttributionInfo(new AttributionSuccessHandler());
        }
    }
}
