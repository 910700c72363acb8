/*
 * Holds three mutable float coordinates, all starting at zero, together with a reference to the
 * listener that owns them.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class Vector3 {
    public float posX;
    public float posY;
    public float posZ;
    final MotionSensorListener owner;

    Vector3(MotionSensorListener owner) {
        super();
        this.owner = owner;
        this.posX = 0.0F;
        this.posY = 0.0F;
        this.posZ = 0.0F;
    }
}
