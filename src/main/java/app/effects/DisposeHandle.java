package app.effects;

import androidx.compose.runtime.DisposableEffectResult;

import app.alerts.MotionSensor;

/** Kind 4: what a flick-practice effect leaves behind; disposing it stops the motion sensor. */
public final class DisposeHandle implements DisposableEffectResult {
    public final int kind;
    public final MotionSensor sensor;

    public DisposeHandle(int kind, MotionSensor sensor) {
        this.kind = kind;
        this.sensor = sensor;
    }

    @Override
    public final void dispose() {
        sensor.stop();
    }
}
