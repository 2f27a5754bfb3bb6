package com.soldelor.timer;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

/**
 * Implementation of App Widget functionality.
 */
public class Clock_Widget extends AppWidgetProvider {

    /**
     * Rebuilds the widget views for one id; every tap on the main content opens MainActivity.
     */
    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {

        // Initialize RemoteViews with the custom layout for the widget
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.clock__widget);

        // Intent to launch MainActivity when the widget is clicked
        Intent intent = new Intent(context, MainActivity.class);
        // The widget host starts the activity from outside any activity, so the launch needs a new
        // task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // PendingIntent to start MainActivity
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);


        // Set the click listener for the widget's main content to open the app
        views.setOnClickPendingIntent(R.id.main_content, pendingIntent);

        // Update the AppWidget with the configured RemoteViews
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Loop through each active widget and update it
        for (int appWidgetId : appWidgetIds) {
            // Each id gets its own RemoteViews update; an empty array updates nothing.
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    /**
     * No setup is needed because all state lives in the RemoteViews set in onUpdate.
     */
    @Override
    public void onEnabled(Context context) {
        // This method is called when the first widget is created
    }

    @Override
    public void onDisabled(Context context) {
        // This method is called when the last widget is removed
    }
}
