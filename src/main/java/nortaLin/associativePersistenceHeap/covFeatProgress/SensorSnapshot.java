/*
 * Groups three Vector3 readings (accelerometer, gyroscope and magnetometer), each built from the
 * same MotionSensorListener owner.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

class SensorSnapshot {
    final Vector3 accelerometer;
    final Vector3 gyroscope;
    final Vector3 magnetometer;

    SensorSnapshot(MotionSensorListener owner) {
        accelerometer = new Vector3(owner);
        gyroscope = new Vector3(owner);
        magnetometer = new Vector3(owner);
    }
}
