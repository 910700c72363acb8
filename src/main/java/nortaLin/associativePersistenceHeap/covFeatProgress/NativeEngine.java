package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Map;

class NativeEngine {
    final Activity activity;
    private final Map<String, Boolean> requests = new LinkedHashMap<>();
    private float lastValue = 0.5f;
    private float timeout = 0f;
    private boolean active = true;

    NativeEngine(Activity activity) {
        this.activity = activity;
    }

    void binaryCallback(String id, boolean requested) {
        requests.put(id, requested);
    }

    boolean comboRobustHard() {
        return active && requests.containsValue(Boolean.TRUE);
    }

    boolean maSubscript() {
        return !requests.isEmpty();
    }

    void enumEqualitySubr(String message) {
        requests.put(message, Boolean.FALSE);
    }

    float getLastValue() {
        return lastValue;
    }

    void setTimeout(float value) {
        timeout = value;
        lastValue = value;
    }

    void setActive(boolean isActive) {
        active = isActive;
    }

    void flushAll() {
        requests.clear();
    }

    void clearState() {
        requests.clear();
        lastValue = 0.5f;
        timeout = 0f;
    }

    // Hooks of the engine; the engine library is not here.
    void deadInCompile() {
    }

    void mosMa() {
    }

    void referBracketRa() {
    }

    void searchChai() {
    }

    void seqItArra() {
    }
}
