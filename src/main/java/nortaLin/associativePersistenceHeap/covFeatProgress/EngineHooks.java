package nortaLin.associativePersistenceHeap.covFeatProgress;

class EngineHooks {
    // Hooks of the engine; the engine library is not here.
    static void portLo(String host, int port) {
    }

    static void smartPre(String text, int startIndex, int endIndex, boolean flag, float scale, boolean enabled) {
    }
}
