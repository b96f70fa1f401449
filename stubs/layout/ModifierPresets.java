// Stand-in name for SizeKt's preset fillMaxWidth modifier.
package layout;

public final class ModifierPresets {
    public static c0.p_2 fillWidth() {
        return t.e0_2.a();
    }
}
