package velviTra.destroyCreate.paSoftwareDereference;

import app.ads.base.BaseAdManager;

class ScaleFunction2 extends DefaultValueFunction {
    final float scale;

    ScaleFunction2(float scale) {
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
