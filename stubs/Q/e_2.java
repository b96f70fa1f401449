// Stand-in name for androidx.compose.runtime.collection.MutableVector.
package Q;

public final class e_2<T> extends androidx.compose.runtime.collection.MutableVector<T> {
    public e_2(Object[] content) {
        super(content);
    }
}
