// Stand-in for androidx.compose.runtime.SlotWriter as the app's trace code reads it; closed and empty.
package O;

public final class M0_2 {
    public final int[] b = new int[0];
    public final j.z_2 s = new j.z_2();
    public final boolean w = true;
    public int v = -1;
    public int i;

    public int o() { return 0; }
    public int D(int[] groups, int index) { return -1; }
    public int q(int index) { return index; }
    public int r(int index) { return 0; }
    public int M(int[] groups, int index) { return 0; }
    public Object N(int index) { return null; }
    public Object b(int index) { return null; }
    public Object s(int index) { return null; }
}
