// Stand-in for a context-menu icon holder (painter).
package painting;

public final class PainterHolder {
    public Object painter;
}
