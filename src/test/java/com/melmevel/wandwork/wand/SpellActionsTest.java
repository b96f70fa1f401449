package com.melmevel.wandwork.wand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.provider.Settings;

import app.spell.Spell;

import com.melmevel.wandwork.Phone;
import com.melmevel.wandwork.system.NotificationKeeper;
import com.melmevel.wandwork.system.Petrifier;
import com.melmevel.wandwork.ui.CompassActivity;
import com.melmevel.wandwork.ui.UnlockActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        phone.app().getSharedPreferences("wandwork", 0).edit().putBoolean("flick_to_release", false)
                .putString("patronus_name", "Mum").putString("patronus_number", "5550100").commit();
        phone.app().startForegroundService(new Intent(phone.app(), WandService.class));
        phone.exec("wait 0");
        wand = WandService.instance;
    }

    String cast(String spell) throws Exception {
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
        shadowOf(nm).setNotificationPolicyAccessGranted(true);
        cast("Hushaby");
        assertEquals(NotificationManager.INTERRUPTION_FILTER_PRIORITY, nm.getCurrentInterruptionFilter());
    }

    @Test
    public void amploraAndMurmuraTurnTheVolume() throws Exception {
        AudioManager audio = phone.app().getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        int before = 5;
        cast("Amplora");
        assertEquals(before + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        cast("Murmura");
        cast("Murmura");
        assertEquals(before - 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void dissolvaEndsTheMostRecentCharmFirst() throws Exception {
        NotificationManager nm = phone.app().getSystemService(NotificationManager.class);
        shadowOf(nm).setNotificationPolicyAccessGranted(true);
        cast("Lucerna");
        cast("Hushaby");
        cast("Dissolva");
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, nm.getCurrentInterruptionFilter());
        assertTrue(torch());
        cast("Dissolva");
        assertFalse(torch());
        assertTrue(app.spell.SpellMessages.noMagicMessages.contains(cast("Dissolva")));
    }

    @Test
    public void advocaOpensTheNamedApp() throws Exception {
        ComponentName maps = new ComponentName("com.example.maps", "com.example.maps.Main");
        shadowOf(phone.app().getPackageManager()).addActivityIfNotPresent(maps).nonLocalizedLabel = "Maps";
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(phone.app().getPackageManager()).addIntentFilterForActivity(maps, launcher);
        phone.app().stopService(new Intent(phone.app(), WandService.class));
        phone.exec("wait 0");
        phone.app().startForegroundService(new Intent(phone.app(), WandService.class));
        phone.exec("wait 0");
        wand = WandService.instance;
        for (int i = 0; i < 100 && wand.engine.spells.isEmpty(); i++) {
            Thread.sleep(20);
            phone.exec("wait 0");
        }
        cast("Advoca Maps");
        assertTrue(phone.out.toString(), phone.out.toString().contains("-> started android.intent.action.MAIN com.example.maps/.Main"));
    }

    @Test
    public void onALockedPhoneSpellsThatNeedItAskForTheUnlock() throws Exception {
        shadowOf(phone.app().getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        assertTrue(app.spell.SpellMessages.phoneLockedMessages.contains(cast("Polaris").replace("Polaris", "{spell}")));
        assertEquals(UnlockActivity.class, phone.front().getClass());
        shadowOf(phone.app().getSystemService(KeyguardManager.class)).setKeyguardLocked(false);
        phone.front().finish();
        phone.exec("wait 0");
        cast("Polaris");
        assertEquals(CompassActivity.class, phone.front().getClass());
    }

    @Test
    public void reserataAsksTheKeyguardToUnlock() throws Exception {
        shadowOf(phone.app().getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        cast("Reserata");
        assertEquals(UnlockActivity.class, phone.front().getClass());
    }

    @Test
    public void custodioVocoCallsTheGuardianAfterTheCountdownUnlessCalledOff() throws Exception {
        phone.grant("CALL_PHONE");
        cast("Custodio Voco");
        phone.exec("screen");
        assertTrue(phone.out.toString(), phone.out.toString().contains("Calling Mum…"));
        phone.exec("wait 3100");
        assertTrue(phone.out.toString(), phone.out.toString().contains("android.intent.action.CALL tel:5550100"));
        cast("Custodio Voco");
        phone.exec("tapwand");
        phone.exec("wait 3100");
        assertEquals(1, phone.out.toString().split("action.CALL").length - 1);
    }

    @Test
    public void tabulaRasaClearsTheNotificationsWithAccess() throws Exception {
        ComponentName keeperName = new ComponentName(phone.app(), NotificationKeeper.class);
        NotificationKeeper keeper = Robolectric.buildService(NotificationKeeper.class).create().get();
        keeper.onListenerConnected();
        shadowOf(keeper).addActiveNotification("com.example.chat", 1, new Notification());
        assertTrue(cast("Tabula Rasa").contains("Parent Lock"));
        assertEquals(1, keeper.getActiveNotifications().length);
        shadowOf(phone.app().getSystemService(NotificationManager.class)).setNotificationListenerAccessGranted(keeperName, true);
        cast("Tabula Rasa");
        assertEquals(0, keeper.getActiveNotifications().length);
    }

    @Test
    public void lapidoraLocksTheScreenWithAccess() throws Exception {
        Petrifier petrifier = Robolectric.buildService(Petrifier.class).create().get();
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(petrifier, "onServiceConnected");
        assertTrue(cast("Lapidora").contains("Parent Lock"));
        Settings.Secure.putString(phone.app().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(phone.app(), Petrifier.class).flattenToString());
        cast("Lapidora");
        assertTrue(shadowOf(petrifier).getGlobalActionsPerformed().contains(AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN));
    }

    @Test
    public void aSecretSpellsFirstCastShowsTheBannerAndIsKept() throws Exception {
        cast("Serpentine");
        phone.exec("wait 700");
        phone.exec("screen");
        assertTrue(phone.out.toString(), phone.out.toString().contains("stage: Secret spell found!"));
        assertTrue(wand.engine.getConfig().discovered.contains(Spell.Serpentine));
    }
}
