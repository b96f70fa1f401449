/*
 * Pairs a j0_2 holder with a B0.l_2 style. The constructor's derivedStateHolder argument is stored
 * as paragraphStyle.
 */
package app.font;

import O.j0_2;

public final class TextStyleBundle {
    public final j0_2 paragraphStyle;
    public final B0.l_2 textStyle;

    public TextStyleBundle(j0_2 derivedStateHolder, B0.l_2 textStyle) {
        this.paragraphStyle = derivedStateHolder;
        this.textStyle = textStyle;
    }
}
