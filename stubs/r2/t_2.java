// Stand-in for kotlin.jvm.internal.Ref.FloatRef (final; the app reads its element as d).
package r2;

public final class t_2 {
    public float d;
}
