/*
 * Scoring function that returns the module's bestPrimaryScore in place of the default 0.0.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.ads.base.BaseAdManager;

class SecondaryValueFunction extends DefaultValueFunction {
    @Override
    public Double apply(BaseAdManager mt) {
        return mt.bestPrimaryScore();
    }
}
