package app.actions;

import com.melmevel.wandwork.ui.CompassActivity;

/** Kind 14: a tap anywhere on the compass page puts the compass away. */
public final class CloseCompassAction implements q2.a_2 {
    public final int kind;
    public final CompassActivity activity;

    public CloseCompassAction(int kind, CompassActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
