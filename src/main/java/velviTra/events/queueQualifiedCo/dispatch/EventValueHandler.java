package velviTra.events.queueQualifiedCo.dispatch;

import com.tenjin.android.TenjinSDK;

import velviTra.config.queueQualifiedCo.events.FeatureFlags;

import java.util.function.Consumer;

/** Bridge call: send an event (first argument) with an integer value (second argument). */
class EventValueHandler implements Consumer<String[]> {
    @Override
    public void accept(String[] args) {
        TenjinSDK sdk = TenjinHelper.getSdk();
        if (FeatureFlags.isEnabled() && sdk != null) {
            sdk.eventWithNameAndValue(args[0], Integer.parseInt(args[1]));
        }
    }
}
