// Stand-in name for throwIllegalArgumentException.
package checks;

public final class ComposeLogger {
    public static void report(String message) {
        u.a_2.a(message);
    }
}
