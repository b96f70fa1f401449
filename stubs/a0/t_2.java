// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList: a list whose adds schedule a recomposition.
package a0;

public class t_2 extends java.util.ArrayList<Object> {
    @Override
    public boolean add(Object element) {
        androidx.compose.runtime.Recomposer.changed();
        return super.add(element);
    }

    @Override
    public java.util.ListIterator<Object> listIterator() {
        return new B0.r_2(super.listIterator());
    }
}
