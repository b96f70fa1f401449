// Stand-in for a Transition's animation state (d start, e target, f value state, g animation, h finished, i restart, j play time, k parent).
package m;

public final class D_2 implements O.a1_2 {
    public Float d;
    public Object e;
    public O.Z_2 f;
    public W_2 g;
    public boolean h;
    public boolean i;
    public long j;
    public G_2 k;

    @Override
    public Object getValue() {
        return f.getValue();
    }
}
