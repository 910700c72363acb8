/*
 * Holds the text, enabled flag, left and top position and scale of an entry that belongs to a
 * ControlHelper.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class SoundEffect {
    final ControlHelper owner;
    String text;
    boolean enabled;
    float left;
    float top;
    float scale;
    int index;

    SoundEffect(ControlHelper owner, String text, boolean enabled, float left, float top, float scale) {
        super();
        this.owner = owner;
        this.text = text;
        this.enabled = enabled;
        this.left = left;
        this.top = top;
        this.scale = scale;
        // Every new entry starts with index -1, which is never a valid list position.
        this.index = -1;
    }
}
