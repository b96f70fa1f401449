// Stand-in for kotlin.jvm.internal.Ref.BooleanRef (final; the app reads its element as d).
package r2;

public final class r_2 {
    public boolean d;
}
