// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope: draws straight onto the view's android Canvas.
package androidx.compose.ui.graphics.drawscope

import android.graphics.Canvas

interface DrawScope {
    val canvas: Canvas
    val density: Float
    val width: Float
    val height: Float
}

object Draws {
    // a cached draw (drawWithCache) first builds its draw block from a CacheDrawScope
    @JvmStatic
    fun run(block: Any?, cached: Boolean, canvas: Canvas, width: Float, height: Float, density: Float) {
        val scope = B0.O_2(canvas, width, height, density)
        if (cached) {
            val cache = g0.c_2(scope)
            androidx.compose.ui.node.Fn.call1(block, cache)
            androidx.compose.ui.node.Fn.call1(cache.block, scope)
        } else androidx.compose.ui.node.Fn.call1(block, scope)
    }
}
