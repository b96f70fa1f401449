package app.spellbook.ui;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import com.melmevel.wandwork.widget.WandWidget;

/**
 * Kind 11: "Add the wand widget" asks the launcher to pin the wand widget. Kind 16: a spell chip
 * selects its spell.
 */
public final class ActionLambda implements q2.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        if (this.kind == 11) {
            Context context = (Context) this.second;
            ((AppWidgetManager) this.first).requestPinAppWidget(new ComponentName(context, WandWidget.class), null, null);
        } else {
            ((O.Z_2) this.second).setValue(this.first);
        }
        return kotlin.Unit.INSTANCE;
    }
}
