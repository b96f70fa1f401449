// Stand-in name for kotlin.jvm.internal.Intrinsics: f = checkNotNullParameter, b = areEqual.
package r2;

public final class k_2 extends Intrinsics {
    public static void f(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean b(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
