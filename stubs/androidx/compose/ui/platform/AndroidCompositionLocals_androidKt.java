// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (b = LocalContext, f = LocalView).
package androidx.compose.ui.platform;

public final class AndroidCompositionLocals_androidKt {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context> b = CompositionLocalsKt.getLocalContext();
    public static final androidx.compose.runtime.ProvidableCompositionLocal<android.view.View> f = CompositionLocalsKt.getLocalView();

    public static androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context> getLocalContext() {
        return b;
    }

    public static androidx.compose.runtime.ProvidableCompositionLocal<androidx.lifecycle.LifecycleOwner> getLocalLifecycleOwner() {
        return CompositionLocalsKt.getLocalLifecycleOwner();
    }
}
