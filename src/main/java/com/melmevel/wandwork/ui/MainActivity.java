/*
 * Seeds the stored app rules once, keyed on the accio_seeded preference. The seed packages come
 * from resolving three intents plus two fixed names. They are merged into the saved app set only
 * outside allowlist mode. Both paths mark seeding as done before the screen is built with
 * StartScreenContent.
 */
package com.melmevel.wandwork.ui;

import C0.k_2;

import W.f_2;

import wand.store.WandStore;

import app.onboarding.StartScreenContent;

import app.graphics.AppUtils;

import app.spell.AdvocaRules;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import b.m_2;
import b.n_2;

import kotlin.collections.CollectionsKt;
import e2.z_2;

import f2.h_2;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The entry activity. On first launch, unless the rules are in allowlist mode,
 * it adds the packages that handle dialing, web links and settings, plus the
 * Play Store and Settings, to the stored app set. An intent carrying
 * "parent_lock" recreates it.
 */
public final class MainActivity extends m_2 {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        n_2.a(this);
        if (Build.VERSION.SDK_INT >= 31) {
            k_2.w(getWindow());
        }
        // With this flag, the view discards touches that arrive while another visible window
        // covers it.
        getWindow().getDecorView().setFilterTouchesWhenObscured(true);
        WandStore store = AppUtils.getWandworkApp(this).getWandStore();
        PackageManager pm = getPackageManager();
        SharedPreferences prefs = store.prefs;
        if (!prefs.getBoolean("accio_seeded", false)) {
            h_2 seedPackages = new h_2();
            seedPackages.addAll(WandStore.resolvePackages(pm, new Intent("android.intent.action.DIAL")));
            // Only the packages that can handle a web VIEW intent matter here; the URI just needs
            // to be an https link for browsers to match it.
            seedPackages.addAll(WandStore.resolvePackages(pm, new Intent("android.intent.action.VIEW", Uri.parse("https://example.com"))));
            seedPackages.addAll(WandStore.resolvePackages(pm, new Intent("android.settings.SETTINGS")));
            seedPackages.add("com.android.vending");
            seedPackages.add("com.android.settings");
            e2.h_2 seedApps = AppUtils.toReadOnlySet(seedPackages);
            AdvocaRules rules = store.loadAllowlist();
            boolean isAllowlist = rules.allowlist;
            // In allowlist mode the seeds are not merged, yet accio_seeded is still set below, so
            // seeding is not retried after a later change of mode.
            if (!isAllowlist) {
                Set<String> current = rules.apps;
                LinkedHashSet<String> mutSet = new LinkedHashSet<>(z_2.n0(seedApps.b() + current.size()));
                // Existing apps are inserted first and seeds after them, so the set keeps the
                // saved order and duplicates collapse.
                mutSet.addAll((Collection) current);
                CollectionsKt.addAll(mutSet, seedApps);
                SharedPreferences.Editor editor = prefs.edit();
                // isAllowlist is false on this path, so the flag is rewritten as false together
                // with the merged set.
                editor.putBoolean("accio_allowlist", isAllowlist);
                editor.putStringSet("accio_apps", mutSet);
                editor.apply();
                store.notifyListeners();
            }
            SharedPreferences.Editor editor = prefs.edit();
            // This runs on both paths, so the seeding block runs at most once for this preference
            // store.
            editor.putBoolean("accio_seeded", true);
            editor.apply();
            store.notifyListeners();
        }
        c.f_2.a(this, new f_2(-436204232, new StartScreenContent(store, this, 1), true));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that
        // launched the activity.
        setIntent(intent);
        if (intent.getBooleanExtra("parent_lock", false)) {
            recreate();
        }
    }
}
