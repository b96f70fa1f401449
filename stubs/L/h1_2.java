// Stand-in for a material3 state type (the source M.r_2.c reads).
package L;

public final class h1_2 {
}
