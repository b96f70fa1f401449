// Stand-in for Compose's text context-menu item icon; the host draws no icons.
package app.spellbook.ui;

public final class ButtonBar {
    public static void render(Object painter, long key, androidx.compose.runtime.Composer composer, int changed) {
    }
}
