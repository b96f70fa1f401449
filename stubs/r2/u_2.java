// Stand-in for kotlin.jvm.internal.Ref.IntRef (final; the app reads its element as d).
package r2;

public final class u_2 {
    public int d;
}
