package app.alerts;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

import app.spell.Motion;

/**
 * Emits a Motion on every gyroscope reading, pairing the rotation magnitude with the latest
 * acceleration value.
 */
public final class MotionSensor implements SensorEventListener {
    public final SensorManager sensorManager;
    public final Sensor gyroscope;
    public final Sensor accelerometer;
    public final boolean subtractGravity;
    public q2.c_2 listener;
    public float rotation;
    public float acceleration;

    public MotionSensor(Context context) {
        final SensorManager sensorManager = context.getSystemService(SensorManager.class);
        this.sensorManager = sensorManager;
        // The field stays null without a sensor manager or gyroscope.
        this.gyroscope = ((sensorManager != null) ? sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) : null);
        final SensorManager sensorManager2 = this.sensorManager;
        Sensor motionSensor = null;
        if (sensorManager2 != null) {
            motionSensor = sensorManager2.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
        }
        Sensor defaultSensor = motionSensor;

        // Fall back to the plain accelerometer when there is no linear acceleration sensor.
        if (motionSensor == null) {
            defaultSensor = motionSensor;
            if (this.sensorManager != null) {
                defaultSensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            }
        }
        this.accelerometer = defaultSensor;
        // True only for the accelerometer fallback; it turns on the gravity subtraction below.
        this.subtractGravity = (this.accelerometer != null && this.accelerometer.getType() == Sensor.TYPE_ACCELEROMETER);
    }
    
    public final void start(final q2.c_2 listener) {
        // Already started: swapping the listener avoids registering the sensors twice and keeps
        // the current readings.
        if (this.listener != null) {
            this.listener = listener;
            return;
        }
        this.listener = listener;
        this.rotation = 0.0f;
        this.acceleration = 0.0f;
        final SensorManager sensorManager = this.sensorManager;
        final Sensor gyroscope = this.gyroscope;
        if (gyroscope != null && sensorManager != null) {
            sensorManager.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_GAME);
        }
        final Sensor accelerometer = this.accelerometer;
        if (accelerometer != null && sensorManager != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public final void stop() {
        this.listener = null;
        if (this.sensorManager != null) {
            this.sensorManager.unregisterListener(this);
        }
    }

    @Override
    public final void onSensorChanged(final SensorEvent sensorEvent) {
        final float floatValue = sensorEvent.values[0];
        final float floatValue2 = sensorEvent.values[1];
        final float floatValue3 = sensorEvent.values[2];
        final float length = (float)Math.sqrt(floatValue3 * floatValue3 + (floatValue2 * floatValue2 + floatValue * floatValue));
        // The acceleration value is 0 until the first acceleration event arrives.
        if (sensorEvent.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            this.rotation = length;
            final q2.c_2 listener = this.listener;
            if (listener != null) {
                listener.i(new Motion(this.rotation, this.acceleration, SystemClock.uptimeMillis()));
            }
        }
        else {
            // Remove standard gravity when reading the plain accelerometer.
            this.acceleration = (this.subtractGravity ? Math.abs(length - SensorManager.STANDARD_GRAVITY) : length);
        }
    }

    @Override
    public final void onAccuracyChanged(final Sensor sensor, final int accuracy) {
    }
}
