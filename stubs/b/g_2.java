// Stand-in for androidx.core IntentCompat (c = the "then" Intent extra).
package b;

public final class g_2 {
    public static Object c(android.content.Intent intent) {
        return intent.getParcelableExtra("then", android.content.Intent.class);
    }
}
