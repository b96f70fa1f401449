package app.graphics;

import android.content.Context;

import com.melmevel.wandwork.WandworkApp;

/** Base of the cast states shown on the wand (IdleState, ListeningState, ...), and shared helpers. */
public abstract class AppUtils {

    public static WandworkApp getWandworkApp(Context context) {
        return (WandworkApp) context.getApplicationContext();
    }

    /** The built set, read only from here on. */
    public static e2.h_2 toImmutableMap(f2.h_2 set) {
        return set;
    }
}
