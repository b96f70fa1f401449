// Stand-in name for kotlin.enums.EnumEntries (collections.SpellList).
package k2;

public final class b_2<E extends Enum<E>> extends collections.SpellList<E> {
    public b_2(E[] values) {
        super(values);
    }
}
