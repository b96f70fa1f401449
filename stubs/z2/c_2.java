// Stand-in name for kotlin.text.StringsKt: O = isBlank, W = trim, V = take, F = contains.
package z2;

import kotlin.text.StringsKt;

public final class c_2 {
    public static boolean O(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static CharSequence W(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static String V(String s, int n) {
        return StringsKt.take(s, n);
    }

    public static boolean F(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }
}
