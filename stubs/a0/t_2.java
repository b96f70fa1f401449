// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList: a list whose adds schedule a recomposition.
package a0;

public class t_2<T> extends java.util.ArrayList<T> {
    @Override
    public boolean add(T element) {
        androidx.compose.runtime.Recomposer.changed();
        return super.add(element);
    }

    @Override
    public java.util.ListIterator<T> listIterator() {
        return new B0.r_2<>(super.listIterator());
    }
}
