// Stand-in for androidx.compose.foundation.gestures.ScrollableState (a = dispatchRawDelta).
package q;

public interface U0_2 {
    float a(float delta);
}
