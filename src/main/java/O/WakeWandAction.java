package O;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.melmevel.wandwork.wand.WandService;

import wand.store.WandStore;

/**
 * Kind 3: "Wake the wand", the last Enchanting step. Marks the phone enchanted, starts the wand
 * and hands over to onWake.
 */
public final class WakeWandAction implements q2.a_2 {
    public final WandStore store;
    public final Context context;
    public final q2.a_2 onWake;
    public final int kind;

    public WakeWandAction(WandStore store, Context context, q2.a_2 onWake, int kind) {
        this.store = store;
        this.context = context;
        this.onWake = onWake;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        SharedPreferences.Editor editor = this.store.prefs.edit();
        editor.putBoolean("enchanted", true);
        editor.apply();
        this.store.notifyChanged();
        this.context.startForegroundService(new Intent(this.context, WandService.class));
        this.onWake.a();
        return kotlin.Unit.INSTANCE;
    }
}
