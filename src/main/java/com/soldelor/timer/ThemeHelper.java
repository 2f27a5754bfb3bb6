package com.soldelor.timer;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

/**
 * Stores the theme as one boolean in the default shared preferences; a missing value means light.
 */
public class ThemeHelper {
    private static final String PREF_NAME = "theme_pref";
    /**
     * Read and written under this key; renaming it sends every user back to light.
     */
    private static final String KEY_THEME = "is_dark";

    // Method to check if the dark theme is enabled
    public static boolean isDarkTheme(Context context) {
        // Retrieves the shared preferences and checks if the dark theme flag is set
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_THEME, false);
    }

    // Method to save the theme preference (dark or light)
    public static void saveTheme(Context context, boolean isDark) {
        // Gets the shared preferences editor to save the theme preference
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(KEY_THEME, isDark); // Stores the dark theme flag
        // apply() updates the in-memory values at once, so the recreate that follows already reads
        // the new theme.
        editor.apply(); // Applies the changes to the shared preferences
    }

    // Method to apply the selected theme (dark or light)
    public static void applyTheme(Context context) {
        // Checks if the dark theme is enabled
        if (isDarkTheme(context)) {
            // If dark theme is enabled, sets the night mode to YES (dark theme)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            // If dark theme is not enabled, sets the night mode to NO (light theme)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
}
