// Stand-in name for kotlin.random.RandomKt.Random(seed) (a) and kotlin.io.CloseableKt.closeFinally (j).
package f;

import java.io.Closeable;

public final class a_2 {
    public static u2.d_2 a(int seed) {
        return new u2.d_2(kotlin.random.RandomKt.Random(seed));
    }

    public static void j(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
