// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager (n value, d state, k editable, t, l, o, h).
package J;

public class m0_2 {
    public y.P_2 d;
    public int t;
    public Object l;
    public long o;
    public R0.w_2 value = new R0.w_2("");

    public R0.w_2 n() {
        return value;
    }

    public boolean k() {
        return false;
    }

    public void h(boolean show) {
    }
}
