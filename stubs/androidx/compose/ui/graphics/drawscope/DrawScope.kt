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
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun run(block: Any?, canvas: Canvas, width: Float, height: Float, density: Float) {
        (block as Function1<Any?, Any?>).invoke(B0.O_2(canvas, width, height, density))
    }
}
