// Stand-in for kotlin.Pair (final, so the app's names need their own type): d/e and first/second are its two values.
package d2;

import java.util.Objects;

public class f_2<A, B> {
    public final A d;
    public final B e;
    public final A first;
    public final B second;

    public f_2(A first, B second) {
        this.d = first;
        this.e = second;
        this.first = first;
        this.second = second;
    }

    public final kotlin.Pair<A, B> toPair() {
        return new kotlin.Pair<>(first, second);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f_2 && Objects.equals(first, ((f_2<?, ?>) o).first) && Objects.equals(second, ((f_2<?, ?>) o).second);
    }

    @Override
    public int hashCode() {
        return toPair().hashCode();
    }

    @Override
    public String toString() {
        return toPair().toString();
    }
}
