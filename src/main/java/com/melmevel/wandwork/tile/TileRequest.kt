package com.melmevel.wandwork.tile

import android.app.StatusBarManager
import android.content.ComponentName
import android.content.Context
import android.graphics.drawable.Icon
import android.os.Build
import com.melmevel.wandwork.R

/** Asks the system to add the "Cast a spell" tile; onResult hears whether the tile is in Quick Settings. */
fun requestTile(context: Context, onResult: (Boolean) -> Unit) {
    if (Build.VERSION.SDK_INT < 33) {
        onResult(false)
        return
    }
    context.getSystemService(StatusBarManager::class.java)?.requestAddTileService(
        ComponentName(context, CastTile::class.java),
        "Cast a spell",
        Icon.createWithResource(context, R.drawable.wand),
        context.mainExecutor,
    ) { result ->
        onResult(result == StatusBarManager.TILE_ADD_REQUEST_RESULT_TILE_ADDED || result == StatusBarManager.TILE_ADD_REQUEST_RESULT_TILE_ALREADY_ADDED)
    }
}
