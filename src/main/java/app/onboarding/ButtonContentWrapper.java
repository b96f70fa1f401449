/*
 * Holds the arguments of one Components.LabeledButton call, which stores the instance in its
 * scope's d field; each call of h runs LabeledButton again with those values and the given
 * composer.
 */
package app.onboarding;

public final class ButtonContentWrapper implements q2.e_2 {

    public final String text;
    public final c0.p_2 modifier;
    public final boolean enabled;
    public final q2.a_2 onClick;
    public final int changed;
    public final int flags;

    public ButtonContentWrapper(String text, c0.p_2 modifier, boolean enabled, q2.a_2 onClick, int changed, int flags) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object h(Object composer, Object changedArg) {
        // flags is passed unchanged, so the slots it marks as defaulted are replaced again inside
        // LabeledButton.
        Components.LabeledButton(this.text, this.modifier, this.enabled, this.onClick, (O.r_2) composer, O.j_2.z(this.changed | 1), this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
