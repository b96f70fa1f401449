// Stand-in for androidx.compose.ui.autofill.AutofillManager, the base of the session that follows focus changes.
package app.autofill;

public abstract class AutofillBase {
}
