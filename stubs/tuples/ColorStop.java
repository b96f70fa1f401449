// Stand-in name for kotlin.Triple (app.tuples.Triple) read as size, color, alpha.
package tuples;

public class ColorStop<A, B, C> extends app.tuples.Triple<A, B, C> {
    public final A size;
    public final B color;
    public final C alpha;

    public ColorStop(A size, B color, C alpha) {
        super(size, color, alpha);
        this.size = size;
        this.color = color;
        this.alpha = alpha;
    }
}
