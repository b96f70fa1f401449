// Stand-in name for kotlin.text.StringsKt.isBlank.
package app.text;

public final class BlankFilter {
    public static boolean isBlank(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }
}
