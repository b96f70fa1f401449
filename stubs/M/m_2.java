// Stand-in name for kotlin.jvm.internal.MutablePropertyReference0Impl.
package M;

public class m_2 extends kotlin.jvm.internal.MutablePropertyReference0Impl {
    public m_2(Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
