package y;

/** The PIN field's keyboard options: the number-password keyboard; the mask 123 leaves every other option at its default. */
public final class PinKeyboardOptions {
    public final int defaults;

    public PinKeyboardOptions(int defaults) {
        this.defaults = defaults;
    }
}
