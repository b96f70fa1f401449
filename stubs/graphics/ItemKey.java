// Stand-in for a boxed context-menu item key.
package graphics;

public final class ItemKey {
    public final long key;

    public ItemKey(long key) {
        this.key = key;
    }
}
