/*
 * Renders one of two composable screens, passing both stored callbacks and the composer that
 * arrives as the first argument: variant 0 shows WandScreensKt.MainScreen, and every other variant
 * shows ParentLockKt.LockedPanel.
 */
package app.onboarding;

import app.spark.drawing.WandScreensKt;

public final class ContentWrapper implements q2.e_2 {
    public final int variant;

    public final q2.a_2 $onOpenAdvocates;

    public final q2.a_2 $onFinish;

    public ContentWrapper(q2.a_2 onOpenAdvocates, q2.a_2 onFinish, int i, int i2) {
        this.variant = i2;
        this.$onOpenAdvocates = onOpenAdvocates;
        this.$onFinish = onFinish;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int variant = this.variant;
        O.r_2 composer = (O.r_2) obj;
        ((Integer) obj2).getClass();
        // Any variant other than 0 takes the default branch, so variants 1, 2 and so on all show
        // the locked panel.
        switch (variant) {
            case 0:
                int updateChangedFlags = O.j_2.z(1);
                WandScreensKt.MainScreen(this.$onOpenAdvocates, this.$onFinish, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                int updateChangedFlags2 = O.j_2.z(1);
                ParentLockKt.LockedPanel(this.$onOpenAdvocates, this.$onFinish, composer, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
