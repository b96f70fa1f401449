package app.onboarding;

/** The default card content: an empty row of card height. */
public final class SetupLambdas implements q2.e_2 {
    public static final SetupLambdas defaultCardContent = new SetupLambdas();

    @Override
    public final Object h(Object obj, Object obj2) {
        O.r_2 composer = (O.r_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
            composer.R();
        } else {
            t.b_2.e(composer, t.h0_2.c(c0.m_2.a, 48));
        }
        return kotlin.Unit.INSTANCE;
    }
}
