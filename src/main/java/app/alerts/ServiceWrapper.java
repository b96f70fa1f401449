package app.alerts;

import com.melmevel.wandwork.wand.WandService;

/** The service the stage overlay belongs to. */
public final class ServiceWrapper {
    public final WandService service;

    public ServiceWrapper(WandService service) {
        this.service = service;
    }
}
