/*
 * RecognitionResult wrapping the list of recognized guesses. The list is stored as given, not
 * copied. equals and hashCode delegate to it, so two results with equal lists in the same order
 * compare equal.
 */
package app.alerts;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Words extends RecognitionResult {
    public final List guesses;

    public Words(List list) {
        this.guesses = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Words)) {
            return false;
        }
        Words words = (Words) obj;
        return Intrinsics.areEqual(this.guesses, words.guesses);
    }

    public final int hashCode() {
        return this.guesses.hashCode();
    }

    public final String toString() {
        return "Words(guesses=" + this.guesses + ")";
    }
}
