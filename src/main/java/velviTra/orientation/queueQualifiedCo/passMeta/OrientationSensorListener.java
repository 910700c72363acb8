/*
 * Turns accelerometer events into a tilt angle in degrees around the screen and posts it to the
 * handler with message code 888. Each message is tagged with whether landscape mode is set, and
 * the controller keeps that flag current through setLandscape.
 */
package velviTra.orientation.queueQualifiedCo.passMeta;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

public class OrientationSensorListener implements SensorEventListener {
	
	private Handler handler;
	private boolean landscape;
	
	public static final int ROTATION_UNKNOWN = -1;
	private static final int ROTATION_PORTRAIT = 0;
	private static final int ROTATION_RIGHT = 2;
	private static final int ROTATION_LEFT = 1;
	
	private static final String LOG_TAG= "";

	public OrientationSensorListener(Handler handler) {
		this.handler = handler;
	}

	public void setLandscape(boolean landscape) {
		this.landscape = landscape;
	}

	@Override
	public void onSensorChanged(SensorEvent e) {

		final float x = -e.values[0];
		final float y = -e.values[1];
		final float z = -e.values[2];

		final float xySquared = x * x + y * y;
		final float xyScaled = xySquared * 4.0F;
		final float zSquared = z * z;

		int inclination = ROTATION_UNKNOWN;
		// An angle is computed only when 4(x²+y²) ≥ z², meaning the in-plane magnitude is at least
		// half the z magnitude. Otherwise the device counts as flat and -1 is sent.
		final boolean vertical = xyScaled >= zSquared;
		if (vertical) {
			final float radian = (float) Math.atan2(-y, x);
			// 57.29578 converts radians to degrees. For example, x=0 and y=-9.8 give atan2(9.8,
			// 0)=90°, so the degree is 0. For x=-9.8 and y=0, atan2 gives 180°, so 90-180=-90,
			// which the loop turns into 270.
			int degree = 90 - Math.round(radian * 57.29578F);
            while (degree >= 360)
                degree -= 360;
            while (degree < 0)
                degree += 360;
            inclination = degree;
		}

		if (handler != null) {
			// arg2 is 0 in landscape mode and 1 otherwise, and OrientationHandler only acts on 0.
			handler.obtainMessage(888, inclination, landscape ? 0 : 1).sendToTarget();
		}
	}

	@Override
	public void onAccuracyChanged(Sensor s, int accuracy) {
		
	}
}
