/*
 * RecognitionResult carrying a non-null message. Equality and hashCode depend only on message, so
 * two Trouble instances with the same text are equal, and toString prints Trouble(message=...).
 */
package app.alerts;

import kotlin.jvm.internal.Intrinsics;

public final class Trouble extends RecognitionResult {
    public final String message;

    public Trouble(String problem) {
        super();
        Intrinsics.checkNotNullParameter(problem, "problem");
        this.message = problem;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Trouble)) {
            return false;
        }
        Trouble trouble = (Trouble) obj;
        return Intrinsics.areEqual(this.message, trouble.message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return "Trouble(message=" + this.message + ")";
    }
}
