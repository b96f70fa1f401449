/*
 * Checks the home screen reached after the parent PIN is set. It covers the cards listed there,
 * the preference each card writes when used, and how cards follow stored state such as an added
 * tile, a sealed spell or full access. The store is taken per test from the application Phone set
 * up, and prefs is that store's plain preferences, so assertions read the very values the screen
 * writes.
 */
package app.spark.drawing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Instrumentation;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.SharedPreferences;
import app.graphics.AppUtils;
import app.spell.Spell;
import com.melmevel.wandwork.Phone;
import com.melmevel.wandwork.widget.WandWidget;
import java.util.EnumSet;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import wand.store.WandStore;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private Phone phone;
    private WandStore store;
    private SharedPreferences prefs;

    @Before
    public void phone() {
        phone = new Phone();
        store = AppUtils.getWandworkApp(phone.app()).wandStore();
        prefs = store.prefs;
    }

    /**
     * Opens MainActivity, then runs enchant, which stores the PIN and the enchanted flag, finishes
     * that activity and opens a new MainActivity that reads them. Returns the home screen's text.
     */
    private String home() throws Exception {
        phone.open("MainActivity");
        phone.exec("enchant 1234");
        return phone.screen();
    }

    @Test
    public void everyHomeCardChangesTheStoredSettings() throws Exception {
        // One spell is saved as discovered before home opens, which gives the count shown on the
        // secret spells card.
        store.saveDiscoveredSpell(Spell.Volatus);
        String screen = home();
        for (String part : new String[] {"Hello, my friend.", "Your wand is asleep", "Add the spell tile", "Add the wand widget", "Spellbook",
                "Turns the torch on.", "Secret spells", "You've found 1 of 9.", "Practise spells", "Your Guardian", "Flourish", "Wand voice", "Flick strength",
                "You and your wand", "Birthday: not set", "[Parent Lock]"}) {
            assertTrue(part + " in\n" + screen, screen.contains(part));
        }
        // tap matches any control whose text contains the words, so this finds the card whatever
        // its wording goes on to say.
        phone.exec("tap Your wand is");
        assertTrue(phone.screen().contains("Your wand is awake"));
        phone.exec("tap Flick to release");
        assertFalse(prefs.getBoolean("flick_to_release", true));
        assertTrue(phone.screen().contains("Spells fire as soon as they're heard"));
        phone.exec("tap Flick to release");
        phone.exec("slide 80");
        // slide 80 sets the first visible slider to 80 percent of its max, stored as strength 0.8
        // within 0.001.
        assertEquals(0.8f, prefs.getFloat("flick_strength", 0), 0.001f);
        phone.exec("tap The wand's own voice");
        assertEquals("Wand", prefs.getString("wand_voice", ""));
        // Thirty characters are typed; the stored name and the greeting keep only the first 24.
        phone.exec("type \"Wizard name\" Abcdefghijklmnopqrstuvwxyz1234");
        assertEquals("Abcdefghijklmnopqrstuvwx", store.loadWizardName());
        assertTrue(phone.screen().contains("Hello, Abcdefghijklmnopqrstuvwx."));
        phone.exec("tap Ruby");
        assertEquals("Ruby", prefs.getString("wand_colour", ""));
        phone.exec("tap Choose birthday");
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2020, 2, 14);
        phone.exec("tap OK");
        assertEquals(3, prefs.getInt("birthday_month", 0));
        assertEquals(14, prefs.getInt("birthday_day", 0));
        assertTrue(phone.screen().contains("Birthday: 14 March"));
        phone.exec("tap Otter");
        assertEquals("Otter", prefs.getString("patronus_form", ""));
        phone.exec("tap Add the wand widget");
        AppWidgetManager widgets = phone.app().getSystemService(AppWidgetManager.class);
        // Phone reports widget pinning as supported, so the tap places exactly one widget of this
        // provider.
        assertEquals(1, widgets.getAppWidgetIds(new ComponentName(phone.app(), WandWidget.class)).length);
        phone.exec("tap Practise spells");
        assertTrue(phone.screen().contains("[Listen]"));
        phone.exec("back");
        phone.exec("tap Parent Lock");
        assertTrue(phone.screen().contains("Grown-ups only"));
    }

    @Test
    public void theTileCardGoesWhenHomeComesBackWithTheTileAdded() throws Exception {
        assertTrue(home().contains("Add the spell tile"));
        prefs.edit().putBoolean("tile_added", true).commit();
        // Pausing and resuming the front activity with nothing else changed is enough for the card
        // to go, so the screen reads tile_added again on resume.
        new Instrumentation().callActivityOnPause(phone.front());
        new Instrumentation().callActivityOnResume(phone.front());
        // Runs the looper so the resumed screen has redrawn before it is read.
        phone.idle(0);
        assertFalse(phone.screen().contains("Add the spell tile"));
    }

    @Test
    public void aSealedSpellShowsSealedForNowUnlessFullAccess() throws Exception {
        store.saveSealedSpells(EnumSet.of(Spell.Lucerna));
        // The newlines tie the sealed note to the line right after the spell's name.
        assertTrue(home().contains("Lucerna\nSealed for now\n"));
        prefs.edit().putBoolean("full_access", true).commit();
        // enchant reopens MainActivity, so the new full_access flag is read.
        phone.exec("enchant 1234");
        assertTrue(phone.screen().contains("Lucerna\nTurns the torch on.\n"));
    }
}
