/*
 * Holds the arguments of one of two draw calls and makes that call when h runs. The constructor
 * taking a String detail sets kind 0, which draws WandUtils.SettingRow, and the one taking a
 * c0.p_2 detail sets kind 1, which draws WandworkUtils.styledLabel.
 */
package app.onboarding;

import app.support.WandUtils;
import app.spark.drawing.WandworkUtils;

public final class ActionContent implements q2.e_2 {
    public final int kind;
    public final String text;
    public final boolean flag;
    /**
     * A String under kind 0 and a c0.p_2 under kind 1; h casts it by kind, so the two constructors
     * are the only way to keep type and kind matched.
     */
    public final Object detail;
    public final q2.a_2 action;

    public ActionContent(int changed, c0.p_2 detail, String text, q2.a_2 action, boolean flag) {
        this.kind = 1;
        this.text = text;
        this.flag = flag;
        this.detail = detail;
        this.action = action;
    }

    public ActionContent(String text, String detail, boolean flag, q2.a_2 action, int changed) {
        this.kind = 0;
        this.text = text;
        this.detail = detail;
        this.flag = flag;
        this.action = action;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                O.r_2 composer = (O.r_2) obj;
                ((Integer) obj2).intValue();
                WandUtils.SettingRow(this.text, (String) this.detail, this.flag, this.action, composer, O.j_2.z(7));
                return kotlin.Unit.INSTANCE;
            default:
                O.r_2 composer2 = (O.r_2) obj;
                ((Integer) obj2).intValue();
                WandworkUtils.styledLabel(this.text, this.flag, (c0.p_2) this.detail, this.action, composer2, O.j_2.z(7));
                return kotlin.Unit.INSTANCE;
        }
    }
}
