/*
 * A Step that carries a transcript and the candidate spells to choose between. Two steps are equal
 * only when the transcripts are equal and the candidate lists hold equal spells in the same order.
 */
package app.spell;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AskJudge extends Step {
    public final ArrayList<Spell> candidates;
    public final String transcript;

    /**
     * Only transcript is null-checked. Candidates must be non-null for equals and hashCode, which
     * call methods on it.
     */
    public AskJudge(String transcript, ArrayList<Spell> candidates) {
        super();
        Intrinsics.checkNotNullParameter(transcript, "transcript");
        this.transcript = transcript;
        this.candidates = candidates;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AskJudge) {
                AskJudge askJudge = (AskJudge) obj;
                // ArrayList equality depends on order, so the same candidates listed in another
                // order make the steps unequal.
                if (Intrinsics.areEqual(this.transcript, askJudge.transcript) && this.candidates.equals(askJudge.candidates)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.candidates.hashCode() + (this.transcript.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AskJudge(transcript=" + this.transcript + ", candidates=" + this.candidates + ")";
    }
}
