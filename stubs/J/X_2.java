// Stand-in for the text-field mouse selection observer (c updateSelection, b onEnd; fields d manager, b, c range).
package J;

public class X_2 {
    public Object d;
    public boolean b;
    public M0.M_2 c;

    public long c(R0.w_2 value, long position, boolean isStart, B_2 adjustment) {
        return 0L;
    }

    public void b() {
    }
}
