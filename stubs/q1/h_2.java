// Stand-in for androidx.emoji2.text.EmojiCompat (d = isConfigured; no EmojiCompat is set up here).
package q1;

public final class h_2 {
    public static boolean d() {
        return false;
    }
}
