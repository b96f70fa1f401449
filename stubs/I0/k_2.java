// Stand-in for androidx.compose.ui.scrollcapture.ScrollCaptureCandidate.
package I0;

public final class k_2 {
    public final J0.n_2 node;
    public final int depth;
    public final Object viewportBounds;
    public final Object coordinates;

    public k_2(J0.n_2 node, int depth, Object viewportBounds, Object coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBounds = viewportBounds;
        this.coordinates = coordinates;
    }
}
