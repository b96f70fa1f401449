/*
 * Holds one fixed boolean and hands it out through the a1_2 interface as a boxed Boolean.
 */
package app.font;

import O.a1_2;

public final class BooleanValue implements a1_2 {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
