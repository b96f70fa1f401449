package app.alerts;

import com.melmevel.wandwork.wand.WandService;

/** Reopens the microphone during a summons, so Dissolva can still call it off. */
public final class ListenRetry implements Runnable {
    public final int castId;
    public final WandService service;

    public ListenRetry(int castId, WandService service) {
        this.castId = castId;
        this.service = service;
    }

    @Override
    public final void run() {
        // A newer cast has taken over: leave its microphone alone.
        if (castId == service.castId) {
            WandService.openMicNow(castId, service);
        }
    }
}
