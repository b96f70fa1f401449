// Stand-in for a foundation.text Function1-like callback (i).
package H;

public interface a_2 {
    Object i(Object x);
}
