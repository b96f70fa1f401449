package app.alerts;

/** Receiver of the bubble's drags and taps; see WandBubbleListener. */
public interface BubbleListener {
}
