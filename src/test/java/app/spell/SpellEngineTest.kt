/*
 * Drives SpellEngine directly with CastSettings from settings(), feeding it transcripts and motion
 * samples and checking the Step lists it returns and its state. The scenarios cover several orders
 * of checks: the score thresholds for casting or asking the judge, and the refusals a spell meets
 * before pronunciation. They also cover picking an app by label, a charge released by a flick, the
 * summoning window that only Dissolva or cancel ends, and the first-time discovery of a secret
 * spell. Every engine shares one list of three installed apps.
 */
package app.spell

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import wand.store.WandStore

@RunWith(RobolectricTestRunner::class)
class SpellEngineTest {
    private val youTube = App("YouTube", "com.google.android.youtube")
    private val maps = App("Maps", "com.google.android.apps.maps")
    private val mapsGo = App("Maps Go", "com.google.android.apps.mapslite")

    /**
     * The defaults give an engine that casts at once, with nothing sealed, no app rules, a
     * guardian named and no judge; each test overrides only what it probes. The fixed 0.5 is the
     * flick strength the motion thresholds below are read against.
     */
    private fun settings(
        flickToRelease: Boolean = false, sealed: Set<Spell> = emptySet(),
        advoca: AdvocaRules = AdvocaRules(emptySet<String>(), false), fullAccess: Boolean = false,
        guardian: String? = "Mum", discovered: Set<Spell> = emptySet(), judge: Boolean = false,
    ) = CastSettings(Flourish.Theatrical, "Wren", flickToRelease, 0.5f, sealed, advoca, fullAccess, guardian, discovered, judge)

    private fun engine(config: CastSettings = settings()) =
        SpellEngine(config).also { it.apps = listOf(youTube, maps, mapsGo) }

    /** A tap on the wand, then the words heard, as SpellCastCallback hands them on. */
    private fun SpellEngine.hear(words: String, now: Long = 0): List<Step> {
        // cancel first clears whatever the previous hear left, such as a charge or an open Advoca
        // question, so each hear starts afresh. Tests that must keep that state call onTranscript
        // directly instead.
        cancel()
        return onTranscript(words, now)
    }

    /**
     * Expects exactly one Present step; single throws when there are none or several.
     */
    private fun List<Step>.shown() = filterIsInstance<Present>().single()

    /**
     * Messages are templates, so a test fills each one and checks that the shown line is among the
     * filled set. The default guardian matches the one settings() names.
     */
    private fun fill(template: Any?, spell: String = "", target: String = "", guardian: String = "Mum") =
        (template as String).replace("{spell}", spell).replace("{target}", target).replace("{guardian}", guardian)

    @Test
    fun scoresFromPointEightCastAndFromPointSevenGoToTheJudge() {
        // "umbla" scores 0.8 for Umbra; "lumera" 0.71 for Lucerna and Murmura; "umber" 0.6 at best.
        assertEquals(Perform(AppEvent.TorchOff), engine().hear("umbla")[0])
        // With the judge on, the 0.71 tie goes out as AskJudge with both candidates, and the
        // engine waits in Hearing. Without the judge the same words are misheard, and 0.6 is
        // misheard even with the judge.
        val judged = engine(settings(judge = true))
        assertEquals(listOf(AskJudge("lumera", arrayListOf(Spell.Lucerna, Spell.Murmura))), judged.hear("lumera"))
        assertEquals(Hearing(false, null, "lumera"), judged.state)
        assertEquals(CastOutcome.Misheard, engine().hear("lumera").shown().outcome)
        assertEquals(CastOutcome.Misheard, engine(settings(judge = true)).hear("umber").shown().outcome)
    }

    @Test
    fun checksRunSealedLockedSilencedForbiddenGuardianThenPronunciation() {
        // Every barrier is set for Polaris at once and then lifted one at a time, so each outcome
        // shows the next check in order.
        val engine = engine(settings(sealed = setOf(Spell.Polaris)))
        engine.locked = true
        engine.silenced = setOf(Spell.Polaris)
        engine.forbidden = setOf(Spell.Polaris)
        assertEquals(Sealed(Spell.Polaris, null), engine.hear("polaris").shown().outcome)
        engine.config = settings()
        val locked = engine.hear("polaris")
        // While locked, Polaris first asks for an unlock, yet Lucerna below still casts, so the
        // lock holds back only some spells.
        assertEquals(Perform(AppEvent.RequestUnlock), locked[0])
        assertEquals(NeedsUnlock(Spell.Polaris), locked.shown().outcome)
        assertTrue(locked.shown().cues.line in SpellMessages.phoneLockedMessages.map { fill(it, spell = "Polaris") })
        assertEquals(Perform(AppEvent.TorchOn), engine.hear("lucerna")[0])
        engine.locked = false
        assertEquals(Unable(Spell.Polaris), engine.hear("polaris").shown().outcome)
        engine.silenced = emptySet()
        assertEquals(NeedsPermission(Spell.Polaris), engine.hear("polaris").shown().outcome)
        engine.forbidden = emptySet()
        assertEquals(Perform(AppEvent.Compass), engine.hear("polaris")[0])

        // With no guardian, Custodio Voco leads to guardian setup even though it is in the sealed
        // set, because full access lifts the seal.
        engine.config = settings(guardian = null, fullAccess = true, sealed = setOf(Spell.CustodioVoco))
        val noGuardian = engine.hear("custodio voco")
        assertEquals(Perform(AppEvent.SetupGuardian), noGuardian[0])
        assertEquals(CastOutcome.NoGuardian, noGuardian.shown().outcome)

        // The split form is reported as mispronounced rather than misheard, while said whole
        // Volatus succeeds.
        assertEquals(Mispronounced(Spell.Volatus), engine.hear("vola toos").shown().outcome)
        assertEquals(Success(Spell.Volatus, null, null, true, 0), engine.hear("volatus").shown().outcome)
    }

    @Test
    fun advocaAsksForAnAppThenOpensTheBestLabelFromPointSevenFive() {
        val engine = engine()
        // A bare Advoca asks which app, keeps its cue hidden and starts listening again, so the
        // answer arrives as a plain transcript.
        val ask = engine.hear("advoca")
        assertEquals(Asking(Spell.Advoca), ask.shown().outcome)
        assertFalse(ask.shown().cues.show)
        assertEquals(Step.StartListening, ask[1])
        assertEquals(AskingState(Spell.Advoca), engine.describeState())
        // Called without cancel, so the Asking state stays and the words are read as an app label.
        val open = engine.onTranscript("you tube", 0)
        assertEquals(Perform(OpenApp(youTube)), open[0])
        assertEquals("Advoca YouTube! Here it comes.", open.shown().cues.line)
        // "maths" scores 0.75 for Maps, "lapse go" 0.71 for Maps Go; "maps go" scores 1 for both: the longer label wins.
        assertEquals(Perform(OpenApp(maps)), engine.hear("advoca maths")[0])
        assertEquals(Perform(OpenApp(mapsGo)), engine.hear("advoca maps go")[0])
        // At 0.71 the words fall below the 0.75 needed, so NoSuchApp reports them with the comma
        // and exclamation mark gone.
        assertEquals(NoSuchApp("lapse go"), engine.hear("advoca, lapse go!").shown().outcome)
    }

    @Test
    fun advocaKeepsToTheAllowOrDenyListUnlessFullAccess() {
        // The flag decides how the id set is read: false makes it a deny list and true an allow
        // list, so an app missing from an allow list is sealed too.
        val denied = AdvocaRules(setOf(youTube.appId), false)
        val sealed = engine(settings(advoca = denied)).hear("advoca youtube").shown()
        assertEquals(Sealed(Spell.Advoca, youTube), sealed.outcome)
        assertEquals("YouTube is sealed… for now.", sealed.cues.line)
        assertEquals(Sealed(Spell.Advoca, youTube),
            engine(settings(advoca = AdvocaRules(setOf(mapsGo.appId), true))).hear("advoca youtube").shown().outcome)
        val open = Perform(OpenApp(youTube))
        assertEquals(open, engine(settings(advoca = AdvocaRules(setOf(youTube.appId), true))).hear("advoca youtube")[0])
        // Full access opens even an app on the deny list.
        assertEquals(open, engine(settings(advoca = denied, fullAccess = true)).hear("advoca youtube")[0])
    }

    @Test
    fun withFlickToReleaseACastChargesForFiveSecondsUntilAFlick() {
        val engine = engine(settings(flickToRelease = true))
        // Cast at 10 000 ms, the charge lasts until 15 000, five seconds later, with no line
        // spoken yet.
        val charge = engine.hear("lucerna", 10_000).shown()
        assertEquals(Charged(Spell.Lucerna, null), charge.outcome)
        assertEquals(null, charge.cues.line)
        assertEquals(Charging(Spell.Lucerna, null, 15_000, false), engine.state)
        // At strength 0.5 a flick needs rotation 8.5 and acceleration 12.
        assertEquals(emptyList<Step>(), engine.onMotion(Motion(8f, 12f, 12_000)))
        // A rotation of 8 falls short; 8.5 together with acceleration 12 meets both thresholds and
        // releases the charged spell.
        assertEquals(Perform(AppEvent.TorchOn), engine.onMotion(Motion(8.5f, 12f, 12_500))[0])
        // A flick while still listening casts at once.
        engine.cancel()
        engine.onMotion(Motion(9f, 13f, 0))
        assertEquals(Perform(AppEvent.TorchOff), engine.onTranscript("umbra", 0)[0])
        // A mispronounced Volatus fails even once flicked; a charge left too long fades.
        engine.hear("vola toos")
        assertEquals(Mispronounced(Spell.Volatus), engine.onMotion(Motion(9f, 13f, 0)).shown().outcome)
        engine.hear("lucerna")
        // emit is handed a Fade directly instead of waiting out the five seconds.
        val fade = engine.emit(Fade(Spell.Lucerna)).shown()
        assertTrue(fade.cues.line in SpellMessages.spellFadedMessages)
        assertEquals(SoundEffect.Fade, fade.cues.sound)
    }

    @Test
    fun custodioVocoSummonsForThreeSecondsUnlessDissolvaCallsItOff() {
        val engine = engine()
        // Summoned at 1 000 ms, the summons lasts until 4 000, three seconds later.
        val summons = engine.hear("custodio voco", 1_000)
        assertEquals(Summoned("Mum"), summons.shown().outcome)
        assertTrue(summons.shown().cues.line in SpellMessages.summoningMessages.map { fill(it) })
        assertEquals(Step.StartListening, summons[1])
        assertEquals(Summoning("Mum", 4_000), engine.state)
        // Inside the window, another spell or the end of listening only restarts listening.
        assertEquals(listOf(Step.StartListening), engine.onTranscript("lucerna", 2_000))
        assertEquals(listOf(Step.StartListening), engine.onListenEnd())
        val off = engine.onTranscript("dissolva", 2_500)
        assertEquals(Step.StopListening, off[0])
        assertEquals(CalledOff(Spell.CustodioVoco), off.shown().outcome)
        assertEquals(Idle.INSTANCE, engine.state)
        engine.hear("custodio voco")
        // cancel during a summons also reports it called off.
        assertEquals(CalledOff(Spell.CustodioVoco), engine.cancel().shown().outcome)
    }

    @Test
    fun aSecretSpellIsADiscoveryOnlyTheFirstTime() {
        // A WandStore over the test application supplies castSettings, so discovery follows what
        // the store has saved.
        val store = WandStore(RuntimeEnvironment.getApplication())
        // flick_to_release is stored as false so casts happen at once instead of charging.
        store.prefs.edit().putBoolean("flick_to_release", false).apply()
        val engine = engine(store.castSettings())
        val found = engine.hear("pennaflock").shown()
        assertEquals(Success(Spell.Pennaflock, null, null, true, 0), found.outcome)
        assertEquals(SoundEffect.Discovery, found.cues.sound)
        assertTrue(found.cues.line in SpellMessages.secretSpellFoundMessages)
        store.saveDiscoveredSpell(Spell.Pennaflock)
        // The engine keeps its old settings until it is given the store's new ones.
        engine.config = store.castSettings()
        // After saving, the same cast gives Success with false where it had true, and Lucerna, not
        // a secret spell, gives false as well.
        assertEquals(Success(Spell.Pennaflock, null, null, false, 0), engine.hear("pennaflock").shown().outcome)
        assertEquals(Success(Spell.Lucerna, null, null, false, 0), engine.hear("lucerna").shown().outcome)
    }
}
