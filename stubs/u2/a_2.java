// Stand-in name for kotlin.random.AbstractPlatformRandom (u2.e_2).
package u2;

public abstract class a_2 extends c_2 {
}
