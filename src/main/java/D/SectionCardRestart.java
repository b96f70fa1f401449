/*
 * Keeps the arguments of one Components.SectionCard call so that invoking it with a composer calls
 * SectionCard again with the same modifier and content.
 */
package D;

import app.onboarding.Components;

/** Restart lambda of Components.SectionCard (kind 9). */
public final class SectionCardRestart implements q2.e_2 {
    public final int changed;
    public final int kind;
    public final c0.m_2 modifier;
    public final W.f_2 content;

    public SectionCardRestart(int changed, int kind, c0.m_2 modifier, W.f_2 content) {
        this.changed = changed;
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object h(Object composer, Object changedArg) {
        // The stored changed flags are passed with their lowest bit set through O.j_2.z, and
        // changedArg is not read.
        Components.SectionCard(this.modifier, this.content, (O.r_2) composer, O.j_2.z(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
