/*
 * Function1 predicate that answers each TimedAnimation with a Boolean. The three shared instances
 * cover kinds 0, 1 and 2. A null argument fails the not-null check before any type test.
 */
package app.alerts;

import app.effects.FootprintEffect;
import app.effects.TimedAnimation;
import app.effects.GuardianFlightAnimation;
import q2.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Predicate over TimedAnimation chosen by kind: 0 matches GuardianFlightAnimation, and every other
 * kind, including 1 and 2, matches FootprintEffect.
 */
public final class SpellFilter implements Function1 {
    /**
     * Despite its name, WIND_PARTICLES only accepts GuardianFlightAnimation instances.
     */
    public static final SpellFilter WIND_PARTICLES = new SpellFilter(0);
    public static final SpellFilter FOOTPRINTS = new SpellFilter(1);
    /**
     * FOOTPRINTS_AGAIN falls into the default branch, so it gives the same answers as FOOTPRINTS
     * and either one can stand in for the other.
     */
    public static final SpellFilter FOOTPRINTS_AGAIN = new SpellFilter(2);
    public final int kind;

    public SpellFilter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TimedAnimation animation = (TimedAnimation) obj;
                Intrinsics.checkNotNullParameter(animation, "it");
                return Boolean.valueOf(animation instanceof GuardianFlightAnimation);
            case 1:
                TimedAnimation animation2 = (TimedAnimation) obj;
                Intrinsics.checkNotNullParameter(animation2, "it");
                return Boolean.valueOf(animation2 instanceof FootprintEffect);
            default:
                TimedAnimation animation3 = (TimedAnimation) obj;
                Intrinsics.checkNotNullParameter(animation3, "it");
                return Boolean.valueOf(animation3 instanceof FootprintEffect);
        }
    }
}
