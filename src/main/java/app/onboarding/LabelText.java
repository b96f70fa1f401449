/*
 * Draws one of five fixed text labels through j1_2.b, and the kind given at construction picks the
 * string; the shared instances cover kinds 0 to 4. Every branch first checks the low two bits of
 * the second argument and A(). When the bits equal 2 and A() is true, only R() runs and no text is
 * drawn.
 */
package app.onboarding;

import L.j1_2;
import L.q1_2;
import L.r1_2;

public final class LabelText implements q2.e_2 {
    public static final LabelText wizardName = new LabelText(0);
    public static final LabelText threeFlicks = new LabelText(1);
    /**
     * StepResultCallback the same text as wizardName under a separate instance with kind 2.
     */
    public static final LabelText wizardNameSecond = new LabelText(2);
    public static final LabelText findApp = new LabelText(3);
    public static final LabelText openRouterKey = new LabelText(4);
    /**
     * Selects the branch in h; kinds 0 and 2 draw the same "Wizard name" text.
     */
    public final int kind;

    /**
     * Any int is accepted; h sends every value other than 0 to 3 to the default label.
     */
    public LabelText(int i) {
        this.kind = i;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    O.r_2 composer = (O.r_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                        composer.R();
                    } else {
                        j1_2.b("Wizard name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    O.r_2 composer = (O.r_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                        composer.R();
                    } else {
                        // Only kind 1 passes a non-null value in the argument before composer. It
                        // reads that value from field f of what composer.j(r1_2.a) returns, and it
                        // ends with 131070 instead of 262142.
                        j1_2.b("Three flicks", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((q1_2) composer.j(r1_2.a)).f, composer, 6, 0, 131070);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    O.r_2 composer = (O.r_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                        composer.R();
                    } else {
                        j1_2.b("Wizard name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    O.r_2 composer = (O.r_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                        composer.R();
                    } else {
                        j1_2.b("Find an app", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // Catches kind 4 and any other kind outside 0 to 3, so a LabelText built with an
            // unknown kind draws "OpenRouter key".
            default:
                {
                    O.r_2 composer = (O.r_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.A()) {
                        composer.R();
                    } else {
                        j1_2.b("OpenRouter key", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                                262142);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
