// Stand-in name for androidx.compose.runtime.Composer.Companion (a = Empty).
package O;

public final class l_2 {
    public static final g_2 a = new g_2();
}
