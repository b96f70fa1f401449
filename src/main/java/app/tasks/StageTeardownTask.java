package app.tasks;

import app.effects.SpotStage;

/** Kind 10: takes the stage window down once its last animation has ended. */
public final class StageTeardownTask implements Runnable {
    public final int kind;
    public final SpotStage stage;

    public StageTeardownTask(int kind, SpotStage stage) {
        this.kind = kind;
        this.stage = stage;
    }

    @Override
    public final void run() {
        SpotStage stage = this.stage;
        // An animation added since the post keeps the stage up.
        if (stage.animations.isEmpty() && stage.view.isAttachedToWindow()) {
            stage.windowManager.removeView(stage.view);
        }
        stage.updateBubbleVisibility();
    }
}
