package F;

/** Kind 21: the Guardian card's onChosen when the caller gives none; nothing more to do. */
public final class NoChoiceCallback implements q2.a_2 {
    public final int kind;

    public NoChoiceCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return kotlin.Unit.INSTANCE;
    }
}
