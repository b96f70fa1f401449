/*
 * The engine turns microphone transcripts, motion readings and app events into lists of Step
 * values, moving one shared state field between Idle, Hearing, Charging and Summoning. A
 * transcript heard while Hearing is scored against every spell. A strong match passes
 * resolveCast's checks, and beginCast then either fires it at once or parks it in Charging until
 * onMotion sees a flick. Finished outcomes go through emit, which resets state to Idle and wraps
 * the outcome in a Present built by buildDisplay according to config.flourish. activeCharms is
 * kept in step with the on and off events routed through onAction, so Dissolva can undo the latest
 * charm.
 */
package app.spell

import app.graphics.AppUtils
import cast.CastState
import kotlin.random.Random

/** The wand itself: the cast finite-state machine plus all fuzzy phrase matching. */
class SpellEngine(
    var config: CastSettings,
) {
    /**
     * When true, resolveCast stops any spell whose worksWhenLocked is false and requests an unlock
     * first.
     */
    var locked = false
    /**
     * Used only to pick a message template in buildDisplay.
     */
    val random: Random = Random
    /**
     * Candidates for matchApp; when this list is empty, every app lookup ends as NoSuchApp.
     */
    @JvmField var apps: List<App> = emptyList()
    var forbidden: Set<Spell> = emptySet()
    /**
     * resolveCast checks silenced before forbidden, so a spell in both sets reports Unable rather
     * than NeedsPermission.
     */
    var silenced: Set<Spell> = emptySet()

    /**
     * Every entry point reads this, and emit resets it to Idle, so anything that must survive an
     * outcome has to be set after emit is no longer called.
     */
    @JvmField var state: CastState = Idle.INSTANCE
    /** Charms currently switched on, the most recent last. */
    val activeCharms = mutableListOf<PhoneFeature>()

    /** Moves [feature] to the end of the active charms, or drops it when it was switched off. */
    fun setCharmActive(feature: PhoneFeature, active: Boolean) {
        // Removing first keeps each feature in the list at most once, so switching it on again
        // moves it to the end instead of duplicating it.
        activeCharms.remove(feature)
        if (active) activeCharms.add(feature)
    }

    /** Feed a microphone transcript in. */
    fun onTranscript(transcript: String, now: Long): List<Step> = when (val s = state) {
        is Summoning -> {
            // While summoning, only Dissolva is listened for: a score under 0.8 just keeps
            // listening, and a match stops listening and calls the summons off.
            if (bestMatch(transcript, Spell.Dissolva).score < 0.8) {
                listOf(Step.StartListening)
            } else listOf(Step.StopListening) + emit(CalledOff(Spell.CustodioVoco))
        }

        is Hearing -> s.asking?.let { askingSpell ->
            // A second try at naming the app for the spell that asked for one.
            matchApp(askingSpell, transcript, now)
        } ?: run {
            // Below the casting threshold, near misses may be handed to the judge.
            val ranked = Spell.entries
                .map { spell -> bestMatch(transcript, spell) }
                .sortedWith(ScoreComparator())
            // first() is taken as the winner, so the comparator's order decides which spell is
            // cast; it throws if Spell has no entries.
            val best = ranked.first()
            // For example, a best score of 0.82 casts the spell, while 0.75 falls through to the
            // judge branch.
            if (best.score >= 0.8) {
                resolveCast(best.item, best.rest, transcript, now)
            } else {
                // Every spell scoring at least 0.7 is offered to the judge, kept in ranked order.
                val candidates = ranked.filter { it.score >= 0.7 }.mapTo(ArrayList()) { it.item }
                when {
                    candidates.isNotEmpty() && config.judge -> {
                        // The engine stays in Hearing instead of going Idle, so no outcome is
                        // shown until the judge replies or listening ends.
                        state = Hearing.copy(s, null, transcript, 3)
                        listOf(AskJudge(transcript, candidates))
                    }
                    else -> emit(CastOutcome.Misheard)
                }
            }
        }
        else -> emptyList()
    }

    /** Picks the app named in [transcript]; ties in score go to the longer label. */
    fun matchApp(spell: Spell, transcript: String, now: Long): List<Step> {
        val scores = apps.map { it to PhraseMatcher.bestMatch(transcript, it.label, it).score }
        // Equal scores are broken by the longer label. An empty apps list gives null, which is
        // reported as NoSuchApp.
        val bestScore = scores.maxWithOrNull(
            compareBy<Pair<App, Double>>({ it.second }, { it.first.label.length }),
        )
        // For example, "Maps" and "Maps Go" both scoring 0.9 pick "Maps Go" through the
        // label-length tie-break; a top score of 0.74 gives no app at all.
        val app = if (bestScore != null && bestScore.second >= 0.75)
            bestScore.first else null

        if (app == null) {
            // The reported phrase is the tokenized transcript joined again with single spaces.
            return emit(NoSuchApp(PhraseMatcher.tokenize(transcript).joinToString(" ")))
        }
        if (!config.fullAccess) {
            val access = config.advoca
            val listed = app.appId in access.apps
            // In allowlist mode only listed apps pass; otherwise the list works as a blocklist, so
            // a listed app there ends as Sealed with that app as its target.
            val permitted = if (access.allowlist) listed else !listed
            if (!permitted) return emit(Sealed(spell, app))
        }
        // An app launch is never treated as mispronounced.
        return beginCast(spell, app, now, false)
    }

    /**
     * Checks run in a fixed order and the first one that fails wins: sealed, locked, silenced,
     * forbidden, then a missing guardian. So a sealed spell on a locked phone reports Sealed, not
     * NeedsUnlock.
     */
    fun resolveCast(
        spell: Spell,
        rest: String,
        transcript: String,
        now: Long,
    ): List<Step> {
        if (!config.fullAccess && spell in config.sealed) return emit(Sealed(spell, null))
        if (locked && !spell.worksWhenLocked) {
            // The unlock request comes before the NeedsUnlock display in the returned list.
            return listOf(Perform(AppEvent.RequestUnlock)) + emit(NeedsUnlock(spell))
        }
        if (spell in silenced) return emit(Unable(spell))
        if (spell in forbidden) return emit(NeedsPermission(spell))
        // Without this check, a summons with no guardian would fail the requireNotNull in
        // startCast; here it is routed to guardian setup instead.
        if (spell == Spell.CustodioVoco && config.guardian == null) {
            return listOf(Perform(AppEvent.SetupGuardian)) + emit(CastOutcome.NoGuardian)
        }
        if (spell == Spell.Advoca) {
            if (PhraseMatcher.tokenize(rest).isEmpty()) {
                // No app named yet: ask for one and keep listening.
                state = Hearing.copy(state as Hearing, spell, null, 5)
                return listOf(buildDisplay(Asking(spell)), Step.StartListening)
            }
            // Only the words after the incantation are matched against app labels.
            return matchApp(spell, rest, now)
        }
        // The regex runs on the whole lowercased transcript, not only rest: "vollah tooz" matches
        // through "voll", "a", "h", the space and "tooz".
        val mispronounced = spell == Spell.Volatus &&
            mispronouncedVolatus.containsMatchIn(transcript.lowercase())
        return beginCast(spell, null, now, mispronounced)
    }

    /** Casts at once when already flicked or when no flick is needed; otherwise charges the spell. */
    fun beginCast(spell: Spell, target: App?, now: Long, mispronounced: Boolean): List<Step> {
        // && binds tighter than ||, so this reads as "already flicked while hearing, or no flick
        // required".
        val hearing = state as? Hearing
        return if (hearing != null && hearing.flicked || !config.flickToRelease) {
            startCast(spell, target, now, mispronounced)
        } else {
            // The deadline is 5000 ms after now; for example, now = 12_000 gives 17_000.
            state = Charging(spell, target, now + 5_000, mispronounced)
            listOf(buildDisplay(Charged(spell, target)))
        }
    }

    fun startCast(
        spell: Spell,
        target: App?,
        now: Long,
        mispronounced: Boolean,
    ): List<Step> {
        // Mispronunciation is only reported at the moment the cast would fire, so a charged
        // Volatus fizzles after the flick rather than before it.
        if (mispronounced) {
            return emit(Mispronounced(spell))
        }
        return when {
            spell == Spell.Advoca -> {
                // Advoca only reaches this point through matchApp with a matched app. A null
                // target throws.
                requireNotNull(target)
                // onAction runs first, so Perform comes before the success display in the list.
                onAction(OpenApp(target)) + emit(Success(spell, target, null, false, 0))
            }
            spell == Spell.Dissolva -> {
                // Only the most recently switched-on charm is turned off; an empty list gives
                // NothingToDissolve.
                val feature = activeCharms.lastOrNull() ?: return emit(CastOutcome.NothingToDissolve)
                val off = when (feature) {
                    PhoneFeature.Torch -> AppEvent.TorchOff
                    PhoneFeature.DoNotDisturb -> AppEvent.DndOff
                    PhoneFeature.WanderersMap -> AppEvent.MapOff
                }
                // onAction with an off event removes the feature from activeCharms, so the next
                // Dissolva targets the charm before it.
                onAction(off) + emit(Success(spell, null, feature, false, 0))
            }
            spell == Spell.CustodioVoco -> {
                // resolveCast's NoGuardian check makes this hold for casts that come through it; a
                // direct call with no guardian throws.
                val guardian = requireNotNull(config.guardian)
                // Give the caster 3 seconds to call it off with Dissolva.
                state = Summoning(guardian, now + 3000)
                listOf(
                    buildDisplay(Summoned(guardian)),
                    Step.StartListening,
                )
            }
            else -> {
                (spell.event?.let { onAction(it) } ?: emptyList()) +
                    emit(Success(spell, null, null, spell.secret && spell !in config.discovered, 0))
            }
        }
    }

    /**
     * Starts hearing when idle; otherwise stops listening, calling off a pending summons.
     */
    fun cancel(): List<Step> {
        val current = state
        // cancel works as a toggle: when idle, it starts a fresh hearing that is not yet flicked.
        if (current == Idle.INSTANCE) {
            state = Hearing(false, null, "")
            return listOf(Step.StartListening)
        }
        // Only a summons produces an outcome on cancel; Hearing and Charging drop to Idle silently
        // below.
        if (current is Summoning) {
            return listOf(Step.StopListening) + emit(CalledOff(Spell.CustodioVoco))
        }
        state = Idle.INSTANCE
        return listOf(Step.StopListening)
    }

    /**
     * Listening ended: a hearing without a cast counts as misheard, a summons keeps listening.
     */
    fun onListenEnd(): List<Step> = when (state) {
        is Hearing -> emit(CastOutcome.Misheard)
        is Summoning -> listOf(Step.StartListening)
        else -> emptyList()
    }

    /**
     * A strong enough flick releases a charged spell, or arms the flick while hearing.
     */
    fun onMotion(motion: Motion): List<Step> {
        // Clamping bounds the thresholds: rotation needs 6 to 11 and acceleration 8 to 16. A
        // strength of 0.5 needs rotation ≥ 8.5 and acceleration ≥ 12.
        val flickStr = config.flickStrength.coerceIn(0f, 1f)
        val flicked = motion.rotation >= 5f * flickStr + 6f && motion.acceleration >= flickStr * 8f + 8f

        if (!flicked) return emptyList()
        // A flick while hearing only arms the later cast. A flick while charging releases the
        // spell, using the motion's timestamp as now.
        return when (val s = state) {
            is Hearing -> { state = Hearing.copy(s, null, null, 6); emptyList() }
            is Charging -> startCast(s.spell, s.target, motion.timestamp, s.mispronounced)
            Idle.INSTANCE -> emptyList()
            is Summoning -> emptyList()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * On/off events keep activeCharms in sync before every event, of any kind, is wrapped in a
     * Perform.
     */
    fun onAction(event: AppEvent): List<Step> {
        when (event) {
            AppEvent.TorchOn -> setCharmActive(PhoneFeature.Torch, true)
            AppEvent.TorchOff -> setCharmActive(PhoneFeature.Torch, false)
            AppEvent.DndOn -> setCharmActive(PhoneFeature.DoNotDisturb, true)
            AppEvent.DndOff -> setCharmActive(PhoneFeature.DoNotDisturb, false)
            AppEvent.MapOn -> setCharmActive(PhoneFeature.WanderersMap, true)
            AppEvent.MapOff -> setCharmActive(PhoneFeature.WanderersMap, false)
            else -> {}
        }
        return listOf(Perform(event))
    }

    /**
     * Every finished outcome resets the machine to Idle before its display is built.
     */
    fun emit(outcome: CastOutcome): List<Step> {
        state = Idle.INSTANCE
        return listOf(buildDisplay(outcome))
    }

    fun buildDisplay(outcome: CastOutcome): Present {
        // Charging displays are never spoken; this flag feeds the speak decision at the end.
        val charging = outcome is Charged
        val (sound, vibration) = when (outcome) {
            is Charged, is Asking, is Summoned ->
                SoundEffect.Charge to Vibration.Tick
            is Success -> {
                val successSound = when {
                    // A successful summons plays no sound, only the vibration.
                    outcome.spell == Spell.CustodioVoco -> null
                    outcome.discovered -> SoundEffect.Discovery
                    else -> SoundEffect.Success
                }
                successSound to Vibration.Success
            }
            is Fade, is CalledOff -> SoundEffect.Fade to Vibration.Fizzle
            // All failure and refusal outcomes share the fizzle sound and vibration.
            CastOutcome.Misheard, CastOutcome.Failed, is NoSuchApp, is Sealed,
            CastOutcome.NothingToDissolve, CastOutcome.NoGuardian, is NeedsUnlock,
            is NeedsPermission, is Unable, is Mispronounced ->
                SoundEffect.Fizzle to Vibration.Fizzle
            else -> throw NoWhenBranchMatchedException()
        }

        // This depends on the declaration order of the feedback values. 0 gives none, 1 gives
        // sound and vibration, 2 adds text. Reordering them changes the behaviour.
        val feedback = when (config.flourish.ordinal) {
            0 -> Feedback.EMPTY
            // Level 1 gives sound and vibration with no message text.
            1 -> Feedback(sound, vibration, 5)
            2 -> {
                // Typed as Collection<*> because the branches mix SpellMessages collections with
                // inline lists.
                val lines: Collection<*> = when (outcome) {
                    is Charged -> emptyList<String>()
                    is Asking -> SpellMessages.advocaPromptMessages
                    is Summoned -> SpellMessages.summoningMessages
                    is Success -> if (outcome.discovered) {
                        // A discovered secret spell takes the discovery messages before any
                        // ended-charm check.
                        SpellMessages.secretSpellFoundMessages
                    } else {
                        val feature = outcome.ended
                        // ended is set only by Dissolva's success, so it picks the per-charm
                        // farewell lines.
                        if (feature != null) {
                            when (feature) {
                                PhoneFeature.Torch -> listOf(
                                    "Dissolva! The light goes out.",
                                    "Dissolva! Your wand rests.",
                                    "Dissolva! And the glow is gone.",
                                )
                                PhoneFeature.DoNotDisturb -> listOf(
                                    "Dissolva! The silence is lifted.",
                                    "Dissolva! The phone can talk again.",
                                    "Dissolva! Sounds are back.",
                                )
                                PhoneFeature.WanderersMap -> listOf(
                                    "Dissolva! The footprints fade away.",
                                    "Dissolva! The map goes blank.",
                                    "Dissolva! Whoever it was has tiptoed away.",
                                )
                            }
                        } else {
                            SpellMessages.getCastMessages(outcome.spell)
                        }
                    }
                    is Mispronounced -> SpellMessages.mispronouncedMessages
                    is Fade -> SpellMessages.spellFadedMessages
                    CastOutcome.Misheard -> SpellMessages.spellFailedMessages
                    is NoSuchApp -> SpellMessages.itemNotFoundMessages
                    is Sealed -> if (outcome.target != null) SpellMessages.spellSealedTargetMessage else SpellMessages.spellSealedMessages
                    CastOutcome.NothingToDissolve -> SpellMessages.noMagicMessages
                    is CalledOff -> SpellMessages.guardianCalledOffMessages
                    CastOutcome.NoGuardian -> SpellMessages.noGuardianMessages
                    is NeedsUnlock -> SpellMessages.phoneLockedMessages
                    is NeedsPermission -> SpellMessages.parentLockMessages
                    is Unable -> SpellMessages.unsupportedPhoneMessages
                    CastOutcome.Failed -> SpellMessages.offlineMessages
                    else -> throw NoWhenBranchMatchedException()
                }
                // An empty collection gives no template, so text stays null while sound and
                // vibration still play.
                val template = lines.randomOrNull(random) as String?
                var text: String? = null
                if (template != null) {
                    // Only these outcomes supply a spell name or target; all the others leave both
                    // placeholders blank.
                    val (spellName: String?, target: String?) = when (outcome) {
                        is Success -> outcome.spell.incantation to outcome.target?.label
                        is Fade -> outcome.spell.incantation to null
                        is Sealed -> outcome.spell.incantation to outcome.target?.label
                        is NeedsUnlock -> outcome.spell.incantation to null
                        is NeedsPermission -> outcome.spell.incantation to null
                        is Unable -> outcome.spell.incantation to null
                        is NoSuchApp -> null to outcome.said
                        else -> null to null
                    }
                    // A Summoned outcome names its own guardian; every other outcome falls back to
                    // the configured one.
                    val guardian = (outcome as? Summoned)?.guardian ?: config.guardian
                    // A missing value is replaced with an empty string, so "{spell} opens
                    // {target}" with no target leaves a trailing gap.
                    text = template
                        .replace("{spell}", spellName ?: "")
                        .replace("{target}", target ?: "")
                        .replace("{guardian}", guardian ?: "")
                }
                // Charging and app prompts are shown, not spoken.
                val speak = !(charging || outcome is Asking)
                // text is null when no template was found.
                Feedback(text, sound, speak, vibration)
            }
            else -> throw NoWhenBranchMatchedException()
        }

        return Present(outcome, feedback)
    }

    /**
     * Maps the internal state to its public state objects; Hearing with a pending asking spell is
     * reported as AskingState rather than ListeningState.
     */
    fun describeState(): AppUtils = when (val s = state) {
        Idle.INSTANCE -> IdleState.INSTANCE
        is Hearing -> when (val pending = s.asking) {
            null -> ListeningState.INSTANCE
            else -> AskingState(pending)
        }
        is Charging -> ChargedState(s.spell, s.target)
        is Summoning -> SummoningState(s.guardian, s.callAt)
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * The Volatus regex is shared here with the incantation-and-alias matcher used by
     * onTranscript.
     */
    companion object {
        /** Lowercased transcripts that mispronounce Volatus. */
        val mispronouncedVolatus = Regex("vol+[ae]h?\\s?(toos|tooz|twos|tues|tooth|too)\\b")

        /** Best match of [transcript] against the spell's incantation and its aliases. */
        @JvmStatic
        fun bestMatch(transcript: String, spell: Spell) =
            (listOf(spell.incantation) + spell.aliases).map { PhraseMatcher.bestMatch(transcript, it, spell) }
                .maxBy { it.score }
    }
}
