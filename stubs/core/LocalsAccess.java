// Stand-in name for kotlin.Unit's value (d2.m_2.a).
package core;

public final class LocalsAccess {
    public static final d2.m_2 UNIT = d2.m_2.a;
}
