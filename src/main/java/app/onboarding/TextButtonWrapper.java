/*
 * Holds the arguments of one Components.TextLinkButton call, which stores the instance in its
 * scope's d field; h calls TextLinkButton again with them and the given composer.
 */
package app.onboarding;

public final class TextButtonWrapper implements q2.e_2 {

    public final String text;
    public final c0.p_2 modifier;
    public final q2.a_2 onClick;
    public final int changed;
    public final int flags;

    public TextButtonWrapper(String text, c0.p_2 modifier, q2.a_2 onClick, int changed, int flags) {
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object h(Object composer, Object changedArg) {
        // flags goes through unchanged, so a defaulted modifier is replaced again inside
        // TextLinkButton.
        Components.TextLinkButton(this.text, this.modifier, this.onClick, (O.r_2) composer, O.j_2.z(this.changed | 1), this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
