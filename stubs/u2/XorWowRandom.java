// Stand-in name for kotlin.random.XorWowRandom.
package u2;

public final class XorWowRandom extends d_2 {
    public XorWowRandom(int seed1, int seed2) {
        super(new kotlin.random.XorWowRandom(seed1, seed2));
    }
}
