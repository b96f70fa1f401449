/*
 * BubbleListener that holds a WandService reference and declares no methods of its own.
 */
package app.alerts;

import com.melmevel.wandwork.wand.WandService;

public final class WandBubbleListener implements BubbleListener {
    public final WandService service;

    public WandBubbleListener(WandService wandService) {
        this.service = wandService;
    }
}
