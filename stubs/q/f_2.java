// Stand-in for an item queued by foundation.gestures.
package q;

public final class f_2 {
}
