/*
 * Consumer of BaseAdManager that ignores its argument, for callers that require a callback but
 * want no action.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import androidx.core.util.Consumer;

import app.ads.base.BaseAdManager;

public class NoOpConsumer implements Consumer<BaseAdManager> {
    @Override
    public void accept(BaseAdManager module) {
        // No operation
    }
}
