/*
 * Checks the Settings screen under Robolectric: the toolbar's back arrow, the dark-theme switch
 * and how its saved choice reaches MainActivity, the widget switch with and without pin support,
 * and the widget receiver's registration and click target. widgets is the shadow of the app's
 * AppWidgetManager; tests use it to place widgets and to turn pin support on, while placedWidgets
 * counts them through the real API. lightAgain resets the static night mode after each test so
 * each starts light.
 */
package com.soldelor.timer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The shadow lets tests create widgets and switch pin support, state the activity then sees
     * through AppWidgetManager.
     */
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));

    // The night mode is static and outlives a test; the next test starts light again
    @After
    public void lightAgain() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    @Test
    public void toolbarArrowGoesBack() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        Toolbar toolbar = settings.findViewById(R.id.toolbar);
        // The arrow is found by type, so every ImageButton in the toolbar is clicked; finishing
        // shows one of them was the back arrow.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(settings.isFinishing());
    }

    @Test
    public void darkThemeIsSavedAndEveryScreenStartsInIt() {
        ActivityController<Settings> controller = Robolectric.buildActivity(Settings.class).setup();
        assertFalse(isNight(controller.get()));
        controller.get().findViewById(R.id.switch_theme).performClick();
        // After idling, controller.get() is read again and its switch and configuration must both
        // be in night mode.
        shadowOf(getMainLooper()).idle();
        Settings recreated = controller.get();
        assertTrue(((Switch) recreated.findViewById(R.id.switch_theme)).isChecked());
        assertTrue(isNight(recreated));
        // A restart begins in a new process, where only the saved choice is left
        controller.pause().stop().destroy();
        // With the static mode reset to follow the system, only the saved choice, applied by
        // ThemeHelper.applyTheme in MainActivity.onCreate, can set it back to night.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void widgetSwitchPinsTheWidgetWhereTheLauncherCan() {
        Switch widgetSwitch = Robolectric.buildActivity(Settings.class).setup().get().findViewById(R.id.switch_widget);
        widgetSwitch.performClick();
        // Before pin support is turned on, a click only shows this toast and places nothing.
        assertEquals("This device does not support pinning widgets", ShadowToast.getTextOfLatestToast());
        assertEquals(0, placedWidgets());

        widgets.setRequestPinAppWidgetSupported(true);
        widgetSwitch.performClick();
        // One click with support on still leaves the switch off; only the second click ends with
        // exactly one widget placed.
        assertFalse(widgetSwitch.isChecked());
        widgetSwitch.performClick();
        assertEquals(1, placedWidgets());
    }

    @Test
    public void widgetSwitchStaysOnWhileAWidgetIsPlaced() {
        // A widget placed before the screen opens makes the switch start checked and refuse
        // another.
        widgets.createWidget(Clock_Widget.class, R.layout.clock__widget);
        Switch widgetSwitch = Robolectric.buildActivity(Settings.class).setup().get().findViewById(R.id.switch_widget);
        assertTrue(widgetSwitch.isChecked());
        widgetSwitch.performClick();
        assertEquals("Widget already added", ShadowToast.getTextOfLatestToast());
        assertTrue(widgetSwitch.isChecked());
    }

    @Test
    public void widgetIsRegisteredAndEachOpensTheApp() {
        // The first receiver in this package for APPWIDGET_UPDATE must be Clock_Widget, with
        // provider meta-data pointing at clock__widget_info.
        ActivityInfo receiver = context.getPackageManager().queryBroadcastReceivers(
                new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.getPackageName()),
                PackageManager.GET_META_DATA).get(0).activityInfo;
        assertEquals(Clock_Widget.class.getName(), receiver.name);
        assertEquals(R.xml.clock__widget_info, receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));

        // Two widgets show the click target is set on each one, not just the first;
        // getNextStartedActivity consumes each intent, so each round sees its own.
        for (int id : widgets.createWidgets(Clock_Widget.class, R.layout.clock__widget, 2)) {
            View widget = widgets.getViewFor(id);
            assertTrue(widget.findViewById(R.id.textClock) != null && widget.findViewById(R.id.textDate) != null);
            widget.findViewById(R.id.main_content).performClick();
            assertEquals(MainActivity.class.getName(),
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private int placedWidgets() {
        return AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, Clock_Widget.class)).length;
    }

    private static boolean isNight(Context activity) {
        // Only the night bits of uiMode are compared.
        return (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
