/*
 * Listens to the accelerometer, the magnetometer and, on request, the gyroscope, and writes each
 * reading into one shared SensorSnapshot. enable registers the first two sensors and
 * enableGyroscope the third, each at the current rate; disable unregisters them all. Readings
 * overwrite the snapshot's vectors in place, so a reader sees only the latest values.
 */
package nortaLin.associativePersistenceHeap.covFeatProgress;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

class MotionSensorListener implements SensorEventListener {
    final float[] magneticField = new float[3];
    final float[] accelerometerValues = new float[3];
    private final SensorSnapshot snapshot = new SensorSnapshot(this);
    private final SensorManager sensorManager;
    /**
     * Starts as the SENSOR_DELAY_GAME rate constant; registerListener also accepts a plain period
     * in microseconds.
     */
    private int intervalUs = SensorManager.SENSOR_DELAY_GAME;

    MotionSensorListener(Activity activity) {
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * Takes seconds and stores microseconds, so 0.5 becomes 500000; it applies only to sensors
     * registered afterwards.
     */
    void setInterval(float seconds) {
        intervalUs = (int) (seconds * 1000000);
    }

    void enable() {
        register(Sensor.TYPE_ACCELEROMETER);
        register(Sensor.TYPE_MAGNETIC_FIELD);
    }

    void enableGyroscope() {
        register(Sensor.TYPE_GYROSCOPE);
    }

    void disable() {
        sensorManager.unregisterListener(this);
    }

    SensorSnapshot getSnapshot() {
        return snapshot;
    }

    private void register(int type) {
        Sensor sensor = sensorManager.getDefaultSensor(type);
        // A sensor type that the device lacks is skipped without error.
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, intervalUs);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        Vector3 target;
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // Accelerometer and magnetic readings are also kept in plain arrays; gyroscope
                // readings go only to the snapshot.
                System.arraycopy(event.values, 0, accelerometerValues, 0, 3);
                target = snapshot.accelerometer;
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                System.arraycopy(event.values, 0, magneticField, 0, 3);
                target = snapshot.magnetometer;
                break;
            case Sensor.TYPE_GYROSCOPE:
                target = snapshot.gyroscope;
                break;
            default:
                return;
        }
        target.posX = event.values[0];
        target.posY = event.values[1];
        target.posZ = event.values[2];
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
