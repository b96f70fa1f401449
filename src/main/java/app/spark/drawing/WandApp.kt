package app.spark.drawing

import android.content.Context
import app.graphics.AppUtils
import com.melmevel.wandwork.WandworkApp

/** The app, as [AppUtils.getWandworkApp] finds it. */
fun Context.wandApp(): WandworkApp = AppUtils.getWandworkApp(this)
