// Stand-in for a registry of interests (b = unregister).
package r;

public class j_2 {
    public final java.util.List<Object> entries = new java.util.ArrayList<>();

    public void b(Object entry) {
        entries.remove(entry);
    }
}
