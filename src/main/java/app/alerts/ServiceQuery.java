package app.alerts;

import com.melmevel.wandwork.wand.WandService;

import q2.Function0;

/**
 * Holds delay and flags until invoked; nothing is scheduled before invoke is called.
 */
public final class ServiceQuery implements Function0 {
    public final WandService service;
    public final long delay;
    public final int flags;

    public ServiceQuery(WandService service, long delay, int flags) {
        this.service = service;
        this.delay = delay;
        this.flags = flags;
    }

    @Override
    public final Object invoke() {
        return WandService.scheduleListenAt(this.service, this.delay, this.flags);
    }
}
