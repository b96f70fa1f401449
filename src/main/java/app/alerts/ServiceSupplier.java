/*
 * Wraps a WandService query as a no-argument function: mode 0 returns the keeper voice from
 * keeperOf, and any other mode returns onSettingsChanged's result.
 */
package app.alerts;

import com.melmevel.wandwork.wand.WandService;

import q2.Function0;

public final class ServiceSupplier implements Function0 {
    public final int mode;
    public final WandService service;

    public ServiceSupplier(WandService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return WandService.keeperOf(this.service);
            default:
                return WandService.onSettingsChanged(this.service);
        }
    }
}
