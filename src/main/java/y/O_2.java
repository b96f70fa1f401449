package y;

/** The PIN field's keyboard options: the number-password keyboard; the mask 123 leaves every other option at its default. */
public final class O_2 {
    public final int defaults;

    public O_2(int defaults) {
        this.defaults = defaults;
    }
}
