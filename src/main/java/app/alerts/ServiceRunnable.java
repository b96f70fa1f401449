/*
 * Wraps three WandService static actions as a Runnable picked by mode at construction: 0 dozes if
 * idle, 1 ticks the engine, and any other value shrinks the bubble.
 */
package app.alerts;

import com.melmevel.wandwork.wand.WandService;

public final class ServiceRunnable implements Runnable {
    public final int mode;
    public final WandService service;

    public ServiceRunnable(WandService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                WandService.dozeIfIdle(this.service);
                return;
            case 1:
                WandService.tickEngine(this.service);
                return;
            default:
                WandService.shrinkBubble(this.service);
                return;
        }
    }
}
