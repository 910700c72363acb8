/*
 * Mutable x/y float pair tied to an ActivityHolder, built either from given coordinates or at the
 * origin; unlike FloatPoint it has no copy constructor or set method.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class Vector2 {
    final ActivityHolder owner;
    public float x;
    public float y;

    Vector2(ActivityHolder owner, float x, float y) {
        this.owner = owner;
        this.x = x;
        this.y = y;
    }

    Vector2(ActivityHolder owner) {
        this.owner = owner;
        this.x = 0.0f;
        this.y = 0.0f;
    }
}
