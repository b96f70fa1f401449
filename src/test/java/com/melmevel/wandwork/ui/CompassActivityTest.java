package com.melmevel.wandwork.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import com.melmevel.wandwork.Phone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {
    private final Phone phone = new Phone();

    @Test
    public void theStarPointsNorthAndATapPutsItAway() throws Exception {
        SensorManager sensors = phone.app().getSystemService(SensorManager.class);
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        shadowOf(sensors).addSensor(rotation);
        CompassActivity compass = (CompassActivity) phone.open("CompassActivity");
        String screen = phone.screen();
        assertTrue(screen, screen.contains("Polaris"));
        assertTrue(screen, screen.contains("The star points north, my friend.\nTap anywhere to put the compass away."));
        compass.onSensorChanged(heading(rotation, 90));
        assertEquals(90, compass.headingSmoother.f(), 0.5);
        phone.tap("Polaris");
        assertTrue(compass.isFinishing());
    }

    @Test
    public void withoutTheSensorTheStarCantFindNorth() throws Exception {
        phone.open("CompassActivity");
        assertTrue(phone.screen().contains("This phone has no compass inside it, my friend, so the star can't find north."));
    }

    @Test
    public void crossingSouthTheStarTurnsTheShortWay() throws Exception {
        SensorManager sensors = phone.app().getSystemService(SensorManager.class);
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        shadowOf(sensors).addSensor(rotation);
        CompassActivity compass = (CompassActivity) phone.open("CompassActivity");
        compass.onSensorChanged(heading(rotation, 170));
        compass.onSensorChanged(heading(rotation, -170));
        assertEquals(190, compass.headingSmoother.f(), 0.5);
        compass.onSensorChanged(heading(rotation, 170));
        assertEquals(170, compass.headingSmoother.f(), 0.5);
    }

    /** A rotation-vector sample of the phone turned about its z axis so that it faces the given heading. */
    private static SensorEvent heading(Sensor sensor, double degrees) {
        double half = Math.toRadians(-degrees) / 2;
        return SensorEventBuilder.newBuilder().setSensor(sensor)
                .setValues(new float[] {0, 0, (float) Math.sin(half), (float) Math.cos(half)}).build();
    }
}
