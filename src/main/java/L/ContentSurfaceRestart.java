/*
 * Keeps the content and changed flags of one Components.ContentSurface call, and when invoked with
 * a composer calls ContentSurface again with that content.
 */
package L;

import app.onboarding.Components;

/** Restart lambda of Components.ContentSurface (kind 1). */
public final class ContentSurfaceRestart implements q2.e_2 {
    public final W.f_2 content;
    public final int changed;
    public final int kind;

    public ContentSurfaceRestart(W.f_2 content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changedArg) {
        // The stored flags go through O.j_2.z with their lowest bit set, and changedArg is
        // ignored.
        Components.ContentSurface(this.content, (O.r_2) composer, O.j_2.z(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
