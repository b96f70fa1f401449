// Stand-in name for a kotlin.random.Random it holds (RandomKt.Random(seed) or Random.Default); d and e are Random.Default.
package u2;

import java.io.Serializable;

public class d_2 extends Random implements Serializable {
    public static final d_2 d = new d_2(kotlin.random.Random.Default);
    public static final d_2 e = d;

    private final kotlin.random.Random random;

    public d_2(kotlin.random.Random random) {
        this.random = random;
    }

    @Override
    public int nextBits(int bitCount) {
        return random.nextBits(bitCount);
    }

    @Override
    public int nextInt() {
        return random.nextInt();
    }
}
