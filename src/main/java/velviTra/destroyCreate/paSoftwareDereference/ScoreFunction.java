/*
 * Scoring function that returns the module's bestHookScore in place of the default 0.0.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.ads.base.BaseAdManager;

class ScoreFunction extends DefaultValueFunction {
    @Override
    public Double apply(BaseAdManager mt) {
        return mt.bestHookScore();
    }
}
