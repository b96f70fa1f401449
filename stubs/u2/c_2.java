// Stand-in name for kotlin.random.Random (u2.e_2).
package u2;

public abstract class c_2 extends e_2 {
}
