// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape: a corner radius in dp.
package androidx.compose.foundation.shape

open class RoundedCornerShape(@JvmField val radius: Float) : j0.G_2

val CircleShape: x.d_2 get() = x.e_2.a
