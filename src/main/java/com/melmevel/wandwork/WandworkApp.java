package com.melmevel.wandwork;

import android.app.Application;

import kotlin.Lazy;
import kotlin.LazyKt;
import net.welvanex.OpenRouterClient;
import wand.store.WandStore;

/** The application: holds the settings store and the HTTP client. */
public final class WandworkApp extends Application {
    private WandStore store;
    public final Lazy<J2.q_2> httpClient = LazyKt.lazy(J2.q_2::new);

    @Override
    public void onCreate() {
        super.onCreate();
        store = new WandStore(this);
    }

    public WandStore getWandStore() {
        return store;
    }

    public WandStore wandStore() {
        return store;
    }

    public WandStore settings() {
        return store;
    }

    public WandStore prefs() {
        return store;
    }

    /** An OpenRouter client for the stored key. */
    public static OpenRouterClient clientOf(WandworkApp app) {
        return new OpenRouterClient(app.httpClient.getValue(), app.store.apiKey());
    }

    /** The app's online services: its OpenRouter client. */
    public static OpenRouterClient services(WandworkApp app) {
        return clientOf(app);
    }
}
