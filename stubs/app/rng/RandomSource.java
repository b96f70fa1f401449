// Stand-in name for kotlin.random.Random (u2.e_2).
package app.rng;

public abstract class RandomSource extends app.random.RandomSource {
}
