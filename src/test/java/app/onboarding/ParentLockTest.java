package app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.graphics.AppUtils;
import app.spell.AdvocaRules;
import app.spell.App;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import wand.store.WandStore;

@RunWith(RobolectricTestRunner.class)
public class ParentLockTest {
    private final WandStore store = AppUtils.getWandworkApp(RuntimeEnvironment.getApplication()).getWandStore();

    @Test
    public void everyFifthWrongPinLocksTheGateLongerEachRound() {
        store.saveParentPin("1234");
        O.Z_2 pin = O.j_2.s(""), wrong = O.j_2.s(false), lockedUntil = O.j_2.s(0L), now = O.j_2.s(0L);
        boolean[] opened = {false};
        kotlin.jvm.functions.Function0<kotlin.Unit> onUnlock = () -> {
            opened[0] = true;
            return kotlin.Unit.INSTANCE;
        };
        PinSubmitLambda submit = new PinSubmitLambda(store, onUnlock, pin, wrong, lockedUntil, now, 0);
        long[] lock = new long[3];
        for (int round = 0; round < 3; round++) {
            for (int i = 0; i < 5; i++) {
                submit.invoke("0000");
                if (i < 4) {
                    assertEquals(round == 0 ? 0L : lock[round - 1], store.prefs.getLong("pin_locked_until", -1));
                }
            }
            lock[round] = store.prefs.getLong("pin_locked_until", 0);
            assertEquals(lock[round], lockedUntil.getValue());
        }
        long start = (Long) now.getValue();
        assertEquals(30_000, lock[0] - start, 3_000);
        assertEquals(300_000, lock[1] - start, 3_000);
        assertEquals(3_600_000, lock[2] - start, 3_000);
        assertTrue((Boolean) wrong.getValue());
        assertEquals("", pin.getValue());
        submit.invoke("123");
        assertFalse(opened[0]);
        submit.invoke("1234");
        assertTrue(opened[0]);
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
