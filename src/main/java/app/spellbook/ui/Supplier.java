package app.spellbook.ui;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import app.alerts.TorchController;
import app.onboarding.StartScreen;

/**
 * Initial values. Kind 15 gives the start screen state; kind 19 the id of the first camera with
 * a flash, or null.
 */
public final class Supplier implements q2.a_2 {
    public final int kind;
    public final Object captured;

    public Supplier(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 15:
                return O.j_2.s((StartScreen) this.captured);
            default:
                CameraManager manager = ((TorchController) this.captured).cameraManager;
                if (manager == null) {
                    return null;
                }
                try {
                    for (String id : manager.getCameraIdList()) {
                        if (Boolean.TRUE.equals(manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                            return id;
                        }
                    }
                } catch (Exception e) {
                    return null;
                }
                return null;
        }
    }
}
