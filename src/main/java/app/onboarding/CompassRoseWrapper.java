/*
 * Passes the stored angle and modifier to CompassRose.draw, together with the composer taken from
 * h's first argument and the value O.j_2.z returns for 49.
 */
package app.onboarding;

import app.compass.CompassRose;

public final class CompassRoseWrapper implements q2.e_2 {
    public final float angle;
    public final c0.p_2 modifier;

    public CompassRoseWrapper(float angle, c0.p_2 element, int flags) {
        this.angle = angle;
        this.modifier = element;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        O.r_2 composer = (O.r_2) obj;
        int updatedFlags = O.j_2.z(49);
        CompassRose.draw(this.angle, this.modifier, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
