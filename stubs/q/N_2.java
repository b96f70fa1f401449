// Stand-in for a foundation.gestures type.
package q;

public final class N_2 {
}
