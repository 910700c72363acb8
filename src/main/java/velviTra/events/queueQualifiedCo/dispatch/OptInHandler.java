/*
 * Ignores its arguments; the opt-in is sent only when TenjinHelper already holds an SDK instance,
 * otherwise the call does nothing.
 */
package velviTra.events.queueQualifiedCo.dispatch;

import com.tenjin.android.TenjinSDK;

import java.util.function.Consumer;

/** Bridge call: opt in to attribution tracking. */
class OptInHandler implements Consumer<String[]> {
    @Override
    public void accept(String[] args) {
        TenjinSDK sdk = TenjinHelper.getSdk();
        if (sdk != null) {
            sdk.optIn();
        }
    }
}
