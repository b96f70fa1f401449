// Stand-in for androidx.activity.compose BackHandler's callback: calls the latest onBack.
package c;

public final class e_2 extends androidx.activity.OnBackPressedCallback {
    private final androidx.compose.runtime.State onBack;

    public e_2(androidx.compose.runtime.State onBack) {
        super(true);
        this.onBack = onBack;
    }

    @Override
    public void handleOnBackPressed() {
        ((kotlin.jvm.functions.Function0) onBack.getValue()).invoke();
    }
}
