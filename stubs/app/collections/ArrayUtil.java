// Stand-in name for kotlin.collections' asList / listOf (collections.ArrayUtil).
package app.collections;

public final class ArrayUtil extends collections.ArrayUtil {
}
