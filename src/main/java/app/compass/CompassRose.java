package app.compass;

import app.onboarding.CompassRoseWrapper;
import app.onboarding.CompassDialPainter;

/**
 * The compass dial with its star, drawn on a canvas and turned by the given angle.
 */
public abstract class CompassRose {
    public static final void draw(float heading, c0.p_2 modifier, O.r_2 composer, int changed) {
        composer.X(-1519378530);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.c(heading) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.A()) {
            composer.R();
        } else {
            composer.W(1296817432);
            Object painter = composer.L();
            // A new painter only for a new angle.
            if ((dirty & 14) == 4 || painter == O.l_2.a) {
                painter = new CompassDialPainter(heading);
                composer.f0(painter);
            }
            composer.q(false);
            // A canvas: a spacer 280 high that draws the dial behind itself.
            t.b_2.e(composer, g0.g_2.d(t.h0_2.c(modifier, 280), new Cache((q2.c_2) painter)));
        }
        O.t0_2 scope = composer.s();
        if (scope != null) {
            scope.d = new CompassRoseWrapper(heading, modifier, changed);
        }
    }

    /** drawWithCache's builder: each draw paints the dial with the painter of the current angle. */
    static final class Cache implements q2.c_2 {
        final q2.c_2 painter;

        Cache(q2.c_2 painter) {
            this.painter = painter;
        }

        @Override
        public final Object i(Object cacheScope) {
            return ((g0.c_2) cacheScope).a(this.painter);
        }
    }
}
