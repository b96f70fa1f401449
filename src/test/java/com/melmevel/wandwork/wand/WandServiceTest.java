/*
 * Robolectric tests that drive WandService through a simulated Phone, covering its wake, spell
 * charge, flick cast, dozing and put-away behaviour. Each test may write settings into the
 * "wandwork" preferences, start the service through wake, and send the phone text commands such as
 * tapwand, say, flick and wait. It then checks the bubble state, the torch of camera "0", the
 * latest toast, the vibrator pattern or the screen dump. A new Phone is built before each test
 * with RECORD_AUDIO granted. Every service the phone still holds is destroyed after each test.
 */
package com.melmevel.wandwork.wand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.camera2.CameraManager;

import app.alerts.SpellCastCallback;
import app.spell.ChargedState;
import app.spell.IdleState;
import app.spell.Motion;
import app.spell.Spell;
import app.spell.SpellMessages;

import com.melmevel.wandwork.Phone;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

/** The cast loop through WandService: the wand wakes, hears a spell, waits for the flick and casts. */
@RunWith(RobolectricTestRunner.class)
public class WandServiceTest {
    Phone phone;

    @Before
    public void phone() throws Exception {
        phone = new Phone();
        // Granted before any test starts the service, so every test begins with the permission
        // already held.
        phone.grant("RECORD_AUDIO");
    }

    @After
    public void putAway() {
        // Destroys every service still held in phone.services, so none started in this test is
        // left running after it.
        phone.services.values().forEach(c -> c.destroy());
    }

    /**
     * Each setting is "key=value" and is stored as a string, so "flourish=Theatrical" stores
     * "Theatrical" under "flourish". A value with a second '=' is cut at that sign, and a setting
     * with no '=' throws ArrayIndexOutOfBoundsException.
     */
    WandService wake(String... settings) throws Exception {
        android.content.SharedPreferences.Editor prefs = phone.app().getSharedPreferences("wandwork", 0).edit();
        for (String setting : settings) {
            String[] kv = setting.split("=");
            prefs.putString(kv[0], kv[1]);
        }
        // commit writes synchronously, so the values are stored before the service is started on
        // the next line.
        prefs.commit();
        phone.app().startForegroundService(new Intent(phone.app(), WandService.class));
        // The zero wait runs before WandService.instance is read, and the tests expect the
        // instance to be set by then.
        phone.exec("wait 0");
        return WandService.instance;
    }

    boolean torch() {
        // True while the torch of camera "0" is on, as recorded by Robolectric's CameraManager
        // shadow.
        return shadowOf(phone.app().getSystemService(CameraManager.class)).getTorchMode("0");
    }

    @Test
    public void aSpellChargesUntilTheFlickCastsIt() throws Exception {
        WandService wand = wake();
        phone.exec("tapwand");
        phone.exec("say Lucerna");
        // Saying the spell only charges it, so the torch stays off until the flick.
        assertTrue(wand.bubble.state instanceof ChargedState);
        assertFalse(torch());
        phone.exec("flick");
        assertTrue(torch());
        // A cast returns the bubble to the IdleState singleton and shows one of Lucerna's cast
        // messages.
        assertEquals(IdleState.INSTANCE, wand.bubble.state);
        assertTrue(SpellMessages.getCastMessages(Spell.Lucerna).contains(ShadowToast.getTextOfLatestToast()));
        // Left alone, a charge fades after five seconds.
        phone.exec("tapwand");
        phone.exec("say Umbra");
        // 5100 ms is just past the five-second fade. The torch is still on from Lucerna, so the
        // faded Umbra left it unchanged.
        phone.exec("wait 5100");
        assertEquals(IdleState.INSTANCE, wand.bubble.state);
        assertTrue(torch());
    }

    @Test
    public void theWandDocksWhereItIsDraggedDozesAfterItsRestAndGoesAwayFromItsNotification() throws Exception {
        wake();
        phone.exec("dragwand -400 0");
        phone.exec("screen");
        // phone.out is passed as the failure message, so a failed check prints the screen dump.
        assertTrue(phone.out.toString(), phone.out.toString().contains("wand: at the left edge") && !phone.out.toString().contains("wand: z"));
        phone.exec("wait 30000");
        phone.exec("screen");
        // The first dump had no "wand: z", so a match here comes from output after the 30-second
        // wait, whether or not phone.out is cleared between dumps.
        assertTrue(phone.out.toString(), phone.out.toString().contains("wand: z"));
        phone.exec("notification Put the wand away");
        // Putting the wand away from its notification clears the static instance and leaves no
        // overlay.
        assertNull(WandService.instance);
        assertTrue(phone.overlays().isEmpty());
    }

    @Test
    public void onItsBirthdayTheWandWakesWithABirthdayLine() throws Exception {
        java.util.Calendar today = java.util.Calendar.getInstance();
        // Calendar.MONTH counts from zero, so a run in March stores 3. DAY_OF_MONTH already counts
        // from 1. Both are written before wake so the service sees today's date as the birthday at
        // start.
        phone.app().getSharedPreferences("wandwork", 0).edit().putInt("birthday_month", today.get(java.util.Calendar.MONTH) + 1)
                .putInt("birthday_day", today.get(java.util.Calendar.DAY_OF_MONTH)).commit();
        wake();
        assertTrue(SpellMessages.birthdayMessages.contains(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theTileCasts() throws Exception {
        // There is no wake() here: the tile command alone must leave a running instance that is
        // casting.
        phone.exec("tile");
        assertTrue(WandService.instance.getCasting());
    }

    @Test
    public void theWidgetCasts() throws Exception {
        phone.exec("widget");
        assertTrue(WandService.instance.getCasting());
    }

    @Test
    public void aResultForAnEarlierCastIsDropped() throws Exception {
        WandService wand = wake();
        phone.exec("tapwand");
        // The callback keeps the castId current after the first tap. After two more taps its
        // Lucerna result must not charge the wand, and the wand stays casting.
        SpellCastCallback earlier = new SpellCastCallback(wand.castId, wand);
        phone.exec("tapwand");
        phone.exec("tapwand");
        earlier.onResult(Arrays.asList("Lucerna"));
        assertFalse(wand.bubble.state instanceof ChargedState);
        assertTrue(wand.getCasting());
    }

    @Test
    public void theFlickStrengthSettingScalesTheFlickNeeded() throws Exception {
        // Strength 1 runs first because this test never turns the torch off; if 0 ran first, its
        // lit torch would make the strength-1 pass read true.
        for (float strength : new float[] {1f, 0f}) {
            phone.app().getSharedPreferences("wandwork", 0).edit().putFloat("flick_strength", strength).commit();
            WandService wand = wake();
            phone.exec("tapwand");
            phone.exec("say Lucerna");
            // Turning at 9 rad/s with a 12 m/s² jolt: too weak at full strength, enough at none.
            WandService.dispatchSample(wand, new Motion(9f, 12f, wand.now()));
            assertEquals(strength == 0f, torch());
            // The stop and zero wait end this pass's service, so the next wake starts a fresh one.
            phone.app().stopService(new Intent(phone.app(), WandService.class));
            phone.exec("wait 0");
        }
    }

    @Test
    public void theFeedbackLevelSetsWhatTheWandShowsAndSays() throws Exception {
        // Expected feedback: Silent gives no toast or vibration, Subtle vibrates only, and
        // Theatrical vibrates and shows a toast.
        String[] levels = {"Silent", "Subtle", "Theatrical"};
        for (String level : levels) {
            // Both shadows are reset so a toast or pattern from an earlier level cannot satisfy
            // this level's checks.
            ShadowToast.reset();
            ShadowVibrator.reset();
            WandService wand = wake("flourish=" + level);
            phone.exec("tapwand");
            phone.exec("say Lucerna");
            phone.exec("flick");
            phone.exec("wait 1000");
            // The level is the failure message, so a failure names the level that broke.
            assertEquals(level, level.equals("Theatrical"), ShadowToast.getTextOfLatestToast() != null);
            android.os.Vibrator vibrator = phone.app().getSystemService(android.os.VibratorManager.class).getDefaultVibrator();
            assertEquals(level, !level.equals("Silent"), shadowOf(vibrator).getPattern() != null);
            phone.app().stopService(new Intent(phone.app(), WandService.class));
            phone.exec("wait 0");
            // Turns the torch off again so each level starts with it off.
            phone.app().getSystemService(CameraManager.class).setTorchMode("0", false);
        }
    }
}
