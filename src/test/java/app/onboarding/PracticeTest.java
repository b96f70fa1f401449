/*
 * Drives the practice screen through Phone command lines, starting each test from home with the
 * parent PIN set, the microphone granted and the practice screen open. It then checks three
 * things: the stars and hint shown for phrases said to a chosen spell or to Any spell, that back
 * leads home, and what appears when listening is refused or hears nothing.
 */
package app.onboarding;

import static org.junit.Assert.assertTrue;

import com.melmevel.wandwork.Phone;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
    private Phone phone;

    @Before
    public void practice() throws Exception {
        phone = new Phone();
        phone.open("MainActivity");
        // enchant saves the PIN, finishes the front activity and reopens MainActivity at home. The
        // practice tap therefore finds its button on that fresh screen, with RECORD_AUDIO already
        // granted before listening is first asked for.
        for (String line : new String[] {"enchant 1234", "grant RECORD_AUDIO", "tap Practise spells"}) phone.exec(line);
    }

    /**
     * Taps Listen first, because say answers the latest live speech recognizer, and the tap plus
     * exec's settle is what brings that recognizer up. Returns the whole screen text as read after
     * the answer has settled.
     */
    private String listen(String phrase) throws Exception {
        phone.exec("tap Listen");
        phone.exec("say " + phrase);
        return phone.screen();
    }

    @Test
    public void aSpellSaidWellGetsThreeStarsAndBackReturnsHome() throws Exception {
        // A fresh practice screen lists Any spell first, already ticked, with Lucerna on the next
        // line.
        assertTrue(phone.screen().contains("[\u2713 Any spell]\n[Lucerna]\n"));
        phone.exec("tap Lucerna");
        String screen = listen("Lucerna");
        assertTrue(screen, screen.contains("I heard: \u201cLucerna\u201d\n\u2605\u2605\u2605\nPerfect! The wand would cast Lucerna.\n"));
        phone.exec("back");
        assertTrue(phone.screen().contains("Hello, my friend."));
    }

    @Test
    public void anySpellUnderPointSevenIsNoSpellButAChosenSpellKeepsItsScore() throws Exception {
        // With Any spell chosen, a phrase that matches no spell well enough gets the no-spell
        // message, while a lower-case multi-word name is still recognised.
        assertTrue(listen("Lucky").contains("That didn't sound like any spell. Try one from the list.\n"));
        assertTrue(listen("tabula rasa").contains("That was Tabula Rasa! The wand would cast it.\n"));
        phone.exec("tap Lucerna");
        // Once Lucerna is chosen, a near phrase earns two stars and a far one still earns one star
        // with a retry hint. The same far phrase gave the no-spell message under Any spell.
        assertTrue(listen("Lucer").contains("\u2605\u2605\u2606\nNearly Lucerna. Say it a little slower and clearer.\n"));
        assertTrue(listen("Lucky").contains("\u2605\u2606\u2606\nNot quite Lucerna yet. Try again, one sound at a time.\n"));
    }

    @Test
    public void listeningWithoutTheMicrophoneOrWithNothingSaidShowsWhy() throws Exception {
        phone.exec("revoke RECORD_AUDIO");
        phone.exec("tap Listen");
        assertTrue(phone.screen().contains("Wandwork needs the microphone"));
        phone.exec("grant RECORD_AUDIO");
        phone.exec("tap Listen");
        assertTrue(phone.screen().contains("[Listening\u2026]"));
        // The looper clock moves 11000 ms with nothing said, far enough for the screen to report
        // that it heard nothing.
        phone.exec("wait 11000");
        assertTrue(phone.screen().contains("I didn't hear anything. Tap Listen, then say the spell clearly."));
    }
}
