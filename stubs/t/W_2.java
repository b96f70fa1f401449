// Stand-in for androidx.compose.foundation.layout.OffsetNode (r x, s y, v rtlAware).
package t;

public final class W_2 {
    public float r;
    public float s;
    public boolean v;
}
