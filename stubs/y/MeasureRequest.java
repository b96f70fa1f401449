// Stand-in for a foundation measure entry (measurable, orientation state).
package y;

public final class MeasureRequest {
    public o.LayoutEntry.Measure measurable;
    public O.a1_2 orientation;
}
