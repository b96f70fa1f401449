// Stand-in for an AutoCloseable session token.
package B;

public class g_2 implements AutoCloseable {
    @Override
    public void close() {
    }
}
