// Stand-in for androidx.compose.runtime.SlotReader as the app's trace code reads it; the stand-in keeps no slot table, so it is empty.
package O;

public final class I0_2 {
    public final int[] b = new int[0];
    public final Table a = new Table();

    public static final class Table {
        public Object k(int index) {
            return null;
        }
    }

    public Object a(int index) { return null; }
    public boolean j(int index) { return false; }
    public int i(int index) { return 0; }
    public Object p(int[] groups, int index) { return null; }
    public Object h(int index, int slot) { return null; }
    public boolean d(int index) { return false; }
    public int q(int index) { return -1; }
    public boolean k(int index) { return false; }
}
