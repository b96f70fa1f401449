// Stand-in name for androidx.compose.runtime.collection.MutableVector.
package Q;

public final class e_2 extends androidx.compose.runtime.collection.MutableVector<Object> {
    public e_2(Object[] content) {
        super(content);
    }
}
