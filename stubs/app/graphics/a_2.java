// Stand-in name for kotlin.ResultKt.throwOnFailure.
package app.graphics;

public final class a_2 {
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
