/*
 * Runs one frame of a SpotStage's animations each time the view draws, using a single uptimeMillis
 * timestamp. It first takes out animations whose shouldRemove is true, and turns off the
 * WanderersMap charm for any removed FootprintEffect that is finished. It then draws every
 * animation that has started, passing the time since its start, and updates bubble visibility.
 * Finally it either requests the next animation frame or, once the list is empty, posts a teardown
 * task.
 */
package app.effects;

import app.spell.PhoneFeature;
import app.spell.SpellEngine;
import kotlin.collections.CollectionsKt;
import app.tasks.StageTeardownTask;

import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;

import com.melmevel.wandwork.wand.WandService;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class WandView extends View {
    public final SpotStage stage;

    public WandView(WandService service, SpotStage stage) {
        super(service);
        this.stage = stage;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        SpotStage stage = this.stage;
        // The scene size is refreshed every frame, so animations always draw against the view's
        // current dimensions.
        stage.scene.width = getWidth();
        stage.scene.height = getHeight();
        long now = SystemClock.uptimeMillis();
        // Removals are collected first and applied after the loop, so the list is not changed
        // while it is being iterated.
        ArrayList<TimedAnimation> pendingRemoval = new ArrayList<>();
        for (TimedAnimation act : stage.animations) {
            if (act.shouldRemove(now)) {
                pendingRemoval.add(act);
            }
        }
        if (!pendingRemoval.isEmpty()) {
            stage.animations.removeAll(pendingRemoval);
            ArrayList<TimedAnimation> finished = new ArrayList<>();
            // Only removed animations whose isFinished is true trigger the charm reset.
            for (TimedAnimation act : pendingRemoval) {
                if (act.isFinished()) {
                    finished.add(act);
                }
            }
            for (TimedAnimation act : finished) {
                Intrinsics.checkNotNullParameter(act, "act");
                if (act instanceof FootprintEffect) {
                    SpellEngine engine = stage.overlay.service.engine;
                    if (engine == null) {
                        // engine is a Kotlin lateinit property, so an unset engine throws here
                        // instead of returning null.
                        Intrinsics.throwUninitializedPropertyAccessException("engine");
                        throw null;
                    }
                    engine.setCharmActive(PhoneFeature.WanderersMap, false);
                }
            }
        }
        // The loop iterates a copy, so it stays valid even if stage.animations changes during
        // drawing.
        for (TimedAnimation act : CollectionsKt.toList(stage.animations)) {
            // Animations whose startTime is still in the future are skipped, so draw never
            // receives a negative elapsed time.
            if (now >= act.startTime) {
                long delta = now - act.startTime;
                act.draw(canvas, stage.scene, delta);
            }
        }
        stage.updateBubbleVisibility();
        // With nothing left, a StageTeardownTask is posted to the stage handler. Otherwise
        // postInvalidateOnAnimation schedules the next onDraw, which keeps the frame loop running.
        if (stage.animations.isEmpty()) {
            stage.handler.post(new StageTeardownTask(10, stage));
        } else {
            postInvalidateOnAnimation();
        }
    }
}
