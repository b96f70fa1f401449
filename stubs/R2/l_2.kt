// Stand-in for an R8-merged static bag: D = TextUnit getSp, O = rememberLauncherForActivityResult, o = addSuppressed, v = okio checkOffsetAndCount, I = listOf(element).
package R2

import androidx.compose.runtime.Composer

object l_2 {
    @JvmStatic fun D(sp: Int): Long = 0x100000000L or (java.lang.Float.floatToRawIntBits(sp.toFloat()).toLong() and 0xffffffffL)
    @JvmStatic fun O(contract: f.b_2, onResult: Function1<Any?, Any?>, c: Composer, changed: Int): c.PermissionLauncher =
        androidx.activity.compose.launcher(contract, onResult, c)
    @JvmStatic fun o(t: Throwable, suppressed: Throwable) = t.addSuppressed(suppressed)
    @JvmStatic fun v(size: Long, offset: Long, count: Long) {
        if (offset or count < 0 || offset > size || size - offset < count) throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$count")
    }
    @JvmStatic fun I(element: Any?): List<Any?> = listOf(element)
}
