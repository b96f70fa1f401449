package C0;

import timing.ListenTicker;

/** The listen ticker's frame, posted to its handler. */
public final class x_2 implements Runnable {
    public final ListenTicker ticker;

    public x_2(ListenTicker ticker) {
        this.ticker = ticker;
    }

    @Override
    public final void run() {
        ticker.step();
    }
}
