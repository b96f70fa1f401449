// Stand-in name for androidx.activity.compose.ManagedActivityResultLauncher; the launchers the stand-in makes are these.
package c;

public final class PermissionLauncher extends i_2 {
    public PermissionLauncher(androidx.activity.compose.ActivityResultLauncherHolder holder) {
        super(holder);
    }
}
