/*
 * Receives speech-recognition callbacks for one cast and turns them into engine steps for the
 * WandService. Every callback first compares its castId with the service's current castId and
 * returns on a mismatch, so callbacks belonging to an earlier cast are dropped. A result picks one
 * transcript and feeds it to SpellEngine.onTranscript. Partial text, timeout and error each end
 * listening or retry, depending on the engine state. Every step list produced goes to
 * wandService.dispatch.
 */
package app.alerts;

import app.spell.App;
import app.spell.Hearing;
import app.spell.PhraseMatcher;
import app.spell.FailedOutcome;
import app.spell.StartListeningStep;
import app.spell.Spell;
import app.spell.SpellEngine;
import app.spell.Summoning;
import app.spell.SummoningState;
import app.support.WandUtils;
import com.melmevel.wandwork.wand.WandService;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class SpellCastCallback implements RecognitionSink {
    public final int castId;
    public final WandService service;

    public SpellCastCallback(int castId, WandService wandService) {
        this.castId = castId;
        this.service = wandService;
    }

    @Override
    public final void onResult(List list) {
        WandService wandService = this.service;
        if (this.castId != wandService.castId) {
            return;
        }
        list.toString();
        SpellEngine spellEngine = wandService.engine;
        if (spellEngine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("engine");
            throw null;
        }
        long now = wandService.now();
        ArrayList phrases = new ArrayList();
        for (Object item : list) {
            // Blank phrases are removed before choosing, so ["", "lumos"] is handled as a single
            // phrase.
            if (!kotlin.text.StringsKt.isBlank((String) item)) {
                phrases.add(item);
            }
        }
        List steps;
        // With zero or one phrase there is nothing to compare. The result of e2.m_2.m0 on the list
        // is used, and a null becomes "" so an empty result still reaches onTranscript.
        if (phrases.size() <= 1) {
            String transcript = (String) e2.m_2.m0(phrases);
            if (transcript == null) {
                transcript = "";
            }
            steps = spellEngine.onTranscript(transcript, now);
        } else {
            // With several phrases, the one scoring highest under heardScore wins. The spell being
            // asked about comes from a Hearing state and is null in any other state.
            WandUtils state = spellEngine.state;
            Hearing hearing = state instanceof Hearing ? (Hearing) state : null;
            Spell spell = hearing != null ? hearing.asking : null;
            Iterator it = phrases.iterator();
            if (!it.hasNext()) {
                throw new NoSuchElementException();
            }
            Object word = it.next();
            if (it.hasNext()) {
                double score = heardScore(spellEngine, spell, (String) word);
                do {
                    Object next = it.next();
                    double nextScore = heardScore(spellEngine, spell, (String) next);
                    // A strict less-than keeps the earlier phrase on ties: scores 0.8, 0.9, 0.9
                    // pick the second phrase, because the third does not beat it.
                    if (Double.compare(score, nextScore) < 0) {
                        word = next;
                        score = nextScore;
                    }
                } while (it.hasNext());
            }
            steps = spellEngine.onTranscript((String) word, now);
        }
        // Whatever onTranscript returned, including its reply to an empty transcript, is
        // dispatched.
        wandService.dispatch(steps);
    }

    // Best score of one heard phrase: against Dissolva while summoning, against the engine's apps while asking, else against every spell.
    private static double heardScore(SpellEngine spellEngine, Spell asking, String heard) {
        if (spellEngine.state instanceof Summoning) {
            return SpellEngine.bestMatch(heard, Spell.Dissolva).score;
        }
        if (asking != null) {
            Iterator apps = spellEngine.apps.iterator();
            // With no apps every phrase scores 0.0, so all of them tie and the first phrase is
            // kept.
            if (!apps.hasNext()) {
                return 0.0;
            }
            App app = (App) apps.next();
            double best = PhraseMatcher.match(heard, app.label, app).score;
            while (apps.hasNext()) {
                App other = (App) apps.next();
                best = Math.max(best, PhraseMatcher.match(heard, other.label, other).score);
            }
            return best;
        }
        // An empty Spell.ALL makes this throw NoSuchElementException rather than return a score.
        Iterator all = Spell.ALL.iterator();
        if (!all.hasNext()) {
            throw new NoSuchElementException();
        }
        double best = SpellEngine.bestMatch(heard, (Spell) all.next()).score;
        while (all.hasNext()) {
            best = Math.max(best, SpellEngine.bestMatch(heard, (Spell) all.next()).score);
        }
        return best;
    }

    @Override
    public final void onPartial(String str) {
        WandService wandService = this.service;
        int i = this.castId;
        if (i != wandService.castId) {
            return;
        }
        SpellEngine spellEngine = wandService.engine;
        if (spellEngine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("engine");
            throw null;
        }
        // While summoning, partial text is not shown; instead a ListenRetry carrying the same
        // castId is posted 400 ms later.
        if (spellEngine.describeState() instanceof SummoningState) {
            wandService.main.postDelayed(new ListenRetry(i, wandService), 400L);
            return;
        }
        // In any other state the text is shown as a toast, and listening ends with the steps from
        // onListenEnd.
        wandService.toast(str);
        SpellEngine spellEngine2 = wandService.engine;
        if (spellEngine2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("engine");
            throw null;
        }
        wandService.now();
        wandService.dispatch(spellEngine2.onListenEnd());
    }

    @Override
    public final void onTimeout() {
        WandService wandService = this.service;
        int i = this.castId;
        if (i != wandService.castId) {
            return;
        }
        SpellEngine spellEngine = wandService.engine;
        if (spellEngine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("engine");
            throw null;
        }
        wandService.now();
        // A timeout ends listening the same way as shown partial text, without the toast.
        wandService.dispatch(spellEngine.onListenEnd());
    }

    @Override
    public final void onError() {
        WandService wandService = this.service;
        if (this.castId != wandService.castId) {
            return;
        }
        SpellEngine spellEngine = wandService.engine;
        if (spellEngine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("engine");
            throw null;
        }
        wandService.now();
        WandUtils state = spellEngine.state;
        // An error while hearing emits FailedOutcome through the engine, and while summoning it
        // sends a single StartListeningStep. Any other state dispatches the empty list.
        List steps = state instanceof Hearing ? spellEngine.emit(FailedOutcome.INSTANCE) : state instanceof Summoning ? R2.l_2.I(StartListeningStep.INSTANCE) : kotlin.collections.CollectionsKt.emptyList();
        wandService.dispatch(steps);
    }
}
