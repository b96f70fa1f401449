// Stand-in for an animation holder (k = its value state).
package m;

public final class Z_2 {
    public O.a1_2 k;
}
