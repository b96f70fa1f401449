// Stand-in name for kotlin.text.StringsKt.repeat.
package stringutil;

public final class Strings {
    public static String repeat(CharSequence s, int n) {
        return kotlin.text.StringsKt.repeat(s, n);
    }
}
