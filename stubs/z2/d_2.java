// Stand-in name for kotlin.text.StringsKt.trimIndent.
package z2;

public final class d_2 {
    public static String w(String s) {
        return kotlin.text.StringsKt.trimIndent(s);
    }
}
