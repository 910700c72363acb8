// Stand-in for the native game engine library's sound-effect player (the engine is not part of this project):
// it keeps the effects it was given, their on/off state and the volume; nothing is played.
package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

class ControlHelper {
    private final List<TextItem> items = new ArrayList<>();
    private float level = 0.5f;

    ControlHelper(Activity activity) {
    }

    int datagramPoPro(String value, boolean withDuration, float midi, float freq, float glide) {
        TextItem item = new TextItem(this, value, withDuration, midi, freq, glide);
        items.add(item);
        item.index = items.size() - 1;
        return item.index;
    }

    void assemblyImplicit(int index) {
        setEnabled(index, false);
    }

    void assiScheMarshal(int index) {
        setEnabled(index, true);
    }

    void deviceEscapeCustom(int index) {
        if (index >= 0 && index < items.size()) {
            items.set(index, null);
        }
    }

    void foCon() {
        for (int i = 0; i < items.size(); i++) setEnabled(i, false);
    }

    void lockIterative() {
        for (int i = 0; i < items.size(); i++) setEnabled(i, true);
    }

    void overOp() {
        items.clear();
    }

    void flushAll() {
        items.clear();
    }

    void clearState() {
        items.clear();
        level = 0.5f;
    }

    float borNameLoad() {
        return level;
    }

    void recordsetIn(float value) {
        level = value;
    }

    private void setEnabled(int index, boolean enabled) {
        if (index >= 0 && index < items.size() && items.get(index) != null) {
            items.get(index).enabled = enabled;
        }
    }

    void setActive(boolean isActive) {
    }

    void heInvokePalette(String pattern) {
    }

    void smaCandidate(String text) {
    }

    void deadInCompile() {
    }
}
