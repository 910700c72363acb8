package velviTra.destroyCreate.paSoftwareDereference;

import app.ads.base.BaseAdManager;

class ScaledStartXFunction extends DefaultValueFunction {
    final float scale;

    ScaledStartXFunction(float scale) {
        this.scale = scale;
    }

    @Override
    public Double apply(BaseAdManager manager) {
        if (manager.getStartX() < 0.0) {
            return manager.getStartX();
        } else {
            return manager.getStartX() * scale;
        }
    }
}
