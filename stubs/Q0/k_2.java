// Stand-in name for androidx.compose.ui.text.font.FontWeight (i Bold, h SemiBold).
package Q0;

public final class k_2 extends androidx.compose.ui.text.font.FontWeight {
    public static final k_2 i = new k_2(700);
    public static final k_2 h = new k_2(600);

    public k_2(int weight) {
        super(weight);
    }
}
