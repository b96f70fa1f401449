/*
 * Coroutine body that encodes a recorded clip as FLAC and passes it to the given recognizer
 * client, with the name of every spell in Spell.ALL order, and returns the recognizer's answer as
 * its result. invoke builds a fresh copy through k and runs it at once. The client and samples are
 * fixed at construction and shared by every copy.
 */
package app.alerts;

import A2.CoroutineScope;
import B0.EncodedAudio;
import app.graphics.AppUtils;
import app.spell.Spell;
import kotlin.Unit;
import h2.Continuation;
import j2.SuspendLambda;
import net.welvanex.OpenRouterClient;
import q2.Function2;

import java.util.ArrayList;

public final class TranscriptionTask extends SuspendLambda implements Function2 {
    public final OpenRouterClient client;
    public final short[] samples;

    public TranscriptionTask(OpenRouterClient client, short[] samples, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.samples = samples;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((TranscriptionTask) k((Continuation) object2, (CoroutineScope) object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation continuation, Object obj) {
        // A new instance per start, bound to the given continuation; the scope is not kept.
        return new TranscriptionTask(this.client, this.samples, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwIfFailure(obj);
        EncodedAudio encodeFlac = AppUtils.encodeFlac(this.samples);
        kotlin.enums.EnumEntries spells = Spell.ALL;
        // The list is presized from the entry count, falling back to 10 when the entries are not a
        // Collection.
        ArrayList names = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(spells, 10));
        e2.b_2 it = new e2.b_2(spells);
        while (it.hasNext()) {
            names.add(((Spell) it.next()).name);
        }
        return OpenRouterClient.recognize(this.client, encodeFlac, names);
    }
}
