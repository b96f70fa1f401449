package com.melmevel.wandwork.tile

import android.content.Intent
import android.service.quicksettings.TileService
import com.melmevel.wandwork.wand.WandService
import com.melmevel.wandwork.widget.WandWidget

/** The "Cast a spell" Quick Settings tile: a tap wakes the wand and casts, even on the lock screen. */
class CastTile : TileService() {
    override fun onClick() {
        startForegroundService(Intent(this, WandService::class.java).setAction(WandWidget.ACTION_CAST))
    }
}
