// Stand-in name for androidx.compose.ui.input.pointer.PointerEventPass (Main).
package v0;

public final class m_2 extends androidx.compose.ui.input.pointer.PointerEventPass {
    public static final m_2 Main = new m_2(1);

    private m_2(int ordinal) {
        super(ordinal);
    }
}
