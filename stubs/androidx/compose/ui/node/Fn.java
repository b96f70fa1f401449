// Calls a function object of known arity with a plain cast (a Kotlin cast would reject objects that are several FunctionN at once).
package androidx.compose.ui.node;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Fn {
    public static Object call0(Object f) {
        return f == null ? null : ((Function0) f).invoke();
    }

    public static Object call1(Object f, Object a) {
        return f == null ? null : ((Function1) f).invoke(a);
    }

    public static Object call2(Object f, Object a, Object b) {
        return f == null ? null : ((Function2) f).invoke(a, b);
    }

    public static Object call3(Object f, Object a, Object b, Object c) {
        return f == null ? null : ((Function3) f).invoke(a, b, c);
    }
}
