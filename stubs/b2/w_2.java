// Stand-in for an R8 static holder of an empty set (j).
package b2;

public final class w_2 {
    public static final java.util.Set j = java.util.Collections.emptySet();
}
