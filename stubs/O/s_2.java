// Stand-in for androidx.compose.runtime.ComposerKt (e = the reference key).
package O;

public final class s_2 {
    public static final Object e = new Object();
}
