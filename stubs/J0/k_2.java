// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration (d = its properties: b and c contains, g get); the host keeps none.
package J0;

public final class k_2 {
    public final Props d = new Props();

    public static final class Props extends java.util.HashMap<Object, Object> {
        public boolean b(Object key) {
            return containsKey(key);
        }

        public boolean c(Object key) {
            return containsKey(key);
        }

        public Object g(Object key) {
            return get(key);
        }
    }
}
