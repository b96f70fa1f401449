// Stand-in for androidx.compose.material3.ProgressIndicatorKt (a = LinearProgressIndicator).
package L;

public final class o0_2 {
    public static void a(kotlin.jvm.functions.Function0 progress, androidx.compose.ui.Modifier modifier, long color, long trackColor, int strokeCap,
            float gapSize, Object drawStopIndicator, androidx.compose.runtime.Composer c, int changed) {
        // Colours, stroke cap and gap go unused here, unlike material3.
        androidx.compose.ui.node.Ui.progress(c, ((Number) progress.invoke()).floatValue(), modifier);
    }
}
