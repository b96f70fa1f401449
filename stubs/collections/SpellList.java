// Stand-in name for kotlin.enums.EnumEntries, holding the real entries of an enum.
package collections;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public class SpellList<E extends Enum<E>> extends e2.e_2<E> implements EnumEntries<E> {
    private final EnumEntries<E> entries;

    public SpellList(E[] values) {
        entries = EnumEntriesKt.enumEntries(values);
    }

    @Override
    public int getSize() {
        return entries.size();
    }

    @Override
    public E get(int index) {
        return entries.get(index);
    }
}
