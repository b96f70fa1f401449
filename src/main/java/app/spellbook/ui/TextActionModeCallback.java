/*
 * Drives a floating text action mode from an owner. The owner fills the menu on create and
 * prepare, its session is closed when the mode ends, and its bounds place the toolbar.
 */
package app.spellbook.ui;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

// Floating action mode callback that builds its menu from the owner and reports the owner's bounds.
public final class TextActionModeCallback extends ActionMode.Callback2 implements ActionMode.Callback {
    public final ActionModeOwner owner;

    public TextActionModeCallback(ActionModeOwner owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        owner.getClass();
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        owner.populate(menu);
        // An empty menu returns false, which stops the action mode from starting.
        return menu.size() > 0;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        owner.session.close();
    }

    @Override
    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        androidx.compose.ui.geometry.Rect bounds = (androidx.compose.ui.geometry.Rect) owner.boundsProvider.bounds();
        // Float bounds are rounded to whole pixels; for example, a left edge of 10.5 becomes 11.
        outRect.set(Math.round(bounds.left), Math.round(bounds.top),
                Math.round(bounds.right), Math.round(bounds.bottom));
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return owner.populate(menu);
    }
}
