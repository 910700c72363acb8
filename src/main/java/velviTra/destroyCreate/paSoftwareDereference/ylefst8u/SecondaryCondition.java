package velviTra.destroyCreate.paSoftwareDereference.ylefst8u;

import app.ads.base.BaseAdManager;

import velviTra.destroyCreate.paSoftwareDereference.DefaultValueFunction;

/** Second entry of the high-priority chain: the module's best loaded ad of kind 7. */
class SecondaryCondition extends DefaultValueFunction {
    @Override
    public Double apply(BaseAdManager m) { return m.peekBestScore(7); }
}
