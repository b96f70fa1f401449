/*
 * Adapts three WandService static calls to a one-argument function chosen by mode: 0 sets the
 * torch and 1 sets Do Not Disturb, each from a Boolean, while any other mode dispatches a Motion
 * sample.
 */
package app.alerts;

import app.spell.Motion;

import com.melmevel.wandwork.wand.WandService;

import q2.Function1;

public final class ServiceFunction implements Function1 {
    public final int mode;
    public final WandService service;

    public ServiceFunction(WandService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0: {
                // A null argument fails on unboxing here.
                boolean torchOn = (Boolean) p0;
                return WandService.applyTorch(this.service, torchOn);
            }
            case 1: {
                boolean quietOn = (Boolean) p0;
                return WandService.applyDoNotDisturb(this.service, quietOn);
            }
            default:
                return WandService.dispatchSample(this.service, (Motion) p0);
        }
    }
}
