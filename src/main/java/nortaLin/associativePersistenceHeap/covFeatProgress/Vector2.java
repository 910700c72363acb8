package nortaLin.associativePersistenceHeap.covFeatProgress;

class Vector2 {
    final coSourCon owner;
    public float x;
    public float y;

    Vector2(coSourCon owner, float x, float y) {
        this.owner = owner;
        this.x = x;
        this.y = y;
    }

    Vector2(coSourCon owner) {
        this.owner = owner;
        this.x = 0.0f;
        this.y = 0.0f;
    }
}
