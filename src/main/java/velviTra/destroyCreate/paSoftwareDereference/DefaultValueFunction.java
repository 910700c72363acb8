/*
 * Base scoring function that maps any BaseAdManager to 0.0. Subclasses override apply to return a
 * real score.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import androidx.arch.core.util.Function;

import app.ads.base.BaseAdManager;

public class DefaultValueFunction implements Function<BaseAdManager, Double> {
    @Override
    public Double apply(BaseAdManager _param) {
        return 0.0;
    }
}
