/*
 * Looks up the device vibrator once, at construction. On API 31 and later it takes
 * VibratorManager's default vibrator, and on earlier versions the Vibrator system service. Either
 * lookup can leave vibrator null.
 */
package app.alerts;

import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;

import com.melmevel.wandwork.wand.WandService;

public final class VibratorProvider {
    public final Vibrator vibrator;

    public VibratorProvider(WandService service) {
        Vibrator vibrator;
        if (Build.VERSION.SDK_INT >= 31) {
            VibratorManager vibratorManager = service.getSystemService(VibratorManager.class);
            vibrator = vibratorManager != null ? vibratorManager.getDefaultVibrator() : null;
        } else {
            vibrator = service.getSystemService(Vibrator.class);
        }
        this.vibrator = vibrator;
    }
}
