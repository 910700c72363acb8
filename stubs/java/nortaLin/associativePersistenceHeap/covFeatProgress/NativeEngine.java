// Stand-in for the native game engine library's music player (the engine is not part of this project):
// it keeps the volume and the on/off state that the host reads back; the playing calls do nothing.
package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.app.Activity;

class NativeEngine {
    private float lastValue = 0f;
    private boolean active = true;

    NativeEngine(Activity activity) {
    }

    float getLastValue() {
        return lastValue;
    }

    void setTimeout(float value) {
        lastValue = value;
    }

    void setActive(boolean isActive) {
        active = isActive;
    }

    boolean comboRobustHard() {
        return active;
    }

    void clearState() {
        lastValue = 0f;
    }

    void binaryCallback(String id, boolean requested) {
    }

    boolean maSubscript() {
        return false;
    }

    void enumEqualitySubr(String message) {
    }

    void flushAll() {
    }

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
