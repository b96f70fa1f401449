// Stand-in for ComposeUiNode.Constructor: makes a layout node.
package B0;

public class f_2 implements q2.a_2<Object> {
    @Override
    public Object a() {
        return new M_2();
    }
}
