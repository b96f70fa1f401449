// Stand-in for the API 30 window-params outline (setFitInsetsTypes(0): the window ignores the system bars).
package compat;

public final class WindowFlags {
    public static void setLayoutFlags(android.view.WindowManager.LayoutParams lp) {
        lp.setFitInsetsTypes(0);
    }
}
