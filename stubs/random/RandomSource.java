// Stand-in name for kotlin.random.Random (u2.e_2).
package random;

public abstract class RandomSource extends u2.Random {
}
