/*
 * A Runnable tied to one cast id, whose mode is picked by which constructor is used. Service-first
 * opens the microphone for that cast; castId-first ends listening and dispatches the engine's
 * result.
 */
package app.alerts;

import app.spell.SpellEngine;

import com.melmevel.wandwork.wand.WandService;

public final class ServiceTask implements Runnable {
    public final int mode;
    public final int castId;
    public final WandService service;

    /**
     * Argument order alone tells the two constructors apart: castId first selects mode 1.
     */
    public ServiceTask(int castId, WandService service) {
        this.mode = 1;
        this.castId = castId;
        this.service = service;
    }

    public ServiceTask(WandService service, int castId) {
        this.mode = 0;
        this.service = service;
        this.castId = castId;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                WandService.openMicNow(this.castId, this.service);
                return;
            default:
                WandService wand = this.service;
                // A task left from an earlier cast does nothing once the service's castId has
                // moved on.
                if (this.castId == wand.castId) {
                    SpellEngine engine = wand.engine;
                    wand.now();
                    wand.dispatch(engine.onListenEnd());
                }
                return;
        }
    }
}
