package velviTra.destroyCreate.paSoftwareDereference;

import app.ads.base.BaseAdManager;

import velviTra.destroyCreate.device.info.Logger;

/**
 * Scores every registered module with every step's function and runs the step's consumer
 * on the best pair. A negative score means the module has nothing for that step.
 */
public class BestCandidateSelector {
    public static boolean selectBest(SelectionStep[] steps, String tag) {
        double bestScore = 0.0;
        SelectionStep bestStep = null;
        BaseAdManager bestModule = null;
        for (SelectionStep step : steps) {
            for (BaseAdManager module : commonRuntimeParentheses.moduleMap.values()) {
                Double score = step.scoreFunction.apply(module);
                if (score != null && score >= 0.0 && (bestStep == null || score > bestScore)) {
                    bestScore = score;
                    bestStep = step;
                    bestModule = module;
                }
            }
        }
        if (bestStep == null) {
            return false;
        }
        Logger.logWarn(tag, bestStep.name + bestModule.getPlacementKey() + bestScore);
        bestStep.action.accept(bestModule);
        return true;
    }
}
