// Stand-in name for kotlin.Triple (app.tuples.Triple) read as offset, color, alpha.
package app.data;

public class ColorStop<A, B, C> extends app.tuples.Triple<A, B, C> {
    public final A offset;
    public final B color;
    public final C alpha;

    public ColorStop(A offset, B color, C alpha) {
        super(offset, color, alpha);
        this.offset = offset;
        this.color = color;
        this.alpha = alpha;
    }
}
