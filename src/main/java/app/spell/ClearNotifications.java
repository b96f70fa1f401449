/*
 * A stateless command object: every instance equals every other, with a fixed hash and name, and
 * INSTANCE is the shared copy.
 */
package app.spell;

/** Command to clear notifications. */
public final class ClearNotifications extends PlaybackErrorListener {

    public static final ClearNotifications INSTANCE = new ClearNotifications();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClearNotifications)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant because all instances are equal.
        return -452310603;
    }

    @Override
    public final String toString() {
        return "ClearNotifications";
    }
}
