/*
 * Score taken from the module's bestIdleScore and scaled only when it is non-negative; a negative
 * score is returned unscaled, so BestCandidateSelector still skips the module.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.ads.base.BaseAdManager;

class ScaledStartXFunction extends DefaultValueFunction {
    final float scale;

    ScaledStartXFunction(float scale) {
        this.scale = scale;
    }

    @Override
    public Double apply(BaseAdManager manager) {
        if (manager.bestIdleScore() < 0.0) {
            return manager.bestIdleScore();
        } else {
            return manager.bestIdleScore() * scale;
        }
    }
}
