// Stand-in for the ComposeUiNode init block; the stand-in's nodes need none.
package B0;

public class d_2 implements q2.c_2<Object, Object> {
    @Override
    public Object i(Object node) {
        return kotlin.Unit.INSTANCE;
    }
}
