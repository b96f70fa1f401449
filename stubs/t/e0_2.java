// Stand-in for SizeKt's preset fillMaxWidth modifier; also a name of androidx.compose.foundation.layout.RowScope (a TextButton's content).
package t;

public interface e0_2 extends androidx.compose.foundation.layout.RowScope {
    static c0.p_2 a() {
        return h0_2.b(c0.m_2.a, 1f);
    }
}
