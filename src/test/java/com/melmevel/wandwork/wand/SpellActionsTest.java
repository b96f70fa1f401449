/*
 * Robolectric tests of what each spell does to the phone, cast by tapping the wand and saying the
 * spell. Each test starts with a fresh Phone that has audio recording granted and a guardian name
 * and number saved, starts the WandService in the foreground and keeps the instance it publishes.
 * Results are read from the phone's torch, interruption filter, volume, front activity, printed
 * output and the latest toast, and every service is destroyed after each test.
 */
package com.melmevel.wandwork.wand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;

import app.spell.Spell;

import com.melmevel.wandwork.Phone;
import com.melmevel.wandwork.ui.CompassActivity;
import com.melmevel.wandwork.ui.UnlockActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** What each spell does to the phone, cast from the wand without waiting for a flick. */
@RunWith(RobolectricTestRunner.class)
public class SpellActionsTest {
    Phone phone;
    WandService wand;

    @Before
    public void wake() throws Exception {
        phone = new Phone();
        phone.grant("RECORD_AUDIO");
        // With flick_to_release false the spell is cast as soon as it is said; the guardian's name
        // and number are used by Custodio Voco.
        phone.app().getSharedPreferences("wandwork", 0).edit().putBoolean("flick_to_release", false)
                .putString("patronus_name", "Mum").putString("patronus_number", "5550100").commit();
        phone.app().startForegroundService(new Intent(phone.app(), WandService.class));
        // Waiting runs the pending start, after which WandService.instance is set.
        phone.exec("wait 0");
        wand = WandService.instance;
    }

    @After
    public void putAway() {
        // Destroys every service controller the phone keeps, so no wand outlives its test.
        phone.services.values().forEach(c -> c.destroy());
    }

    String cast(String spell) throws Exception {
        // Clearing earlier toasts means the returned text comes from this cast.
        ShadowToast.reset();
        phone.exec("tapwand");
        phone.exec("say " + spell);
        return ShadowToast.getTextOfLatestToast();
    }

    boolean torch() {
        return shadowOf(phone.app().getSystemService(CameraManager.class)).getTorchMode("0");
    }

    @Test
    public void lucernaAndUmbraSwitchTheTorch() throws Exception {
        cast("Lucerna");
        assertTrue(torch());
        cast("Umbra");
        assertFalse(torch());
    }

    @Test
    public void hushabyNeedsPolicyAccessThenSilencesThePhone() throws Exception {
        NotificationManager nm = phone.app().getSystemService(NotificationManager.class);
        assertTrue(cast("Hushaby").contains("Parent Lock"));
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, nm.getCurrentInterruptionFilter());
        phone.exec("allow dnd");
        cast("Hushaby");
        assertEquals(NotificationManager.INTERRUPTION_FILTER_PRIORITY, nm.getCurrentInterruptionFilter());
    }

    @Test
    public void amploraAndMurmuraTurnTheVolume() throws Exception {
        AudioManager audio = phone.app().getSystemService(AudioManager.class);
        int before = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        cast("Amplora");
        assertEquals(before + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // One step up, then two down, leaves the volume one below where it started.
        cast("Murmura");
        cast("Murmura");
        assertEquals(before - 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void dissolvaEndsTheMostRecentCharmFirst() throws Exception {
        NotificationManager nm = phone.app().getSystemService(NotificationManager.class);
        phone.exec("allow dnd");
        cast("Lucerna");
        cast("Hushaby");
        // The first Dissolva ends the most recent charm, Hushaby, leaving the torch on; the second
        // ends Lucerna; a third with nothing left gives a no-magic message.
        cast("Dissolva");
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, nm.getCurrentInterruptionFilter());
        assertTrue(torch());
        cast("Dissolva");
        assertFalse(torch());
        assertTrue(app.spell.SpellMessages.noMagicMessages.contains(cast("Dissolva")));
    }

    @Test
    public void theHiddenWaysShowFootprintsUntilDissolvaEndsThem() throws Exception {
        cast("Show the hidden ways");
        // Waits 5 seconds before the screen check.
        phone.exec("wait 5000");
        phone.exec("screen");
        assertTrue(phone.out.toString(), phone.out.toString().contains("-- overlay WandView"));
        cast("Dissolva");
        phone.exec("wait 1000");
        // Clearing the output means the second screen check sees only the overlays still showing.
        phone.out.setLength(0);
        phone.exec("screen");
        assertFalse(phone.out.toString(), phone.out.toString().contains("-- overlay WandView"));
    }

    @Test
    public void advocaOpensTheNamedApp() throws Exception {
        phone.exec("app Maps com.example.maps");
        // The app is added after the wand started, so the service is restarted and a new instance
        // fetched for its engine to list it.
        phone.app().stopService(new Intent(phone.app(), WandService.class));
        phone.exec("wait 0");
        phone.app().startForegroundService(new Intent(phone.app(), WandService.class));
        phone.exec("wait 0");
        wand = WandService.instance;
        // The wand lists the phone's apps in the background.
        phone.await(() -> wand.engine.apps.contains(new app.spell.App("Maps", "com.example.maps")));
        cast("Advoca Maps");
        assertTrue(phone.out.toString(), phone.out.toString().contains("-> started android.intent.action.MAIN com.example.maps/.Main"));
        // On a locked phone the app opens once the keyguard is dismissed.
        phone.exec("lock");
        cast("Advoca Maps");
        // A locked phone shows UnlockActivity instead of opening the app.
        assertEquals(UnlockActivity.class, phone.front().getClass());
        phone.exec("unlock");
        // Splitting on the component counts its start lines: one from the unlocked cast and one
        // after the unlock.
        assertEquals(2, phone.out.toString().split("com.example.maps/.Main").length - 1);
    }

    @Test
    public void onALockedPhoneSpellsThatNeedItAskForTheUnlock() throws Exception {
        phone.exec("lock");
        // The toast names the spell, so it is turned back into the {spell} placeholder to match a
        // template.
        assertTrue(app.spell.SpellMessages.phoneLockedMessages.contains(cast("Polaris").replace("Polaris", "{spell}")));
        assertEquals(UnlockActivity.class, phone.front().getClass());
        phone.exec("unlock");
        cast("Polaris");
        assertEquals(CompassActivity.class, phone.front().getClass());
    }

    @Test
    public void reserataCastsOnALockedPhoneAndAsksTheKeyguardToUnlock() throws Exception {
        phone.exec("lock");
        assertTrue(app.spell.SpellMessages.getCastMessages(Spell.Reserata).contains(cast("Reserata")));
        assertEquals(UnlockActivity.class, phone.front().getClass());
    }

    @Test
    public void custodioVocoCallsTheGuardianAfterTheCountdownUnlessCalledOff() throws Exception {
        phone.grant("CALL_PHONE");
        cast("Custodio Voco");
        phone.exec("screen");
        assertTrue(phone.out.toString(), phone.out.toString().contains("Calling Mum…"));
        // 3100 ms is enough for the countdown to end and the call to start.
        phone.exec("wait 3100");
        assertTrue(phone.out.toString(), phone.out.toString().contains("android.intent.action.CALL tel:5550100"));
        cast("Custodio Voco");
        phone.exec("tapwand");
        // A tap after the second cast calls it off, so the CALL count stays at one.
        phone.exec("wait 3100");
        assertEquals(1, phone.out.toString().split("action.CALL").length - 1);
    }

    @Test
    public void tabulaRasaClearsTheNotificationsWithAccess() throws Exception {
        assertTrue(cast("Tabula Rasa").contains("Parent Lock"));
        phone.exec("allow notifications");
        // Posted after access is given, so the listener exists to see it.
        phone.exec("notify Supper is ready");
        cast("Tabula Rasa");
        phone.exec("screen");
        // Zero means Tabula Rasa cleared the notification posted above.
        assertTrue(phone.out.toString().contains("-- the phone's other notifications: 0"));
    }

    @Test
    public void lapidoraLocksTheScreenWithAccess() throws Exception {
        assertTrue(cast("Lapidora").contains("Parent Lock"));
        phone.exec("allow lapidora");
        cast("Lapidora");
        phone.exec("screen");
        assertTrue(phone.out.toString().contains("-- the screen is locked"));
    }

    @Test
    public void aSecretSpellsFirstCastShowsTheBannerAndIsKept() throws Exception {
        cast("Serpentine");
        // After 700 ms the stage's banner is drawn.
        phone.exec("wait 700");
        phone.exec("screen");
        assertTrue(phone.out.toString(), phone.out.toString().contains("stage: Secret spell found!"));
        assertTrue(wand.engine.getConfig().discovered.contains(Spell.Serpentine));
        // The snake holds the wand until a tap puts it away.
        phone.exec("wait 5000");
        phone.exec("screen");
        assertTrue(wand.bubble.getHidden());
        phone.exec("tapwand");
        phone.exec("wait 500");
        phone.exec("screen");
        assertFalse(wand.bubble.getHidden());
    }
}
