/*
 * Draws a button's text through j1_2.b, using the m style of the q1_2 that composer.j(r1_2.a)
 * returns. Mode 0, which LabeledButton uses, keeps the default color; any other mode, such as
 * TextLinkButton's 1, draws in Palette.accent.
 */
package app.onboarding;

import L.j1_2;
import L.q1_2;
import L.r1_2;

public final class ButtonLabelContent implements q2.f_2 {

    public final int mode;
    public final String text;

    public ButtonLabelContent(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public final Object g(Object scope, Object composerArg, Object changedArg) {
        int mode = this.mode;
        O.r_2 composer = (O.r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (mode) {
            case 0:
                // With changed 16, 16 & 17 is 16, so composer.R() runs instead of drawing whenever
                // composer.A() is true; with changed 17 the result is 17 and the text is always
                // drawn.
                if ((changed & 17) == 16 && composer.A()) {
                    composer.R();
                } else {
                    M0.N_2 style = ((q1_2) composer.j(r1_2.a)).m;
                    j1_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            default:
                if ((changed & 17) == 16 && composer.A()) {
                    composer.R();
                } else {
                    long color = Palette.accent;
                    M0.N_2 style = ((q1_2) composer.j(r1_2.a)).m;
                    j1_2.b(this.text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 384, 0, 131066);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
