// Stand-in for an androidx.collection mutable int-keyed map (b = get).
package j;

public final class z_2 extends java.util.HashMap<Integer, Object> {
    public Object b(int key) {
        return get(key);
    }
}
