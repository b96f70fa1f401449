// Stand-in for androidx.compose.material3.MaterialThemeKt (b = MaterialTheme): provides the colour scheme and typography.
package L;

public final class S_2 {
    public static void b(E_2 colorScheme, Object shapes, q1_2 typography, Object content, androidx.compose.runtime.Composer c, int changed) {
        c.startProviders(new androidx.compose.runtime.ProvidedValue[] {F_2.a.provides(colorScheme), r1_2.a.provides(typography)});
        androidx.compose.ui.node.Ui.invoke(content, c, null);
        c.endProviders();
    }
}
