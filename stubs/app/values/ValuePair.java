// Stand-in name for kotlin.Pair (d2.f_2).
package app.values;

public class ValuePair<A, B> extends d2.f_2<A, B> {
    public ValuePair(A first, B second) {
        super(first, second);
    }
}
