/*
 * Settings screen that applies the saved theme, lets the user switch between dark and light, and
 * asks the launcher to pin the clock widget. The theme switch stores the choice through
 * ThemeHelper and recreates the activity, so onCreate reapplies it. The widget switch shows
 * whether any Clock_Widget instance exists. appWidgetManager is set in onCreate, and isWidgetAdded
 * and addWidget need it to be set first.
 */
package com.soldelor.timer;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class Settings extends AppCompatActivity {
    private Toolbar toolbar;
    Switch switch_theme, switch_widget;
    private AppWidgetManager appWidgetManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The night mode must be set on AppCompatDelegate before super.onCreate, so the activity
        // inflates with the right theme.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        // Set status bar icon color
        WindowInsetsControllerCompat windowInsetsControllerCompat = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // Passing false gives light status bar icons, which suit a dark bar.
        windowInsetsControllerCompat.setAppearanceLightStatusBars(false);

        setContentView(R.layout.activity_settings);

        // EdgeToEdge lets content draw under the system bars, so the root view is padded by the
        // bar insets to keep content visible.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Theme switch
        switch_theme = findViewById(R.id.switch_theme);
        // The switch is checked before its listener is attached, so setting the start state does
        // not save the theme or recreate the activity.
        switch_theme.setChecked(ThemeHelper.isDarkTheme(this));
        switch_theme.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ThemeHelper.saveTheme(Settings.this, isChecked);
            // recreate reruns onCreate, which reads the value just saved through
            // ThemeHelper.applyTheme.
            recreate();
        });

        // Widget switch
        switch_widget = findViewById(R.id.switch_widget);
        // Must be set before isWidgetAdded below uses it.
        appWidgetManager = AppWidgetManager.getInstance(this);

        // Initially set the state of the switch based on whether the widget is added
        switch_widget.setChecked(isWidgetAdded());

        switch_widget.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    addWidget();  // Ask the system to pin the widget
                } else {
                    // Turning the switch off cannot remove a placed widget, so while one exists
                    // the switch is put back on.
                    if (isWidgetAdded()) {
                        Toast.makeText(Settings.this, "Widget already added", Toast.LENGTH_SHORT).show();
                        switch_widget.setChecked(true);
                    }
                }
            }
        });
    }

    private void addWidget() {
        // Pin requests exist only from API 26; on older versions this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (appWidgetManager.isRequestPinAppWidgetSupported()) {
                ComponentName widgetProvider = new ComponentName(this, Clock_Widget.class);

                // Callback for the pin request
                Intent pinnedWidgetCallbackIntent = new Intent(this, Clock_Widget.class);
                // The system sends this broadcast to Clock_Widget once the pin succeeds;
                // FLAG_UPDATE_CURRENT replaces the extras of a matching pending intent.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(
                        this,
                        0,
                        pinnedWidgetCallbackIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                );

                // Request to pin the widget
                appWidgetManager.requestPinAppWidget(widgetProvider, null, pendingIntent);
            } else {
                Toast.makeText(this, "This device does not support pinning widgets", Toast.LENGTH_SHORT).show();
            }
        }
    }


    // Check if the widget is already added
    private boolean isWidgetAdded() {
        // Any id for this provider means a widget is placed; a null or empty array means none is.
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(this, Clock_Widget.class));
        return appWidgetIds != null && appWidgetIds.length > 0;
    }
}
