// Stand-in name for kotlin.Unit: a is its one value (the app types it as d2.m_2, so it can't be kotlin.Unit itself).
package d2;

public final class m_2 {
    public static final m_2 a = new m_2();

    private m_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
