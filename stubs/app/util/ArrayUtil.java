// Stand-in name for kotlin.collections' asList / listOf (collections.ArrayUtil).
package app.util;

public final class ArrayUtil extends collections.ArrayUtil {
}
