/*
 * Tests the PIN gate and the parent panel on a Robolectric phone, reading the WandStore directly
 * to check what each action saved. One test types wrong PINs through the screen. Another calls
 * PinSubmitLambda directly to measure the lock that follows each fifth wrong PIN. The panel tests
 * tap its cards, or call the allowlist actions directly, and then compare the stored settings.
 */
package app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.graphics.AppUtils;
import app.spell.AdvocaRules;
import app.spell.App;
import app.spell.Flourish;
import com.melmevel.wandwork.Phone;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import wand.store.WandStore;

/** The app reads the wall clock, which Robolectric runs with the looper only for instrumented packages. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"app.onboarding"})
public class ParentLockTest {
    private final Phone phone = new Phone();
    private final WandStore store = AppUtils.getWandworkApp(RuntimeEnvironment.getApplication()).getWandStore();


    @Test
    public void theGateLocksAfterFiveWrongPinsAndTheRightOneOpensThePanel() throws Exception {
        // The stored flag is set before the activity opens, and the PIN's digest is saved.
        store.prefs.edit().putBoolean("enchanted", true).commit();
        store.saveParentPin("1234");
        // The extra parent_lock=true opens the app on the PIN gate.
        phone.open("MainActivity", "parent_lock=true");
        assertTrue(phone.screen().contains("Grown-ups only. Enter the PIN."));
        phone.exec("type PIN 1111");
        assertTrue(phone.screen(), phone.screen().contains("That's not the PIN."));
        // Four more wrong PINs make five in all, which locks the gate for 30 seconds.
        for (int i = 0; i < 4; i++) {
            phone.exec("type PIN 1111");
        }
        String locked = phone.screen();
        assertTrue(locked, locked.contains("Too many wrong tries. Try again in 30 seconds."));
        phone.idle(11_000);
        // After 11 of the 30 seconds, 30 − 11 = 19 seconds are left.
        assertTrue(phone.screen(), phone.screen().contains("Try again in 19 seconds."));
        // 11 + 20 = 31 seconds have passed, which is past the lock, so the right PIN is accepted.
        phone.idle(20_000);
        phone.exec("type PIN 1234");
        String panel = phone.screen();
        assertTrue(panel, panel.contains("Advoca's apps") && panel.contains("Change the PIN") && panel.contains("[Done]"));
        phone.exec("back");
        assertTrue(phone.screen().contains("[Parent Lock]"));
    }

    @Test
    public void thePanelsCardsChangeWhatTheWandDoes() throws Exception {
        store.prefs.edit().putBoolean("enchanted", true).commit();
        store.saveParentPin("1234");
        // Both apps are installed so the search for "Book" has something to find and something to
        // leave out.
        phone.installApp("Atlas", "com.example.atlas");
        phone.installApp("Bookworm", "com.example.bookworm");
        phone.open("MainActivity", "parent_lock=true");
        for (String line : new String[] {"type PIN 1234", "tap Umbra", "tap Only allow the ticked apps", "type \"Find an app\" Book",
                "tap Bookworm", "tap Subtle", "tap Allow Do Not Disturb access", "tap Full access"}) {
            phone.exec(line);
        }
        // Only Umbra was sealed, and Advoca keeps just the ticked app in allowlist mode.
        assertEquals(Set.of(app.spell.Spell.Umbra), store.sealedSpells());
        assertEquals(new AdvocaRules(Set.of("com.example.bookworm"), true), store.loadAllowlist());
        assertEquals(Flourish.Subtle, store.loadFlourish());
        // The Do Not Disturb card starts the system's notification policy settings, which the
        // phone logs to its output.
        assertTrue(phone.out.toString().contains("-> started android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS"));
        assertTrue(store.prefs.getBoolean("full_access", false));
        phone.exec("tap Done");
        assertTrue(phone.screen().contains("[Parent Lock]"));
    }

    @Test
    public void everyFifthWrongPinLocksTheGateLongerEachRound() {
        store.saveParentPin("1234");
        // These states hold the typed PIN, the wrong-PIN flag, the lock end and the submit time,
        // which PinSubmitLambda reads and writes.
        O.Z_2 pin = O.j_2.s(""), wrong = O.j_2.s(false), lockedUntil = O.j_2.s(0L), now = O.j_2.s(0L);
        boolean[] opened = {false};
        kotlin.jvm.functions.Function0<kotlin.Unit> onUnlock = () -> {
            opened[0] = true;
            return kotlin.Unit.INSTANCE;
        };
        PinSubmitLambda submit = new PinSubmitLambda(store, onUnlock, pin, wrong, lockedUntil, now, 0);
        // lock[r] keeps the stored pin_locked_until after round r.
        long[] lock = new long[3];
        for (int round = 0; round < 3; round++) {
            for (int i = 0; i < 5; i++) {
                submit.invoke("0000");
                if (i < 4) {
                    // During a round's first four wrong tries the lock stays where the previous
                    // round left it, which is 0 in round 0.
                    assertEquals(round == 0 ? 0L : lock[round - 1], store.prefs.getLong("pin_locked_until", -1));
                }
            }
            lock[round] = store.prefs.getLong("pin_locked_until", 0);
            // The lockedUntil state mirrors the stored value.
            assertEquals(lock[round], lockedUntil.getValue());
        }
        long start = (Long) now.getValue();
        // All three rounds run at once, so each lock is measured from the same start: 30 s, then 5
        // min, then 1 h, each within 3 s.
        assertEquals(30_000, lock[0] - start, 3_000);
        assertEquals(300_000, lock[1] - start, 3_000);
        assertEquals(3_600_000, lock[2] - start, 3_000);
        // After the last wrong PIN the wrong flag is set and the typed PIN is cleared.
        assertTrue((Boolean) wrong.getValue());
        assertEquals("", pin.getValue());
        // A three-digit entry does not open the panel.
        submit.invoke("123");
        assertFalse(opened[0]);
        submit.invoke("1234");
        assertTrue(opened[0]);
        // A right PIN resets both the try count and the lock end to 0.
        assertEquals(0, store.prefs.getInt("pin_tries", -1));
        assertEquals(0L, store.prefs.getLong("pin_locked_until", -1));
    }

    @Test
    public void switchingAdvocasModeEmptiesTheTickedApps() {
        O.Z_2 rules = O.j_2.s(store.loadAllowlist());
        App atlas = new App("Atlas", "com.example.atlas");
        new SelectionUpdateAction(true, atlas, (O.MutableState) rules, store).invoke();
        assertEquals(Set.of("com.example.atlas"), store.loadAllowlist().apps);
        assertFalse(store.loadAllowlist().allowlist);
        new PreferenceRefresher(rules, store, 3).a();
        AdvocaRules allow = store.loadAllowlist();
        assertTrue(allow.allowlist);
        assertTrue(allow.apps.isEmpty());
        new SelectionUpdateAction(true, atlas, (O.MutableState) rules, store).invoke();
        new SelectionUpdateAction(false, atlas, (O.MutableState) rules, store).invoke();
        assertTrue(store.loadAllowlist().apps.isEmpty());
        new SelectionUpdateAction(true, atlas, (O.MutableState) rules, store).invoke();
        new PreferenceRefresher(rules, store, 2).a();
        assertFalse(store.loadAllowlist().allowlist);
        assertTrue(store.loadAllowlist().apps.isEmpty());
        assertEquals(store.loadAllowlist(), rules.getValue());
    }
}
