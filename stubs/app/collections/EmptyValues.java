// Stand-in name for kotlin.collections.EmptyList.INSTANCE (e2.w_2.d).
package app.collections;

import java.util.List;

public final class EmptyValues {
    public static final List<?> LIST = e2.w_2.d;
}
