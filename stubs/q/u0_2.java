// Stand-in name for androidx.compose.foundation.gestures.Orientation (Vertical, Horizontal).
package q;

public final class u0_2 extends Orientation {
}
