/*
 * Looks up the WandworkApp once per from() call and hands out its WandStore.
 */
package wand.core;

import android.content.Context;

import app.graphics.AppUtils;
import com.melmevel.wandwork.WandworkApp;
import wand.store.WandStore;

/** Another way to reach the app ({@link AppUtils#getWandworkApp}). */
public final class ServiceLocator {
    private final WandworkApp app;

    private ServiceLocator(WandworkApp app) {
        this.app = app;
    }

    /**
     * Each call builds a new locator, so keeping one avoids looking the app up again.
     */
    public static ServiceLocator from(Context context) {
        return new ServiceLocator(AppUtils.getWandworkApp(context));
    }

    public WandStore getStore() {
        return app.getWandStore();
    }
}
