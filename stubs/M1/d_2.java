// Stand-in for the composition stack-trace builder (f adds a group, a = the entries).
package M1;

public class d_2 {
    public final java.util.ArrayList<Object> a = new java.util.ArrayList<>();

    public void f(int key, Object aux, Object anchor, Object data) {
        a.add(new Object[] {key, aux, anchor, data});
    }
}
