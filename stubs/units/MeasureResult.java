// Stand-in for a boxed packed measure result (value).
package units;

public final class MeasureResult {
    public final long value;

    public MeasureResult(long value) {
        this.value = value;
    }
}
