package com.melmevel.wandwork.tile

import android.content.Intent
import android.service.quicksettings.TileService
import com.melmevel.wandwork.wand.WandService
import com.melmevel.wandwork.widget.WandWidget
import util.AppHelpers

/** The "Cast a spell" Quick Settings tile: a tap wakes the wand and casts, even on the lock screen. */
class CastTile : TileService() {
    /** Home and the wizard read this back when they resume. */
    override fun onTileAdded() {
        AppHelpers.wandworkApp(this).settings().prefs.edit().putBoolean("tile_added", true).apply()
    }

    override fun onClick() {
        startForegroundService(Intent(this, WandService::class.java).setAction(WandWidget.ACTION_CAST))
    }
}
