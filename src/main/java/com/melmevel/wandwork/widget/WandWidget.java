package com.melmevel.wandwork.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.melmevel.wandwork.R;
import com.melmevel.wandwork.wand.WandService;

/** The wand on the home screen: a little orb that casts when tapped. */
public final class WandWidget extends AppWidgetProvider {
    /** The intent action that asks WandService to cast. */
    public static final String ACTION_CAST = "com.melmevel.wandwork.CAST";

    @Override
    public final void onUpdate(Context context, AppWidgetManager manager, int[] ids) {
        Intent cast = new Intent(context, WandService.class).setAction(ACTION_CAST);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.wand_widget);
        views.setOnClickPendingIntent(R.id.wand_orb, PendingIntent.getForegroundService(context, 0, cast, PendingIntent.FLAG_IMMUTABLE));
        manager.updateAppWidget(ids, views);
    }
}
