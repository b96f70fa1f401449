// Stand-in for androidx.activity.compose BackHandler's effect: registers the callback while in composition.
package c;

public final class c_2 implements q2.c_2<Object, Object> {
    private final androidx.activity.OnBackPressedDispatcher dispatcher;
    private final androidx.lifecycle.LifecycleOwner owner;
    private final e_2 callback;

    public c_2(androidx.activity.OnBackPressedDispatcher dispatcher, androidx.lifecycle.LifecycleOwner owner, e_2 callback, int kind) {
        this.dispatcher = dispatcher;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public Object i(Object scope) {
        dispatcher.addCallback(owner, callback);
        return (androidx.compose.runtime.DisposableEffectResult) callback::remove;
    }
}
