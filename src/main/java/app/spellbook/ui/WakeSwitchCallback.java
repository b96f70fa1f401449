package app.spellbook.ui;

import android.content.Context;
import android.content.Intent;

import com.melmevel.wandwork.wand.WandService;

/** Kind 14: the "wand awake" switch wakes the wand (starts its service) or puts it to sleep. */
public final class WakeSwitchCallback implements q2.c_2 {
    public final int kind;
    public final Context context;

    public WakeSwitchCallback(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object i(Object awake) {
        Intent intent = new Intent(this.context, WandService.class);
        if ((Boolean) awake) {
            this.context.startForegroundService(intent);
        } else {
            this.context.stopService(intent);
        }
        return kotlin.Unit.INSTANCE;
    }
}
