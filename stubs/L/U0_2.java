// Stand-in for a material3 holder of a scrollable state (a).
package L;

public final class U0_2 {
    public q.U0_2 a;
}
