// Stand-in name for kotlin.random.Random (u2.e_2).
package app.random;

public abstract class RandomSource extends random.RandomSource {
}
