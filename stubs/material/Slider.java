// Stand-in name for androidx.compose.material3.SliderKt (Slider over 0..1).
package material;

public final class Slider {
    public static void Slider(float value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean flag, Object range,
            kotlin.jvm.functions.Function0 onValueChangeFinished, SliderColors colors, Object interactionSource, androidx.compose.runtime.Composer c,
            int changed) {
        // Drops flag, range, colors and interactionSource, all of which Compose's Slider uses.
        androidx.compose.ui.node.Ui.slider(c, value, onValueChange, onValueChangeFinished, modifier);
    }
}
