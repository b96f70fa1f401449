package app.onboarding;

/** Kind 8: centre alignment inside the compass column's spacing, (size, layout direction) -> offset. */
public final class CenterAlignment implements q2.e_2 {
    public final int kind;

    public CenterAlignment(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object size, Object layoutDirection) {
        return Math.round(((Number) size).intValue() / 2.0F);
    }
}
