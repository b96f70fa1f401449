// Stand-in for a foundation.text holder type.
package y;

public final class p_2 {
}
