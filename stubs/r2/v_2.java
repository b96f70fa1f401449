// Stand-in for kotlin.jvm.internal.Ref.LongRef (final; the app reads its element as d).
package r2;

public final class v_2 {
    public long d;
}
