// Stand-in for kotlin.jvm.internal.Ref.DoubleRef (final; the app reads its element as d).
package r2;

public final class s_2 {
    public double d;
}
