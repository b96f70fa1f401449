// Stand-in for a semantics type.
package J0;

public final class p_2 {
}
