// Stand-in for androidx.compose.foundation.gestures.ScrollScope (a = scrollBy).
package q;

public interface W0_2 {
    long a(int source, long delta);
}
