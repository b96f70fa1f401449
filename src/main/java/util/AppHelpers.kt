package util

import android.content.Context
import app.graphics.AppUtils
import com.melmevel.wandwork.WandworkApp

/** Another way to reach the app ([AppUtils.getWandworkApp]). */
object AppHelpers {
    @JvmStatic
    fun wandworkApp(context: Context): WandworkApp = AppUtils.getWandworkApp(context)
}
