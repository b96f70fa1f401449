// Stand-in name for okhttp3.internal.concurrent.Task: a is its name.
package M2;

public abstract class a_2 extends okhttp3.internal.concurrent.Task {
    public final String a;

    public a_2(String name, boolean cancelable) {
        super(name, cancelable);
        a = name;
    }
}
