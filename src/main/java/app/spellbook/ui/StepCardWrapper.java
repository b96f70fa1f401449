package app.spellbook.ui;

import app.onboarding.SetupStepsKt;

/**
 * Restart lambda of SetupStepsKt.StepCard (kind 4): runs it again with the caller's flags.
 */
public final class StepCardWrapper implements q2.e_2 {
    public final String title;
    public final String body;
    public final W.f_2 content;
    public final int changed;
    public final int kind;

    public StepCardWrapper(String title, String body, W.f_2 content, int changed, int kind) {
        this.title = title;
        this.body = body;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changedArg) {
        SetupStepsKt.StepCard(this.title, this.body, this.content, (O.r_2) composer, O.j_2.z(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
