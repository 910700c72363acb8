/*
 * Mutable 2D float point tied to an ActivityHolder. It can be built from given coordinates, at the
 * origin, or as a copy of another point's x and y, and set replaces both coordinates in one call.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class FloatPoint {
    final ActivityHolder owner;
    public float y;
    public float x;

    FloatPoint(ActivityHolder owner, float x, float y) {
        this.owner = owner;
        this.x = x;
        this.y = y;
    }

    void set(float x, float y) {
        this.x = x;
        this.y = y;
    }

    FloatPoint(ActivityHolder owner) {
        this.owner = owner;
        this.y = 0.0f;
        this.x = 0.0f;
    }

    FloatPoint(ActivityHolder owner, FloatPoint other) {
        this.owner = owner;
        this.x = other.x;
        this.y = other.y;
    }
}
