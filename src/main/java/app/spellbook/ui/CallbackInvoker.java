package app.spellbook.ui;

/**
 * Kind 8: "Set the PIN" hands the typed PIN to onChosen.
 */
public final class CallbackInvoker implements q2.a_2 {
    public final int kind;
    public final q2.c_2 onChosen;
    public final O.Z_2 pin;

    public CallbackInvoker(int kind, q2.c_2 onChosen, O.Z_2 pin) {
        this.kind = kind;
        this.onChosen = onChosen;
        this.pin = pin;
    }

    @Override
    public final Object a() {
        this.onChosen.i(this.pin.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
