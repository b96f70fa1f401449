// Stand-in name for Compose's Int.sp (TextUnitKt): sp(n) is the packed sp TextUnit.
package app.spark.drawing;

public final class TextUnits {
    public static long sp(int value) {
        return androidx.compose.ui.unit.UnitsKt.pack(value, 0x100000000L);
    }
}
