/*
 * Turns the camera torch on or off through CameraManager, using a camera id resolved lazily on the
 * first setTorch call. A null return means no failure was detected, and any other result is a
 * message for the user.
 */
package app.alerts;

import android.hardware.camera2.CameraManager;
import android.util.Log;

import app.spellbook.ui.Supplier;
import app.support.WandUtils;
import com.melmevel.wandwork.wand.WandService;

/** Switches the camera torch; returns a message for the user when that fails, else null. */
public final class TorchController {
    public final CameraManager cameraManager;
    public final kotlin.Lazy cameraId;
    public TorchStateListener torchCallback;

    public TorchController(WandService service) {
        this.cameraManager = service.getSystemService(CameraManager.class);
        this.cameraId = WandUtils.createUnsafeLazy(new Supplier(19, this));
    }

    public final String setTorch(boolean enabled) {
        String id = (String)cameraId.getValue();
        if (id == null) {
            return "This phone has no torch";
        } else {
            try {
                CameraManager manager = cameraManager;
                // If the service gave no CameraManager, the call is skipped but null is still
                // returned, as if it had worked.
                if (manager != null) {
                    manager.setTorchMode(id, enabled);
                }
            } catch (Exception e) {
                Log.w("WandTorch", "torch refused: " + e.getClass().getSimpleName());
                return "The torch is busy right now";
            }

            return null;
        }
    }
}
