/*
 * Forwards torch on/off changes for a single camera id to a ServiceFunction as a Boolean.
 */
package app.alerts;

import android.hardware.camera2.CameraManager;

/** Reports torch changes of one camera, whichever app made them. */
public final class TorchStateListener extends CameraManager.TorchCallback {
   public final String cameraId;
   public final ServiceFunction listener;

   public TorchStateListener(String cameraId, ServiceFunction listener) {
      this.cameraId = cameraId;
      this.listener = listener;
   }

   @Override
   public final void onTorchModeChanged(String changedId, boolean enabled) {
      // The callback fires for every camera on the device, so changes to other ids are dropped; a
      // null cameraId never matches.
      if (changedId.equals(this.cameraId)) {
         Boolean state = enabled;
         this.listener.i(state);
      }
   }
}
