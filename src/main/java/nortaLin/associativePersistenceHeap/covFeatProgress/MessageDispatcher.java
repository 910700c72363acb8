package nortaLin.associativePersistenceHeap.covFeatProgress;

class MessageDispatcher {
    // Hook of the engine; the engine library is not here.
    static void dispatch(String message) {
    }
}
