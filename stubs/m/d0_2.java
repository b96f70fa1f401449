// Stand-in for an animation collection holder (g).
package m;

public final class d0_2 {
    public final java.util.List<Object> g = new java.util.ArrayList<>();
}
