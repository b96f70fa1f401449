// Stand-in name for the text-layout measure function.
package measure;

public interface Measurer extends overlay.MeasureFunction {
}
