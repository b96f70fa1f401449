package L;

/** actions.ActionCallback under the name a permission row's "Allow …" button uses (kind 3). */
public final class l0_2 extends actions.ActionCallback {
    public l0_2(kotlin.jvm.functions.Function0 onAllow, int kind) {
        super(onAllow, kind);
    }
}
