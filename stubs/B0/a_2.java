// Stand-in for Compose's onDrawBehind block (kind 14): runs the cached draw block, then the content.
package B0;

public final class a_2 implements q2.c_2<Object, Object> {
    private final q2.c_2 block;

    public a_2(int kind, q2.c_2 block) {
        this.block = block;
    }

    @Override
    public Object i(Object scope) {
        block.i(scope);
        ((O_2) scope).a();
        return kotlin.Unit.INSTANCE;
    }
}
