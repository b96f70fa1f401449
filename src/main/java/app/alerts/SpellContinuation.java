/*
 * Continuation used to resume WandUtils.recognizeSpell. invokeSuspend stores the resumed value in
 * result, sets the sign bit of label, then calls recognizeSpell again with two null arguments and
 * this continuation.
 */
package app.alerts;

import app.support.WandUtils;
import h2.Continuation;
import j2.ContinuationImpl;

public final class SpellContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public r2.w_2 L$2;
    public Object result;
    public int label;

    public SpellContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return WandUtils.recognizeSpell(null, null, this);
    }
}
