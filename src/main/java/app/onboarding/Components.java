/*
 * Defines the app theme and the shared button and card pieces. The static block builds one color
 * scheme and one typography from Palette colors, and ContentSurface (reached through AppFrame)
 * hands both to L.S_2.b around a content block. LabeledButton, TextLinkButton, SectionCard and
 * ContentSurface each derive flag bits from changed and call composer.R() instead of their body
 * when those bits and composer.A() allow it. Each then stores an object in the d field of the
 * scope returned by composer.s(), when there is one, and that object repeats the same call. Both
 * buttons draw their text with ButtonLabelContent.
 */
package app.onboarding;

import L.q0_2;
import L.q1_2;

import O.b1_2;
import O.t0_2;

public abstract class Components {

    /**
     * Built once when the class loads; ContentSurface passes it, with themeTypography, to L.S_2.b
     * on every call.
     */
    public static final L.E_2 themeColorScheme;
    public static final q1_2 themeTypography;

    static {
        long accent = Palette.accent;
        long background = Palette.background;
        long secondary = Palette.secondary;
        long surface = Palette.surface;
        long foreground = Palette.foreground;
        long error = Palette.error;
        b1_2 colorSchemeLocal = L.F_2.a;
        // Of the 48 arguments, only slots 1 and 20 (accent), 2 and 14 (background), 6 (secondary),
        // 15 and 17 (foreground), 16 (surface) and 23 (error) come from Palette; every other slot
        // is a fixed N.d_2 constant.
        themeColorScheme = new L.E_2(
                accent, background, N.d_2.u, N.d_2.g, N.d_2.c, secondary, N.d_2.j, N.d_2.y,
                N.d_2.k, N.d_2.J, N.d_2.o, N.d_2.K, N.d_2.p, background, foreground, surface,
                foreground, N.d_2.I, N.d_2.n, accent, N.d_2.d, N.d_2.b, error, N.d_2.e,
                N.d_2.a, N.d_2.f, N.d_2.s, N.d_2.t, N.d_2.x, N.d_2.B,
                N.d_2.H, N.d_2.C, N.d_2.D, N.d_2.E, N.d_2.F, N.d_2.G,
                N.d_2.v, N.d_2.w, N.d_2.h, N.d_2.i, N.d_2.z, N.d_2.A,
                N.d_2.l, N.d_2.m, N.d_2.L, N.d_2.M, N.d_2.q, N.d_2.r
        );

        Q0.k_2 fw = Q0.k_2.i;

        long x1Pack = R2.l_2.D(32);
        M0.N_2 sn = new M0.N_2(
                accent, x1Pack, fw, 0L, 0,
                0L, 16777176
        );

        long x2Pack = R2.l_2.D(22);
        M0.N_2 tl = new M0.N_2(
                accent, x2Pack, fw, 0L, 0,
                0L, 16777176
        );

        Q0.k_2 fw2 = Q0.k_2.h;
        long x3Pack = R2.l_2.D(18);
        M0.N_2 im = new M0.N_2(
                foreground, x3Pack, fw2, 0L, 0,
                0L, 16777176
        );

        long x4Pack = R2.l_2.D(16);
        long x5Pack = R2.l_2.D(23);
        M0.N_2 nc = new M0.N_2(
                foreground, x4Pack, null, 0L, 0,
                x5Pack, 16646140
        );
        long x6Pack = R2.l_2.D(14);
        long x7Pack = R2.l_2.D(20);
        M0.N_2 al = new M0.N_2(
                secondary, x6Pack, null, 0L, 0,
                x7Pack, 16646140
        );

        long x8Pack = R2.l_2.D(16);
        M0.N_2 bl = new M0.N_2(
                0L, x8Pack, fw, 0L,
                0, 0L, 16777177
        );

        themeTypography = new q1_2(
                sn, tl, im, nc, al, bl, 26967
        );
    }

    /**
     * Bit 2 of defaults marks modifier and bit 4 marks enabled as not supplied; they are replaced
     * with c0.m_2.a and true only when the body runs.
     */
    public static final void LabeledButton(String text, c0.p_2 modifier, boolean enabled, q2.a_2 onClick, O.r_2 composer, int changed, int defaults) {
        composer.X(1899225226);
        int dirty;
        // Each argument gets two bits in dirty: text 2 or 4, modifier 16 or 32, enabled 128 or
        // 256, onClick 1024 or 2048, taking the higher bit when composer.f, g or h returns true; a
        // defaulted slot gets both bits (48 or 384).
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        c0.p_2 modifier2;
        if (modifierDefault != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 48) == 0) {
            modifier2 = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }

        int enabledDefault = defaults & 4;
        int dirty2;
        if (enabledDefault != 0) {
            dirty2 = dirty | 384;
        } else {
            dirty2 = dirty | (composer.g(enabled) ? 256 : 128);
        }

        int dirty3 = dirty2 | (composer.h(onClick) ? 2048 : 1024);
        // 1171 keeps bit 1 and the lower bit of each slot. Example: text 2, defaulted modifier 48,
        // defaulted enabled 384, onClick 1024 and changed 0 give 1458, and 1458 & 1171 = 1170, so
        // the body may be skipped; with text 4 the result is 1168 and the body runs.
        if ((dirty3 & 1171) == 1170 && composer.A()) {
            composer.R();
        } else {
            if (modifierDefault != 0) {
                modifier2 = c0.m_2.a;
            }

            if (enabledDefault != 0) {
                enabled = true;
            }

            c0.p_2 sized = t.h0_2.c(t.h0_2.b(modifier2, 1.0f), 52);
            x.d_2 shape = x.e_2.a(26);
            t.Y_2 padding = L.n_2.a;
            long containerColor = Palette.accent;
            long contentColor = Palette.background;
            long disabledColor = j0.n_2.g;
            L.E_2 colorScheme = (L.E_2) composer.j(L.F_2.a);
            // default button colors are built once and cached on the color scheme
            L.m_2 defaultColors = colorScheme.W;
            if (defaultColors == null) {
                long primary = L.F_2.a(colorScheme, N.i_2.a);
                long onPrimary = L.F_2.a(colorScheme, N.i_2.j);
                long disabledContainerBase = L.F_2.a(colorScheme, N.i_2.c);
                long disabledContainer = j0.n_2.b(N.i_2.e, disabledContainerBase);
                long disabledContentBase = L.F_2.a(colorScheme, N.i_2.f);
                long disabledContent = j0.n_2.b(N.i_2.g, disabledContentBase);
                defaultColors = new L.m_2(primary, onPrimary, disabledContainer, disabledContent);
                colorScheme.W = defaultColors;
            }
            // 16L stands for an unspecified color, which falls back to the defaults
            long container = containerColor == 16L ? defaultColors.a : containerColor;
            long content = contentColor == 16L ? defaultColors.b : contentColor;
            long disabledContainer = disabledColor != 16L ? disabledColor : defaultColors.c;
            long disabledContent = disabledColor == 16L ? defaultColors.d : disabledColor;
            // ((dirty3 >> 9) & 14) moves onClick's 1024 or 2048 down to 2 or 4, the bits of
            // q0_2.b's first slot, where onClick sits; dirty3 & 896 leaves enabled's bits in
            // place, since enabled is the third argument in both calls.
            q0_2.b(onClick, sized, enabled, shape, new L.m_2(container, content, disabledContainer, disabledContent), null, null, null,
                    W.l_2.c(-1272214886, new ButtonLabelContent(text, 0), composer), composer, ((dirty3 >> 9) & 14) | 805306368 | (dirty3 & 896), 480);
        }

        // modifier2 and enabled are passed as resolved above, with the original changed and
        // defaults, so the wrapper repeats this call with the same inputs.
        t0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new ButtonContentWrapper(text, modifier2, enabled, onClick, changed, defaults);
        }
    }

    /**
     * The body always replaces modifier with c0.m_2.a, and content is called with t.u_2.a and flag
     * 54 after the five O.j_2 calls and before composer.q(true).
     */
    public static final void SectionCard(c0.m_2 modifier, W.f_2 content, O.r_2 composer, int changed) {
        composer.X(1867032893);
        // changed | 6 forces bit 2 on, so the test reduces to (changed & 17) == 16: changed 16
        // allows the skip, while changed 17 or 0 does not.
        if (((changed | 6) & 19) == 18 && composer.A()) {
            composer.R();
        } else {
            modifier = c0.m_2.a;
            c0.p_2 filled = t.h0_2.b(modifier, 1.0f);
            long background = Palette.card;
            // radius sets the background shape, the border shape and t.b_2.p's second argument, so
            // changing it moves all three together.
            float radius = 18;
            c0.p_2 styled = t.b_2.p(o.v_2.e(o.v_2.d(filled, background, x.e_2.a(radius)), 1, j0.n_2.b(0.25f, Palette.accent), x.e_2.a(radius)), radius);
            t.t_2 measurePolicy = t.r_2.a(t.h_2.g(10), c0.c_2.o, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.R);
            O.n0_2 localMap = composer.l();
            c0.p_2 materialized = c0.a_2.c(composer, styled);
            B0.f_2 constructor = B0.g_2.b;
            composer.Y();
            if (composer.Q) {
                composer.k(constructor);
            } else {
                composer.i0();
            }
            O.j_2.x(composer, measurePolicy, B0.g_2.f);
            O.j_2.x(composer, localMap, B0.g_2.e);
            O.j_2.q(composer, compositeKeyHash, B0.g_2.g);
            O.j_2.u(composer, B0.g_2.h);
            O.j_2.x(composer, materialized, B0.g_2.d);
            content.g(t.u_2.a, composer, 54);
            composer.q(true);
        }

        t0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new D.SectionCardRestart(changed, 9, modifier, content);
        }
    }

    /**
     * Unlike LabeledButton, this takes no enabled argument, checks onClick only when changed
     * leaves bits 384 clear, and hands q0_2.c a fixed false as its third argument.
     */
    public static final void TextLinkButton(String text, c0.p_2 modifier, q2.a_2 onClick, O.r_2 composer, int changed, int defaults) {
        composer.X(-1325581057);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }

        // 147 keeps bit 1 and the lower bit of text (2), modifier (16) and onClick (128); when all
        // three take the lower bit and changed is 0, dirty is 146, dirty & 147 is 146, and the
        // body may be skipped.
        if ((dirty & 147) == 146 && composer.A()) {
            composer.R();
        } else {
            if (modifierDefault != 0) {
                modifier = c0.m_2.a;
            }
            q0_2.c(onClick, t.h0_2.c(t.h0_2.b(modifier, 1.0f), 48), false, x.e_2.a(24), null, null, null,
                    W.l_2.c(1764486989, new ButtonLabelContent(text, 1), composer), composer, ((dirty >> 6) & 14) | 805306368);
        }

        t0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new TextButtonWrapper(text, modifier, onClick, changed, defaults);
        }
    }

    /**
     * The app's theme around a whole screen: ContentSurface under the name the activities use.
     */
    public static final void AppFrame(W.f_2 content, O.r_2 composer, int changed) {
        ContentSurface(content, composer, changed);
    }

    /**
     * Wraps content with themeColorScheme and themeTypography. When (changed & 3) == 2 and
     * composer.A() holds, the body is skipped.
     */
    public static final void ContentSurface(W.f_2 content, O.r_2 composer, int changed) {
        composer.X(-830859424);
        if ((changed & 3) == 2 && composer.A()) {
            composer.R();
        } else {
            q1_2 typography = Components.themeTypography;
            L.S_2.b(themeColorScheme, null, typography, content, composer, 3462);
        }

        t0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new L.ContentSurfaceRestart(content, changed, 1);
        }
    }
}
