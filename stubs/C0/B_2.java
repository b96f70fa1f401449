// Stand-in name for androidx.compose.ui.platform.AndroidComposeView.
package C0;

public final class B_2 extends androidx.compose.ui.platform.AndroidComposeView {
    public B_2(android.content.Context context) {
        super(context);
    }
}
