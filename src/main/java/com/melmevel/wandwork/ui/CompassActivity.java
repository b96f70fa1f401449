/*
 * Runs the compass screen. onCreate looks up the sensor service and the stored wizard name, then
 * builds CompassScreen. onResume and onPause register and remove the rotation-vector listener.
 * onSensorChanged turns each reading into a heading in degrees and adds it to the stored value
 * along the shorter turn.
 */
package com.melmevel.wandwork.ui;

import O.f0_2;

import W.f_2;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import app.graphics.AppUtils;

import app.onboarding.CompassScreen;

import b.m_2;
import b.n_2;

import kotlin.text.StringsKt;

/**
 * The compass screen. The heading from the rotation-vector sensor is kept in
 * [headingSmoother], which always turns the short way round the circle. The
 * compass UI itself lives in [CompassScreen]; this class owns the sensor plumbing.
 */
public final class CompassActivity extends m_2 implements SensorEventListener {
    public final f0_2 headingSmoother = new f0_2(0.0f);
    public SensorManager sensorManager;
    /**
     * Buffers for the 3x3 rotation matrix and for azimuth, pitch and roll; they are reused on
     * every sensor event rather than allocated per reading.
     */
    public final float[] rotationMatrix = new float[9];
    public final float[] orientation = new float[3];

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        n_2.a(this);
        sensorManager = getSystemService(SensorManager.class);
        String name = AppUtils.getWandworkApp(this).getWandStore().loadWizardName();
        // A blank stored name falls back to a generic greeting before it reaches the screen.
        if (StringsKt.isBlank(name)) name = "my friend";
        CompassActivity self = this;
        String displayName = name;
        // Without a rotation vector sensor the screen is built with hasSensor
        // false, and onResume registers nothing.
        boolean hasSensor = sensorManager != null && sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null;
        c.f_2.a(this, new f_2(36362892, new CompassScreen(self, hasSensor, displayName, 1), true));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (sensorManager != null) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            if (sensor != null && sensorManager != null) {
                // Registration in onResume is paired with removal in onPause, so the sensor stays
                // off while the activity is not in the foreground; SENSOR_DELAY_UI asks for a rate
                // suited to the user interface.
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    @Override
    public final void onPause() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        super.onPause();
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
        SensorManager.getOrientation(rotationMatrix, orientation);
        // orientation[0] is the azimuth in radians, from -π to π, so heading lies between -180 and
        // 180 degrees.
        float heading = (float) Math.toDegrees(orientation[0]);
        f0_2 matchState = headingSmoother;
        float currentValue = matchState.f();
        // Java's % keeps the sign of the left operand, so delta starts in (-360, 360) and the two
        // checks below fold it into [-180, 180]. For example, a stored 350 and a heading of 10
        // give -340, which becomes +20, so the stored value moves to 370 rather than back to 10.
        float delta = (heading - currentValue) % 360.0f;
        if (delta > 180.0f) {
            delta -= 360.0f;
        }
        if (delta < -180.0f) {
            delta += 360.0f;
        }
        matchState.h(currentValue + delta);
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
