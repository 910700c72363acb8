/*
 * Scoring function that returns the module's peekBestScore(2), whatever its sign.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.ads.base.BaseAdManager;

class ThresholdValueFunction extends DefaultValueFunction {
    @Override
    public Double apply(BaseAdManager mt) {
        if (mt.peekBestScore(2) < 0) {
            return mt.peekBestScore(2);
        } else {
            return mt.peekBestScore(2);
        }
    }
}
