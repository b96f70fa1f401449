// Stand-in for androidx.compose.runtime.collection.MutableVector (d content, f size; b add, j remove, k removeAt, d(i, list) addAll).
package androidx.compose.runtime.collection

@Suppress("UNCHECKED_CAST")
open class MutableVector<T>(@JvmField var d: Array<Any?>) {
    constructor(capacity: Int) : this(arrayOfNulls<Any?>(capacity))
    @JvmField var f = 0
    val lastIndex: Int get() = f - 1
    fun isEmpty() = f == 0
    fun add(x: T): Boolean { if (f == d.size) d = d.copyOf(maxOf(4, f * 2)); d[f++] = x; return true }
    fun b(x: T) = add(x)
    fun removeAt(i: Int): T { val x = d[i] as T; System.arraycopy(d, i + 1, d, i, f - i - 1); d[--f] = null; return x }
    fun k(i: Int): T = removeAt(i)
    fun j(x: T): Boolean { val i = d.indexOf(x); if (i < 0 || i >= f) return false; removeAt(i); return true }
    fun d(index: Int, items: List<T>) { items.forEachIndexed { n, x -> add(x); System.arraycopy(d, index + n, d, index + n + 1, f - index - n - 1); d[index + n] = x } }
}
