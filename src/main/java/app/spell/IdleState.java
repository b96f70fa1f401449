/*
 * A stateless marker for the idle cast state, with one shared INSTANCE.
 */
package app.spell;

import app.graphics.AppUtils;

/** Cast state: idle. */
public final class IdleState extends AppUtils {

    public static final IdleState INSTANCE = new IdleState();

    public IdleState() {};

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdleState)) {
            return false;
        }
        // Any IdleState equals any other, so separately constructed ones match INSTANCE; the fixed
        // hash keeps that consistent.
        return true;
    }

    @Override
    public final int hashCode() {
        return -143589644;
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
