// Stand-in for an R8 bag: kotlin.ResultKt (v = createFailure, W = throwOnFailure) and three composables whose bodies the sources don't hold.
package t2;

public final class a_2 {
    public static Object v(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void W(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    // restarted only by lambda kinds that nothing makes
    public static void f(q2.a_2 onClick, O.r_2 composer, int changed) {
    }

    public static void g(q2.a_2 onClick, O.r_2 composer, int changed) {
    }

    public static void h(q2.a_2 onClick, O.r_2 composer, int changed) {
    }
}
