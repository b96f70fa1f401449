// Stand-in for SizeKt's preset fillMaxWidth modifier.
package t;

public final class e0_2 {
    public static latest.Modifier a() {
        return h0_2.b(c0.m_2.a, 1f);
    }
}
