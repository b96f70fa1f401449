package app.ui.compose;

import A2.I_2;
import A2.r0_2;

import B2.f_2;

/**
 * Removes the pending runnable from the context's handler when disposed.
 */
public final class RunnableDisposer implements I_2 {
    public final f_2 task;
    public final r0_2 handler;

    public RunnableDisposer(f_2 task, r0_2 handler) {
        this.task = task;
        this.handler = handler;
    }

    @Override
    public final void a() {
        task.f.removeCallbacks(handler);
    }
}
