// Stand-in for a foundation helper that aligns a measure result along an axis; the host does no measuring, so it is handed back.
package e2;

public final class ArrayUtil {
    public static Object alignAxis(Object result, boolean vertical) {
        return result;
    }
}
