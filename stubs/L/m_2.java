// Stand-in for androidx.compose.material3.ButtonColors (a container, b content, c disabled container, d disabled content).
package L;

public final class m_2 {
    public final long a, b, c, d;

    public m_2(long a, long b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
