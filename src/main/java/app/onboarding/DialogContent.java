/*
 * Supplies two three-argument content blocks chosen by kind. Kind 0 renders a "Done" label in
 * WandColors.warm for a text button, and any other kind renders a guardian card with a title, an
 * explanation of the countdown and WandUtils.GuardianCard. The shared instances doneButton and
 * guardianCard cover the two kinds.
 */
package app.onboarding;

import L.j1_2;
import L.q1_2;
import L.r1_2;

import O.b1_2;

import app.support.WandUtils;

public final class DialogContent implements q2.f_2 {
    public static final DialogContent doneButton = new DialogContent(0);
    public static final DialogContent guardianCard = new DialogContent(1);
    public final int kind;

    public DialogContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        // obj is the receiver scope, obj2 the composer and obj3 the change flags. In both branches
        // the receiver must be non-null.
        switch (this.kind) {
            case 0:
                {
                    t.e0_2 textButton = (t.e0_2) obj;
                    O.r_2 composer = (O.r_2) obj2;
                    int iIntValue = ((Number) obj3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
                    // When the flags masked with 17 equal 16 and composer.A() holds, the work is
                    // skipped through composer.R(). The same rule guards the other branch.
                    if ((iIntValue & 17) == 16 && composer.A()) {
                        composer.R();
                    } else {
                        j1_2.b("Done", null, WandColors.warm, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    t.u_2 magicCard = (t.u_2) obj;
                    O.r_2 composer2 = (O.r_2) obj2;
                    int iIntValue2 = ((Number) obj3).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(magicCard, "$this$MagicCard");
                    if ((iIntValue2 & 17) == 16 && composer2.A()) {
                        composer2.R();
                    } else {
                        b1_2 typography = r1_2.a;
                        // The title and the body use two different typography entries read from
                        // the composer, so both follow the current theme.
                        j1_2.b("Guardian", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((q1_2) composer2.j(typography)).f, composer2, 6, 0, 131070);
                        j1_2.b("Custodio Voco counts down from three (tap the wand or say Dissolva to stop it), then rings this person.",
                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((q1_2) composer2.j(typography)).k, composer2, 6, 0, 131070);
                        WandUtils.GuardianCard(null, composer2, 0, 1);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
