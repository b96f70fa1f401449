@file:JvmName("WandworkUtils")
@file:JvmMultifileClass

package app.spark.drawing

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RadialGradient
import android.graphics.Shader
import app.effects.Scene
import app.graphics.AppUtils

// Timing, easing and glow helpers shared by the overlay effects.

/** How far now has come from start to end, clamped to 0..1. */
fun calculateFraction(now: Long, start: Long, end: Long): Float =
    ((now - start).toFloat() / (end - start)).coerceIn(0f, 1f)

fun clamp01(value: Float): Float = value.coerceIn(0f, 1f)

fun easeInCubic(t: Float): Float = t * t * t

fun easeOutCubic(t: Float): Float = 1f - (1f - t) * (1f - t) * (1f - t)

fun easeInOutCubic(t: Float): Float =
    if (t < 0.5f) 4f * t * t * t else 1f - (2f - 2f * t) * (2f - 2f * t) * (2f - 2f * t) / 2f

/**
 * A soft round glow: the colour at alpha in the middle, fading to nothing at radius. Leaves the
 * paint filled and without a shader.
 */
fun drawGlowCircle(canvas: Canvas, paint: Paint, x: Float, y: Float, radius: Float, color: Int, alpha: Float) {
    if (radius <= 0f || alpha <= 0f) return
    val a = (255 * clamp01(alpha)).toInt()
    paint.style = Paint.Style.FILL
    // Opaque, so the paint's own alpha does not dim the gradient.
    paint.color = Color.WHITE
    paint.shader = RadialGradient(
        x, y, radius,
        intArrayOf(AppUtils.withAlpha(color, a), AppUtils.withAlpha(color, a / 3), AppUtils.withAlpha(color, 0)),
        floatArrayOf(0f, 0.4f, 1f),
        Shader.TileMode.CLAMP,
    )
    canvas.drawCircle(x, y, radius, paint)
    paint.shader = null
}

fun drawSceneGlow(canvas: Canvas, scene: Scene, x: Float, y: Float, radius: Float, color: Int, alpha: Float) =
    drawGlowCircle(canvas, scene.paint, x, y, radius, color, alpha)

/** A smooth path through the points: each inner point bends the path toward it, ending on the last. */
fun buildSmoothPath(points: List<Pair<Float, Float>>): Path {
    val path = Path()
    if (points.isEmpty()) return path
    path.moveTo(points[0].first, points[0].second)
    for (i in 1 until points.size - 1) {
        val (x, y) = points[i]
        val (nextX, nextY) = points[i + 1]
        path.quadTo(x, y, (x + nextX) / 2f, (y + nextY) / 2f)
    }
    path.lineTo(points.last().first, points.last().second)
    return path
}

/**
 * One full turn of a circle, starting at startAngle and turning clockwise on screen, in count
 * steps. Bit 0x20 of defaults gives count its default of 24.
 */
fun generateDefaultCirclePoints(cx: Float, cy: Float, radius: Float, startAngle: Double, count: Int, defaults: Int): List<Pair<Float, Float>> {
    val steps = if (defaults and 0x20 != 0) 24 else count
    return generateRingPoints(cx, cy, radius, startAngle, 1.0, steps, 0f)
}

/** A spiral of the given turns from startAngle, its radius changing by growth on the way. */
fun generateRingPoints(cx: Float, cy: Float, radius: Float, startAngle: Double, turns: Double, count: Int, growth: Float): List<Pair<Float, Float>> =
    (0..count).map { i ->
        val t = i.toFloat() / count
        val angle = startAngle + turns * 2 * Math.PI * t
        val r = radius + growth * t
        Pair(cx + (Math.cos(angle) * r).toFloat(), cy + (Math.sin(angle) * r).toFloat())
    }
