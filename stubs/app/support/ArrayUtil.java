// Stand-in name for kotlin.collections' asList / listOf (collections.ArrayUtil).
package app.support;

public final class ArrayUtil extends collections.ArrayUtil {
}
