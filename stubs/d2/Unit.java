// Stand-in name for kotlin.Unit (final, so the app's typed uses need their own type); INSTANCE is d2.m_2.a.
package d2;

public interface Unit {
    Unit INSTANCE = m_2.a;
}
