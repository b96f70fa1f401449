// Stand-in name for kotlin.random.RandomKt.Random(seed) (f.a_2.a).
package app.random;

public final class RandomFactory {
    public static u2.d_2 create(int seed) {
        return f.a_2.a(seed);
    }
}
