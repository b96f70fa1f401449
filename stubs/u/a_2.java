// Stand-in for androidx.compose.foundation.internal.InlineClassHelperKt (a = throwIllegalArgumentException).
package u;

public final class a_2 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
