/*
 * Coroutine body that encodes one recorded clip as FLAC and sends it to the recognizer together
 * with the names of all spells. The client is fetched from the app when the body runs. invoke
 * makes a fresh copy through k and starts it at once, so every copy shares the same app and
 * samples, and none of them changes those fields.
 */
package app.alerts;

import A2.CoroutineScope;
import B0.EncodedAudio;
import app.graphics.AppUtils;
import app.spell.Spell;
import com.melmevel.wandwork.WandworkApp;
import kotlin.Unit;
import h2.Continuation;
import j2.SuspendLambda;
import net.welvanex.OpenRouterClient;
import q2.Function2;

import java.util.ArrayList;

/**
 * Same recognition as TranscriptionTask, but the client is fetched from the app through clientOf each
 * time the task runs, not passed in.
 */
public final class AppTranscriptionTask extends SuspendLambda implements Function2 {
    public final WandworkApp app;
    public final short[] samples;

    public AppTranscriptionTask(WandworkApp wandworkApp, short[] samples, Continuation continuation) {
        super(2, continuation);
        this.app = wandworkApp;
        this.samples = samples;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((AppTranscriptionTask) k((Continuation) object2, (CoroutineScope) object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation continuation, Object obj) {
        // Each start gets a new instance bound to the given continuation; the scope argument is
        // not stored.
        return new AppTranscriptionTask(this.app, this.samples, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwIfFailure(obj);
        // The client is fetched at run time, inside the body, rather than at construction.
        OpenRouterClient clientOf = WandworkApp.clientOf(this.app);
        EncodedAudio encodeFlac = AppUtils.encodeFlac(this.samples);
        kotlin.enums.EnumEntries spells = Spell.ALL;
        // The list is sized from the entry count, or 10 if the entries are not a Collection. Names
        // keep Spell.ALL's order.
        ArrayList names = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(spells, 10));
        e2.b_2 it = new e2.b_2(spells);
        while (it.hasNext()) {
            names.add(((Spell) it.next()).name);
        }
        // The recognizer's return value becomes the coroutine's result unchanged.
        return OpenRouterClient.recognize(clientOf, encodeFlac, names);
    }
}
