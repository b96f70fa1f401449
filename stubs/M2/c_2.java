// Stand-in for okhttp3.internal.concurrent.TaskQueue (final): b is its name.
package M2;

public final class c_2 {
    public final String b;

    public c_2(String name) {
        b = name;
    }
}
