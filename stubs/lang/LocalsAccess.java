// Stand-in name for kotlin.Unit's value (d2.m_2.a).
package lang;

public final class LocalsAccess {
    public static final d2.m_2 unit = d2.m_2.a;
}
