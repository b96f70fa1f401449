/*
 * Gives Java callers static functions to reach the WandworkApp from a Context and to round a
 * Compose Rect to an IntRect.
 */
package util

import android.content.Context
import app.graphics.AppUtils
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.roundToIntRect
import com.melmevel.wandwork.WandworkApp

/** Another way to reach the app ([AppUtils.getWandworkApp]). */
object AppHelpers {
    /**
     * JvmStatic lets Java call AppHelpers.wandworkApp(context) with no INSTANCE.
     */
    @JvmStatic
    fun wandworkApp(context: Context): WandworkApp = AppUtils.getWandworkApp(context)

    @JvmStatic
    fun roundToIntRect(rect: Rect): IntRect = rect.roundToIntRect()
}
