// Stand-in for an animation holder of a queue (e).
package m;

public final class j0_2 {
    public final Q.e_2 e = new Q.e_2(new Object[4]);
}
