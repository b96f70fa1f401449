// Stand-in name for kotlin.Result's exceptionOrNull: a(r) is the failure's exception, or null.
package d2;

public final class i_2 {
    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
