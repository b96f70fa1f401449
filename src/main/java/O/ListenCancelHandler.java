/*
 * Cleanup that runs when a listen is cancelled: the ticker is stopped first, and then the source
 * is shut down according to its kind.
 */
package O;

import app.alerts.MicCapture;
import app.alerts.SpeechController;
import timing.ListenTicker;

/** Cancelling a listen stops its ticker and the recognizer (kind 2) or the recorder (kind 3). */
public final class ListenCancelHandler implements q2.c_2<Throwable, kotlin.Unit> {
    public final int kind;
    public final Object source;
    public final ListenTicker ticker;

    public ListenCancelHandler(int kind, Object source, ListenTicker ticker) {
        this.kind = kind;
        this.source = source;
        this.ticker = ticker;
    }

    @Override
    public final kotlin.Unit i(Throwable cause) {
        this.ticker.stop();
        // Any kind other than 2 casts source to MicCapture, so the source's type must match the
        // kind or the cast throws.
        if (this.kind == 2) {
            ((SpeechController) this.source).release();
        } else {
            ((MicCapture) this.source).stop();
        }
        return kotlin.Unit.INSTANCE;
    }
}
