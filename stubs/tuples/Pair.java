// Stand-in name for kotlin.Pair (d2.f_2).
package tuples;

public class Pair<A, B> extends d2.f_2<A, B> {
    public Pair(A first, B second) {
        super(first, second);
    }
}
