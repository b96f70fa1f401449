// Stand-in for the composition stack-trace builder over a slot reader or writer.
package b0;

public final class j_2 extends M1.d_2 {
    public j_2(O.I0_2 reader) {
    }

    public j_2(O.M0_2 writer) {
    }
}
