// Stand-in name for androidx.activity.compose.ManagedActivityResultLauncher (V = launch).
package c;

public class i_2 extends androidx.activity.compose.ManagedActivityResultLauncher {
    public i_2(androidx.activity.compose.ActivityResultLauncherHolder holder) {
        super(holder, kotlin.Unit.INSTANCE);
    }

    public void V(Object input) {
        launch(input);
    }
}
