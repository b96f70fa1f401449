// Stand-in for a material3 helper mapping an L.h1_2 to a horizontal alignment.
package M;

public final class r_2 {
    public static c0.f_2 c(L.h1_2 source) {
        return c0.c_2.o;
    }
}
