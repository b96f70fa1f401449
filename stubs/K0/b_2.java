// Stand-in for androidx.compose.ui.autofill.AndroidAutofillManager (a = the platform wrapper; e requests an entry's bounds).
package K0;

public final class b_2 {
    public final Platform a = new Platform();

    public static final class Platform {
        public void e(int virtualId, Object onBounds) {
        }
    }
}
