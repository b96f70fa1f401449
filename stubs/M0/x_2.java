// Stand-in for androidx.compose.ui.text.PlatformTextStyle (b = paragraph style).
package M0;

public final class x_2 {
    public v_2 b;
}
