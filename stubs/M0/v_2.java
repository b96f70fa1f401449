// Stand-in for androidx.compose.ui.text.PlatformParagraphStyle (b = emoji support match).
package M0;

public final class v_2 {
    public int b;
}
