// Stand-in for kotlin.collections' reduce on an empty collection: c(message) throws UnsupportedOperationException.
package a1;

public final class a_2 {
    public static void c(String message) {
        throw new UnsupportedOperationException(message);
    }
}
