/*
 * Robolectric tests of the main screen's start-up through Phone and the app's WandStore: first
 * launch shows the enchanting screen and seeds the app list only once, an allowlist keeps its own
 * list, and the home screen appears only when the phone is enchanted and has a parent PIN. The
 * store is fetched from the app when the test object is built, and its preferences are read and
 * changed directly to set each case.
 */
package com.melmevel.wandwork.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;

import app.graphics.AppUtils;
import com.melmevel.wandwork.Phone;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import wand.store.WandStore;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Phone phone = new Phone();
    /**
     * Robolectric makes a new test instance per test method, so each test gets its own Phone and
     * store.
     */
    private final WandStore store = AppUtils.getWandworkApp(phone.app()).getWandStore();

    @Test
    public void firstLaunchShowsEnchantingAndSeedsTheAppsOnce() throws Exception {
        phone.open("MainActivity");
        String screen = phone.screen();
        assertTrue(screen, screen.contains("Enchanting your phone"));
        assertTrue(screen, screen.contains("[Begin]"));
        SharedPreferences prefs = store.prefs;
        assertTrue(prefs.getBoolean("accio_seeded", false));
        Set<String> apps = prefs.getStringSet("accio_apps", Set.of());
        assertTrue(apps.toString(), apps.contains("com.android.vending") && apps.contains("com.android.settings"));
        // A user-chosen list replaces the seed; the second launch must keep it, since the seeded
        // flag is already set.
        prefs.edit().putStringSet("accio_apps", Set.of("com.example.kept")).commit();
        phone.open("MainActivity");
        assertEquals(Set.of("com.example.kept"), prefs.getStringSet("accio_apps", Set.of()));
    }

    @Test
    public void anAllowlistIsNotSeeded() throws Exception {
        // In allowlist mode the seeded flag is still set, but the chosen list is left as it was.
        store.prefs.edit().putBoolean("accio_allowlist", true).putStringSet("accio_apps", Set.of("com.example.only")).commit();
        phone.open("MainActivity");
        assertTrue(store.prefs.getBoolean("accio_seeded", false));
        assertEquals(Set.of("com.example.only"), store.prefs.getStringSet("accio_apps", Set.of()));
    }

    @Test
    public void theStartScreenNeedsEnchantedAndAPinAndParentLockAsksForThePin() throws Exception {
        // Three cases: enchanted without a PIN and a PIN without enchanted both still show the
        // enchanting screen; only both together show the home screen.
        store.prefs.edit().putBoolean("enchanted", true).commit();
        assertTrue(open().contains("Enchanting your phone"));
        store.prefs.edit().putBoolean("enchanted", false).commit();
        store.saveParentPin("1234");
        assertTrue(open().contains("Enchanting your phone"));
        store.prefs.edit().putBoolean("enchanted", true).commit();
        String home = open();
        assertTrue(home, home.contains("[Parent Lock]") && !home.contains("Enchanting your phone"));
        // A parent_lock intent sent from the application context needs FLAG_ACTIVITY_NEW_TASK; the
        // unchanged activity count shows no new screen was opened, yet the PIN prompt is showing.
        int shown = phone.activities.size();
        phone.app().startActivity(new Intent(phone.app(), MainActivity.class).putExtra("parent_lock", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        phone.settle();
        assertEquals(shown, phone.activities.size());
        assertTrue(phone.screen(), phone.screen().contains("Grown-ups only. Enter the PIN."));
    }

    private String open() throws Exception {
        phone.open("MainActivity");
        return phone.screen();
    }
}
