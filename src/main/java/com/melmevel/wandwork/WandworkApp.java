package com.melmevel.wandwork;

import android.app.Application;

import wand.store.WandStore;

/** The application: holds the one settings store. */
public final class WandworkApp extends Application {
    private WandStore store;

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
}
