// Stand-in for androidx.compose.ui.contentcapture.AndroidContentCaptureManager (g = current semantics nodes by id; none).
package e0;

public final class d_2 {
    public j.z_2 g() {
        return new j.z_2();
    }
}
