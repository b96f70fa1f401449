package a0;

/** Kind 1: a PIN field's onValueChange keeps the digits only, at most four, and hands them on. */
public final class PinDigitsFilter implements q2.c_2 {
    public final kotlin.jvm.functions.Function1 onChange;
    public final int kind;

    public PinDigitsFilter(kotlin.jvm.functions.Function1 onChange, int kind) {
        this.onChange = onChange;
        this.kind = kind;
    }

    @Override
    public final Object i(Object text) {
        String digits = ((String) text).replaceAll("[^0-9]", "");
        this.onChange.invoke(digits.length() > 4 ? digits.substring(0, 4) : digits);
        return kotlin.Unit.INSTANCE;
    }
}
