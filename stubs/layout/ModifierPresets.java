// Stand-in name for SizeKt's preset fillMaxWidth modifier.
package layout;

public final class ModifierPresets {
    public static latest.Modifier fillWidth() {
        return t.e0_2.a();
    }
}
