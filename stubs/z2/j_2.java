// Stand-in name for kotlin.text.StringsKt: B = replace, D = startsWith.
package z2;

import kotlin.text.StringsKt;

public final class j_2 {
    public static String B(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    public static boolean D(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
