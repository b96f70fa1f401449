// Stand-in for androidx.compose.ui.autofill.ContentType (AndroidContentType: the set of autofill hints).
package app.autofill;

public final class AutofillHint {
    public final java.util.Set<String> hints;

    public AutofillHint(java.util.Set<String> hints) {
        this.hints = hints;
    }
}
