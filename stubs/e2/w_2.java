// Stand-in name for kotlin.collections.EmptyList: d is its INSTANCE.
package e2;

import java.util.List;

public final class w_2 {
    public static final List<?> d = kotlin.collections.EmptyList.INSTANCE;
}
