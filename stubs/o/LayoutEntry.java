// Stand-in for a foundation layout entry (measurable).
package o;

public final class LayoutEntry {
    public Measure measurable;

    public interface Measure {
        Object measure();
    }
}
