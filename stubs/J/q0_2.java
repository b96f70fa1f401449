// Stand-in for a foundation Function0-like condition (a).
package J;

public interface q0_2 {
    Object a();
}
