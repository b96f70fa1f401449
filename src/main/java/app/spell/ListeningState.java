/*
 * A stateless marker for the listening cast state, with one shared INSTANCE.
 */
package app.spell;

import app.graphics.AppUtils;

/** Cast state: listening. */
public final class ListeningState extends AppUtils {

    public static final ListeningState INSTANCE = new ListeningState();

    public ListeningState() {};

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ListeningState)) {
            return false;
        }
        // Every ListeningState counts as equal since it has no fields, and the constant hashCode
        // below gives them all one hash.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1816750693;
    }

    @Override
    public final String toString() {
        return "Listening";
    }
}
