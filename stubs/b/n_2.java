// Stand-in for androidx.activity.EdgeToEdge (a = enableEdgeToEdge): content drawn behind transparent system bars.
package b;

public final class n_2 {
    public static void a(android.app.Activity activity) {
        android.view.Window w = activity.getWindow();
        w.setDecorFitsSystemWindows(false);
        w.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        w.setNavigationBarColor(android.graphics.Color.TRANSPARENT);
    }
}
