/*
 * Score that multiplies the parent's score by scale and leaves negatives as they are: 2 at scale
 * 0.5 gives 1, and -1 stays -1.
 */
package velviTra.destroyCreate.paSoftwareDereference;

import app.ads.base.BaseAdManager;

class ScaleFunction extends ScoreFunction {
    final float scale;

    ScaleFunction(float scale) {
        this.scale = scale;
    }

    @Override
    public Double apply(BaseAdManager module) {
        Double score = super.apply(module);
        return score < 0.0 ? score : score * scale;
    }
}
