/*
 * Drives the onboarding wizard and the Parent Lock key screen on a Robolectric phone. Each test
 * types into the OpenRouter key field and taps Check and save, then reads the screen and the
 * encrypted preferences. The secure preferences are read directly to confirm what was stored.
 * Going offline turns the check into an error with an offer to save anyway.
 */
package app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import app.graphics.AppUtils;
import com.melmevel.wandwork.Phone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.OpenRouterStandIn;

@RunWith(RobolectricTestRunner.class)
public class OpenRouterKeyTest {
    private final Phone phone = new Phone();
    /**
     * Read once when the test object is built; later asserts read the key straight from this file.
     */
    private final SharedPreferences secure = AppUtils.getWandworkApp(phone.app()).getWandStore().getSecurePrefs();

    @After
    public void stop() {
        phone.standIn.stop();
    }

    private String afterTyping(String key) throws Exception {
        phone.exec("type \"OpenRouter key\" " + key);
        return phone.screen();
    }

    /** Taps Check and save and waits for the check in the background to answer. */
    private String check() throws Exception {
        phone.exec("tap Check and save");
        // Polls until the check's busy text is gone, so the screen shows its outcome.
        phone.await(() -> !phone.screen().contains("Checking\u2026"));
        return phone.screen();
    }

    @Test
    public void theWizardChecksTheKeyAndKeepsOnlyAGoodOne() throws Exception {
        phone.open("MainActivity");
        phone.exec("tap Begin");
        // The bare prefix alone leaves Check and save disabled.
        assertTrue(afterTyping("sk-or-v1").contains("[Check and save] (disabled)"));
        afterTyping("sk-or-v1-not-a-real-key");
        // A rejected key shows the server's message and re-enables the button, and nothing is
        // stored.
        assertTrue(check().contains("User not found.\n[Check and save]\n"));
        assertEquals("", secure.getString("openrouter_key", ""));
        afterTyping(OpenRouterStandIn.KEY);
        // A key that passes moves the wizard on to the Parent Lock step and is stored unchanged.
        assertTrue(check().contains("The Parent Lock"));
        assertEquals(OpenRouterStandIn.KEY, secure.getString("openrouter_key", ""));
    }

    @Test
    public void offlineTheKeyCanBeSavedAnywayAndTypingClearsTheOffer() throws Exception {
        phone.open("MainActivity");
        phone.exec("tap Begin");
        phone.exec("offline");
        afterTyping(OpenRouterStandIn.KEY);
        String screen = check();
        assertTrue(screen, screen.contains("Couldn't reach OpenRouter. Is the phone online?") && screen.contains("[Save it anyway]"));
        // Editing the key removes both the offline error and the save-anyway offer.
        screen = afterTyping(OpenRouterStandIn.KEY + "x");
        assertFalse(screen.contains("Couldn't reach") || screen.contains("Save it anyway"));
        // A second failed check brings the offer back, and saving stores the edited key with its
        // trailing "x".
        check();
        phone.exec("tap Save it anyway");
        assertEquals(OpenRouterStandIn.KEY + "x", secure.getString("openrouter_key", ""));
    }

    @Test
    public void sharperEarsShowsTheCreditLeftOrTheUsageOfAReplacedKeyAndRemovesIt() throws Exception {
        phone.open("MainActivity");
        phone.exec("enchant 1234");
        phone.exec("tap Parent Lock");
        phone.exec("type PIN 1234");
        phone.exec("tap Add an OpenRouter key");
        afterTyping(OpenRouterStandIn.KEY);
        phone.exec("tap Check and save");
        // For KEY the screen shows the credit left and offers to replace the key.
        phone.await(() -> phone.screen().contains("Credit left on the key: $3.50\n[Replace the key]"));
        phone.exec("tap Replace the key");
        afterTyping(OpenRouterStandIn.OPEN_KEY);
        phone.exec("tap Check and save");
        // For OPEN_KEY no limit is set, so only the usage so far is shown.
        phone.await(() -> phone.screen().contains("Used so far: $0.75 (no limit set)"));
        phone.exec("tap Remove the key");
        // Removing the key leaves an empty string in the secure preferences.
        assertEquals("", secure.getString("openrouter_key", ""));
    }
}
