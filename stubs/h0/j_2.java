// Stand-in for a focus-change listener (b = previous and current focus targets).
package h0;

public interface j_2 {
    void b(x_2 previous, x_2 current);
}
