// Stand-in for R8 outlines of Compose code: k = end + startReplaceGroup + rememberedValue, t = key-hash update, j/o/q string helpers.
package B1;

import androidx.compose.runtime.Composer;

public final class b_2 {
    public static Object k(Composer c, boolean isNode, int key) {
        c.q(isNode);
        c.W(key);
        return c.L();
    }

    public static void t(int hash, Composer c, int value, kotlin.jvm.functions.Function2 setter) {
        c.f0(hash);
        setter.invoke(c.node(), value);
    }

    public static void v(B0.n_2 drawContext, long size) {
        drawContext.restore(size);
    }

    public static IllegalStateException j(String message) {
        throw new IllegalStateException(message);
    }

    public static String o(String a, String b, String c) {
        return a + b + c;
    }

    public static String q(StringBuilder sb, Object x, char c) {
        sb.append(x);
        sb.append(c);
        return sb.toString();
    }
}
