/*
 * Covers first-run setup in two ways. One drives the whole flow with Phone commands and reads back
 * what WandStore kept. The other calls SetupStepsKt.advance and StepResultCallback directly to see
 * which steps are passed over once done or unusable. JUnit builds a new instance per test, so
 * every test gets its own Phone, and the store comes from the application that Phone hands back.
 * The last two tests cover PIN entry, its encrypted storage and the message shown when the secure
 * store can't be opened.
 */
package app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import app.graphics.AppUtils;
import com.melmevel.wandwork.Phone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import wand.store.WandStore;

@RunWith(RobolectricTestRunner.class)
public class SetupFlowTest {
    private final Phone phone = new Phone();
    private final Application app = phone.app();
    /**
     * Initialised after phone and app, so the store is fetched from the application Phone has
     * already set up with its shadows.
     */
    private final WandStore store = AppUtils.getWandworkApp(app).getWandStore();
    private final SensorManager sensors = app.getSystemService(SensorManager.class);

    @Test
    public void aParentWalksEnchantingToTheWand() throws Exception {
        phone.open("MainActivity");
        // Each line goes through exec, which settles background work after it. A plain grant also
        // answers the permission request the previous tap raised, while special accesses resume
        // the activity instead. The contact line must come before the Guardian tap so the pick
        // that tap starts is answered.
        for (String line : new String[] {"tap Begin", "tap Skip: use the phone's own ears", "type \"New PIN\" 1234",
                "type \"The same PIN again\" 1234", "tap Set the PIN", "tap Allow the microphone", "grant RECORD_AUDIO",
                "tap Allow notifications", "grant POST_NOTIFICATIONS", "tap Open the setting", "grant SYSTEM_ALERT_WINDOW",
                "tap Skip", "tap Allow phone calls", "grant CALL_PHONE", "contact Ada 555-0100", "tap Choose a Guardian",
                "tap Open the setting", "grant BIND_NOTIFICATION_LISTENER_SERVICE", "tap Skip", "tap Add the spell tile",
                "tap Skip", "tap I'm the Wizard!"}) {
            phone.exec(line);
        }
        for (int i = 0; i < 3; i++) phone.exec("flick");
        phone.exec("tap Next");
        String name = phone.screen();
        // walk prints a disabled button with a trailing (disabled), so this holds until a name is
        // typed.
        assertTrue(name, name.contains("What's your wizard name?") && name.contains("[That's me] (disabled)"));
        phone.exec("type \"Wizard name\" Merlin");
        phone.exec("tap That's me");
        phone.exec("tap Ruby");
        phone.exec("tap This one");
        String ready = phone.screen();
        assertTrue(ready, ready.contains("Your wand is ready, Merlin!"));
        phone.exec("tap Wake the wand");
        assertTrue(phone.screen(), phone.screen().contains("[Parent Lock]"));
        assertTrue(store.prefs.getBoolean("enchanted", false));
        // Only the hash of the PIN is kept, and it is read through the secure preferences rather
        // than the plain ones.
        assertEquals(WandStore.hashSecret("1234"), store.getSecurePrefs().getString("parent_pin", ""));
        assertEquals("555-0100", store.prefs.getString("patronus_number", ""));
        assertTrue(store.prefs.getBoolean("tile_added", false));
        // The stored strength is a float, so it is compared within 0.01.
        assertEquals(0.24f, store.prefs.getFloat("flick_strength", 0), 0.01f);
        assertEquals("Merlin", store.loadWizardName());
        assertEquals("Ruby", store.prefs.getString("wand_colour", ""));
    }

    @Test
    public void doneAndUnusableStepsAreSkipped() {
        // The package manager now reports no telephony, which makes the call and Guardian steps
        // unusable for the rest of this test.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, false);
        O.Z_2 step = O.j_2.s(SetupStep.Welcome);
        // With no API key saved, advance from Welcome stops at Key.
        SetupStepsKt.advance(step, store, app);
        assertEquals(SetupStep.Key, step.getValue());
        store.saveApiKey("sk-or-test");
        store.saveParentPin("1234");
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS");
        step.setValue(SetupStep.Welcome);
        // With a key, a PIN and both runtime permissions in place, the same advance from Welcome
        // passes every step before Overlay.
        SetupStepsKt.advance(step, store, app);
        assertEquals(SetupStep.Overlay, step.getValue());
        // without telephony the call and Guardian steps go; the tile step goes once added
        store.prefs.edit().putBoolean("tile_added", true).commit();
        step.setValue(SetupStep.DoNotDisturb);
        SetupStepsKt.advance(step, store, app);
        assertEquals(SetupStep.NotificationAccess, step.getValue());
        step.setValue(SetupStep.ScreenLocking);
        SetupStepsKt.advance(step, store, app);
        assertEquals(SetupStep.KeepAwake, step.getValue());
        step.setValue(SetupStep.Handover);
        SetupStepsKt.advance(step, store, app);
        // Phone's constructor registered a gyroscope, so from Handover the flick trainer still
        // comes next.
        assertEquals(SetupStep.Flick, step.getValue());
        // no gyroscope: the flick trainer is skipped
        shadowOf(sensors).removeSensor(sensors.getDefaultSensor(Sensor.TYPE_GYROSCOPE));
        // The same advance from Handover is run again with only the sensor changed, so the skip to
        // Name rests on the gyroscope alone.
        step.setValue(SetupStep.Handover);
        SetupStepsKt.advance(step, store, app);
        assertEquals(SetupStep.Name, step.getValue());
    }

    @Test
    public void withTelephonyTheGuardianStepWaitsForAGuardian() {
        // Telephony is not switched off here, and CALL_PHONE is granted, so only the missing
        // Guardian number holds the flow at Guardian.
        shadowOf(app).grantPermissions("android.permission.CALL_PHONE");
        O.Z_2 step = O.j_2.s(SetupStep.DoNotDisturb);
        SetupStepsKt.advance(step, store, app);
        assertEquals(SetupStep.Guardian, step.getValue());
        // Once a patronus_number is saved, the same advance from DoNotDisturb passes Guardian and
        // lands on NotificationAccess.
        store.prefs.edit().putString("patronus_number", "555").commit();
        step.setValue(SetupStep.DoNotDisturb);
        SetupStepsKt.advance(step, store, app);
        assertEquals(SetupStep.NotificationAccess, step.getValue());
    }

    @Test
    public void aRefusedMicrophoneKeepsItsStepOtherRefusalsMoveOnAnAddedTileIsKept() {
        O.Z_2 step = O.j_2.s(SetupStep.Microphone);
        // The integer passed differs by step: 0 at Microphone, 1 at Notifications, 3 at Tile. With
        // 0, false leaves the step at Microphone and true moves it to Notifications. With 1, false
        // still moves it on, to Overlay.
        new StepResultCallback(store, app, step, 0).i(false);
        assertEquals(SetupStep.Microphone, step.getValue());
        new StepResultCallback(store, app, step, 0).i(true);
        assertEquals(SetupStep.Notifications, step.getValue());
        new StepResultCallback(store, app, step, 1).i(false);
        assertEquals(SetupStep.Overlay, step.getValue());
        step.setValue(SetupStep.Tile);
        // With 3 at Tile, false moves on to KeepAwake without saving tile_added.
        new StepResultCallback(store, app, step, 3).i(false);
        assertEquals(SetupStep.KeepAwake, step.getValue());
        assertTrue(!store.prefs.getBoolean("tile_added", false));
        // The step is not reset first, so this call runs from KeepAwake; only the saved tile_added
        // flag is checked.
        new StepResultCallback(store, app, step, 3).i(true);
        assertTrue(store.prefs.getBoolean("tile_added", false));
    }

    @Test
    public void thePinMustBeFourDigitsTypedTwiceAndIsKeptEncrypted() throws Exception {
        // With a key already saved, Begin leads straight to the PIN step, with no Skip tap as in
        // the other flows.
        store.saveApiKey("sk-or-test");
        phone.open("MainActivity");
        phone.exec("tap Begin");
        phone.exec("type \"New PIN\" 1234");
        // The digits are transposed, so the entries differ, the mismatch note shows and the button
        // stays disabled.
        phone.exec("type \"The same PIN again\" 1243");
        String screen = phone.screen();
        assertTrue(screen, screen.contains("Those don't match") && screen.contains("[Set the PIN] (disabled)"));
        // Even typed with a letter inside, this confirmation enables the button for 1234.
        phone.exec("type \"The same PIN again\" 12a34");
        // The newline right after the label shows that no (disabled) suffix follows it.
        assertTrue(phone.screen().contains("[Set the PIN]\n"));
        phone.exec("tap Set the PIN");
        assertEquals(WandStore.hashSecret("1234"), store.getSecurePrefs().getString("parent_pin", ""));
        String file = app.getSharedPreferences("wandwork_secure", 0).getAll().toString();
        // Mode 0 opens the same secure file the app writes. Its raw contents show none of the key,
        // the PIN's hash or the name parent_pin, so both names and values are stored encrypted.
        assertTrue(file, !file.contains("sk-or-test") && !file.contains(WandStore.hashSecret("1234")) && !file.contains("parent_pin"));
        assertTrue(phone.screen().contains("Let the wand listen"));
    }

    @Test
    public void aPhoneThatCannotOpenTheSecureStoreKeepsThePinStepAndSaysSo() throws Exception {
        // An empty JSON object is written under the keyset entry before the app first opens the
        // secure file, so opening the secure store fails.
        app.getSharedPreferences("wandwork_secure", 0).edit().putString("__values_keyset__", "{}").commit();
        phone.open("MainActivity");
        phone.exec("tap Begin");
        phone.exec("tap Skip: use the phone's own ears");
        phone.exec("type \"New PIN\" 1234");
        phone.exec("type \"The same PIN again\" 1234");
        phone.exec("tap Set the PIN");
        String screen = phone.screen();
        // The PIN step stays, with its button still shown, and the reason is given on screen.
        assertTrue(screen, screen.contains("This phone couldn't save the PIN securely.") && screen.contains("[Set the PIN]"));
    }
}
