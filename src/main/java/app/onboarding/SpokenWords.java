/*
 * Outcome that holds recognised words. The words must not be null, and they alone define equality
 * and the hash.
 */
package app.onboarding;

public final class SpokenWords extends ListenOutcome {
    public final String words;

    public SpokenWords(String words) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(words, "words");
        this.words = words;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpokenWords)) {
            return false;
        }
        SpokenWords spokenWords = (SpokenWords) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.words, spokenWords.words)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.words.hashCode();
    }

    @Override
    public final String toString() {
        // toString labels the value Said, not SpokenWords.
        return "Said(words=" + this.words + ")";
    }
}
