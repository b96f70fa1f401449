// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (final; the app reads its element as e).
package r2;

public final class w_2<T> {
    public T e;
}
