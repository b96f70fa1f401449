package actions;

/**
 * A button runs the wrapped callback: kinds 2 ("Practise spells"), 3 (a permission row's "Allow …")
 * and 5 ("Enchant again").
 */
public class ActionCallback implements q2.a_2 {
    public final kotlin.jvm.functions.Function0 callback;
    public final int kind;

    public ActionCallback(kotlin.jvm.functions.Function0 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
