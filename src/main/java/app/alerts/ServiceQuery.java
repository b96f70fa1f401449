package app.alerts;

import com.melmevel.wandwork.wand.WandService;

import q2.Function0;

/**
 * Holds delay and castId until invoked; nothing is scheduled before invoke is called.
 */
public final class ServiceQuery implements Function0 {
    public final WandService service;
    public final long delay;
    public final int castId;

    public ServiceQuery(WandService service, long delay, int castId) {
        this.service = service;
        this.delay = delay;
        this.castId = castId;
    }

    @Override
    public final Object invoke() {
        return WandService.scheduleListenAt(this.service, this.delay, this.castId);
    }
}
