// Stand-in for the native game engine library's sound-effect player (the engine is not part of this project):
// it numbers the effects it is given and keeps the volume that the host reads back; nothing is played,
// so pausing, resuming and stopping an effect do nothing.
package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

class ControlHelper {
    private final List<SoundEffect> effects = new ArrayList<>();
    private float level = 0.5f;

    ControlHelper(Activity activity) {
    }

    int datagramPoPro(String value, boolean withDuration, float midi, float freq, float glide) {
        SoundEffect effect = new SoundEffect(this, value, withDuration, midi, freq, glide);
        effects.add(effect);
        effect.index = effects.size() - 1;
        return effect.index;
    }

    void assemblyImplicit(int index) {
    }

    void assiScheMarshal(int index) {
    }

    void deviceEscapeCustom(int index) {
    }

    void foCon() {
    }

    void lockIterative() {
    }

    void overOp() {
        effects.clear();
    }

    void flushAll() {
        effects.clear();
    }

    void clearState() {
        effects.clear();
        level = 0.5f;
    }

    float borNameLoad() {
        return level;
    }

    void recordsetIn(float value) {
        level = value;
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
