// Stand-in for a text-layout measure function.
package overlay;

public interface MeasureFunction {
    long measure(units.MeasureScope scope, long constraints, units.LayoutDirection direction, long size);
}
