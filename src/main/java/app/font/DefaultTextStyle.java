/*
 * Builds a single shared B0.l_2 style once, when the class first loads.
 */
package app.font;

public final class DefaultTextStyle {
    public static final B0.l_2 defaultStyle;

    static {
        B0.l_2 style = new B0.l_2(15, false);
        style.e = q1.h_2.d() ? style.f() : null;
        defaultStyle = style;
    }
}
