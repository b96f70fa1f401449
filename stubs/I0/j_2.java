// Stand-in for a consumer of scroll-capture candidates (i).
package I0;

public interface j_2 {
    Object i(Object candidate);
}
