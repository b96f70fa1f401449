// Stand-in for Compose's context-menu icon painters (a drawable or a remote action's icon); the host draws no icons.
package app.spellbook.ui;

public final class IconPainters {
    public static final IconPainters painter = new IconPainters();

    public void paint(android.graphics.drawable.Drawable drawable, androidx.compose.runtime.Composer composer, int changed) {
    }

    public void paintIcon(android.graphics.drawable.Icon icon, androidx.compose.runtime.Composer composer, int changed) {
    }
}
