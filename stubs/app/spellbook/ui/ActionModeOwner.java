// Stand-in for Compose's floating text toolbar: the menu it fills (none here), its session and the selection bounds.
package app.spellbook.ui;

public class ActionModeOwner {
    public interface BoundsProvider {
        androidx.compose.ui.geometry.Rect bounds();
    }

    public B.g_2 session;
    public BoundsProvider boundsProvider;

    public boolean populate(android.view.Menu menu) {
        return false;
    }
}
