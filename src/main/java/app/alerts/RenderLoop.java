/*
 * Frame loop that reschedules itself. Each run renders the WandService and posts itself back on
 * the service's main handler 60 ms later. Once the engine reports IdleState, it neither renders
 * nor reposts, and it stays stopped until something posts it again.
 */
package app.alerts;

import app.spell.IdleState;
import app.spell.SpellEngine;
import com.melmevel.wandwork.wand.WandService;
import kotlin.jvm.internal.Intrinsics;

public final class RenderLoop implements Runnable {
    public final WandService service;

    public RenderLoop(WandService wandService) {
        this.service = wandService;
    }

    public final void run() {
        WandService wandService = this.service;
        SpellEngine spellEngine = wandService.engine;
        // An engine that was never set throws rather than letting the loop run silently.
        if (spellEngine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("engine");
            throw null;
        }
        if (!spellEngine.describeState().equals(IdleState.INSTANCE)) {
            wandService.render();
            wandService.main.postDelayed(this, 60L);
        }
    }
}
