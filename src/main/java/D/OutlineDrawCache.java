package D;

/**
 * Kind 3: the outlined container's draw cache. The label's cut-out in the outline is the host's
 * to draw, so each draw leaves the content as it is.
 */
public final class OutlineDrawCache implements q2.c_2 {
    public final kotlin.jvm.internal.MutablePropertyReference0Impl labelSize;
    public final t.Y_2 padding;
    public final c0.f_2 alignment;
    public final int kind;

    public OutlineDrawCache(kotlin.jvm.internal.MutablePropertyReference0Impl labelSize, t.Y_2 padding, c0.f_2 alignment, int kind) {
        this.labelSize = labelSize;
        this.padding = padding;
        this.alignment = alignment;
        this.kind = kind;
    }

    @Override
    public final Object i(Object scope) {
        return scope instanceof g0.c_2 ? ((g0.c_2) scope).a(this) : kotlin.Unit.INSTANCE;
    }
}
