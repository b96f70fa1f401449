/*
 * Drives a Robolectric phone through text commands: it grants permissions, stores a working
 * OpenRouter key, opens the app and wakes the wand before each test. cast() speaks a phrase, waits
 * until phone.standIn has no request in flight, then returns a fresh screen dump. The tests check
 * that a cloud-heard spell takes effect and that offline casts get a spoken offline line. They
 * also check that a resolver carrying an older cast id leaves the engine listening while a near
 * miss is still settled.
 */
package app.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.graphics.AppUtils;
import app.spell.AskJudge;
import app.spell.Hearing;
import app.spell.Spell;
import app.spell.SpellMessages;
import com.melmevel.wandwork.Phone;
import com.melmevel.wandwork.WandworkApp;
import com.melmevel.wandwork.wand.WandService;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.OpenRouterStandIn;

@RunWith(RobolectricTestRunner.class)
public class CloudCastTest {
    private final Phone phone = new Phone();

    @Before
    public void wakeTheWandWithAKey() throws Exception {
        for (String p : new String[] {"SYSTEM_ALERT_WINDOW", "RECORD_AUDIO", "POST_NOTIFICATIONS"}) phone.grant(p);
        // The key is saved before the activity opens, so the wand starts with a key and its cast
        // settings report one.
        AppUtils.getWandworkApp(phone.app()).getWandStore().saveApiKey(OpenRouterStandIn.KEY);
        phone.open("MainActivity");
        phone.exec("enchant 1234");
        phone.exec("tap Flick to release");
        phone.exec("tap Your wand is asleep");
        phone.exec("tapwand");
    }

    @After
    public void stop() {
        // Destroys each service the phone started and stops the server, so no state leaks into the
        // next test.
        phone.services.values().forEach(c -> c.destroy());
        phone.standIn.stop();
    }

    private String cast(String phrase) throws Exception {
        phone.exec("say " + phrase);
        // The stand-in counts a request served only after its answer has gone.
        phone.await(() -> phone.standIn.busy.get() == 0);
        // Clearing the output buffer first leaves only this screen dump in the returned text.
        phone.out.setLength(0);
        phone.exec("screen");
        return phone.out.toString();
    }

    @Test
    public void aSpellIsHeardInTheCloudAndOfflineTheWandSaysSo() throws Exception {
        assertTrue(cast("Lucerna").contains("torch on"));
        // Exactly one request was served for the Lucerna cast.
        assertEquals(1, phone.standIn.served.get());
        phone.exec("offline");
        phone.exec("tapwand");
        // Offline, Umbra is not resolved, so the torch stays on from the earlier cast, and the
        // wand speaks one of SpellMessages.offlineMessages.
        String screen = cast("Umbra");
        assertTrue(screen, screen.contains("torch on") && SpellMessages.offlineMessages.stream().anyMatch(line -> screen.contains("wand says: " + line)));
    }

    @Test
    public void theJudgeSettlesANearMissButNotForAnOldCast() throws Exception {
        WandService service = WandService.instance;
        // castId - 1 gives the resolver an id older than the service's current cast.
        CastResolver stale = new CastResolver(service.castId - 1, service, WandworkApp.clientOf(AppUtils.getWandworkApp(phone.app())),
                new AskJudge("lucent", new ArrayList<>(List.of(Spell.Lucerna))));
        // runBlocking runs the suspending invoke to completion on this thread before the
        // assertions.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> stale.invoke(cont));
        // The stale result is not applied, so the engine is still in its Hearing state.
        assertTrue(service.engine.state instanceof Hearing);
        assertTrue(cast("lucent").contains("torch on"));
        // The served count includes every request since setup, not just those for this cast.
        assertEquals(3, phone.standIn.served.get());
    }
}
