// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned; every arrangement is one (Start and Top with no gap).
package t;

public final class e_2 implements q_2, androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical {
    private final float space;

    public e_2(float space, boolean rtlMirror, kotlin.jvm.functions.Function2 alignment) {
        this.space = space;
    }

    @Override
    public float getSpacing() {
        return space;
    }
}
