/*
 * Draws one of two cards inside a t.u_2 receiver, chosen by variant: 0 gives the practice card
 * ending in a LabeledButton, and any other value gives the enchant-again card ending in a
 * TextLinkButton. g casts its three arguments to that receiver, the O.r_2 composer and an int of
 * flags, then writes a title styled from theme field f and a description styled from field k. The
 * stored action is then wrapped in an ActionCallback and handed to the button. That wrapper is
 * cached in the composer, so later calls pass the same object unless a rebuild is triggered.
 */
package app.onboarding;

import actions.ActionCallback;

public final class PracticeEnchantCard implements q2.f_2 {
    public final int variant;
    /**
     * Only read inside g, where each branch wraps it in its own ActionCallback rather than passing
     * it to the button directly.
     */
    public final q2.a_2 action;

    public PracticeEnchantCard(q2.a_2 callback, int variant) {
        this.variant = variant;
        this.action = callback;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        // Only 0 is matched, so every other variant, negative values included, takes the
        // enchant-again branch.
        switch (this.variant) {
            case 0:
                t.u_2 MagicCard = (t.u_2) obj;
                O.r_2 composer = (O.r_2) obj2;
                int intValue = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(MagicCard, "$this$MagicCard");
                // The card is drawn unless (flags & 17) equals 16 and composer.A() returns true;
                // flags 16 give 16 & 17 = 16, so A() decides, while flags 17 give 17 and the card
                // is always drawn. When the card is not drawn, composer.R() is called and nothing
                // is written.
                if ((intValue & 17) != 16 || !composer.A()) {
                    O.b1_2 appThemeValues = L.r1_2.a;
                    L.j1_2.b("Practice", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((L.q1_2) composer.j(appThemeValues)).f, composer, 6, 0, 131070);
                    L.j1_2.b("Say a spell and see how well the wand hears it, without casting it.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((L.q1_2) composer.j(appThemeValues)).k, composer, 6, 0, 131070);
                    composer.W(-2053785241);
                    q2.a_2 callback = this.action;
                    boolean changedInstance = composer.f(callback);
                    Object rememberedValue = composer.L();
                    // A new ActionCallback tagged 2 is built only when composer.f reports the
                    // action or the slot read by L() still holds the sentinel O.l_2.a; f0 stores
                    // it so the next call gets it back from L().
                    if (changedInstance || rememberedValue == O.l_2.a) {
                        rememberedValue = new ActionCallback(callback, 2);
                        composer.f0(rememberedValue);
                    }
                    composer.q(false);
                    Components.LabeledButton("Practise spells", null, false, (q2.a_2) rememberedValue, composer, 6, 6);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
            default:
                t.u_2 MagicCard2 = (t.u_2) obj;
                O.r_2 composer2 = (O.r_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(MagicCard2, "$this$MagicCard");
                if ((intValue2 & 17) != 16 || !composer2.A()) {
                    O.b1_2 appThemeValues2 = L.r1_2.a;
                    L.j1_2.b("Enchanting", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((L.q1_2) composer2.j(appThemeValues2)).f, composer2, 6, 0, 131070);
                    L.j1_2.b("Walk through Enchanting again, for example to grant a permission that was skipped.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((L.q1_2) composer2.j(appThemeValues2)).k, composer2, 6, 0, 131070);
                    // This branch passes its own constant to W, which differs from the practice
                    // branch's, before the same cached read.
                    composer2.W(-638437909);
                    q2.a_2 callback2 = this.action;
                    boolean changedInstance2 = composer2.f(callback2);
                    Object rememberedValue2 = composer2.L();
                    if (changedInstance2 || rememberedValue2 == O.l_2.a) {
                        // Tag 5 rather than 2 separates this wrapper from the practice one, and
                        // the rebuild rule is the same as above.
                        rememberedValue2 = new ActionCallback(callback2, 5);
                        composer2.f0(rememberedValue2);
                    }
                    composer2.q(false);
                    Components.TextLinkButton("Enchant again", null, (q2.a_2) rememberedValue2, composer2, 6, 2);
                } else {
                    composer2.R();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
