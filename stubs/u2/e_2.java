// Stand-in name for kotlin.random.Random: c = nextFloat, b = nextDouble, h = nextLong(from, until), f = nextInt(until).
package u2;

public abstract class e_2 extends kotlin.random.Random {
    public final float c() {
        return nextFloat();
    }

    public final double b() {
        return nextDouble();
    }

    public final long h(long from, long until) {
        return nextLong(from, until);
    }

    public final int f(int until) {
        return nextInt(until);
    }
}
