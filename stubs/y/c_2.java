// Stand-in for a foundation.text composable reached only through its restart lambda, which the stand-in never runs.
package y;

public final class c_2 {
    public static void b(c0.p_2 modifier, androidx.compose.runtime.Composer c, int changed, Object arg) {
    }
}
