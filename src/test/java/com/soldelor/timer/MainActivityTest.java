/*
 * Drives MainActivity under Robolectric through its launch, the add-place dialog, recreation, the
 * one-second tick and the settings menu, and checks CountryListAdapter's filter and CountryTime's
 * formatting on their own. Dialog tests go through openDialog, search and addPlace, which click
 * the add button, type into the search box and tap the one row left. rowTexts idles the main
 * looper and then reads what the attached rows show. Filtering finishes off the main thread, so
 * every row count after a search is checked through waitFor, which sleeps and idles in turn.
 */
package com.soldelor.timer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsToolbarAndEmptyList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Timer", toolbar.getTitle().toString());
        assertNotNull(activity.getSupportActionBar());
        RecyclerView list = activity.findViewById(R.id.countryRecyclerView);
        assertTrue(list.getAdapter() instanceof CountryAdapter);
        // No rows is expected because getSavedZones returns "" here; its split gives one empty
        // string, which onCreate skips.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void dialogSearchesAndAddsPlaces() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = openDialog(activity);
        TextView noResults = dialog.findViewById(R.id.tvNoResults);
        ListView places = dialog.findViewById(R.id.lvCountries);
        // The full list holds one name per canonical location zone from getPlaces, so 300 is only
        // a lower bound.
        assertTrue(places.getCount() > 300);
        assertFalse(noResults.isShown());

        // "qqzz" matches no place name, so the filter reports 0 matches and the listener makes the
        // no-results text visible.
        search(dialog, "qqzz");
        waitFor(() -> places.getCount() == 0);
        waitFor(noResults::isShown);
        search(dialog, "tehran");
        // Only one name contains "tehran" when case is ignored.
        waitFor(() -> places.getCount() == 1);
        assertFalse(noResults.isShown());
        assertEquals("Iran (Tehran)", places.getItemAtPosition(0));
        // A null view is enough, since the item listener uses only the position to look up the
        // zone id by name, adds it and dismisses the dialog.
        places.performItemClick(null, 0, 0);
        assertFalse(dialog.isShowing());

        addPlace(activity, "Tokyo");
        // Rows follow the order of adding, Tehran first.
        assertEquals(Arrays.asList("Iran (Tehran)", "Japan (Tokyo)"), rowTexts(activity, R.id.tvCountryName));
        List<String> times = rowTexts(activity, R.id.tvCountryTime);
        // Tehran and Tokyo have different UTC offsets, so their formatted times cannot match at
        // the same moment.
        assertFalse(times.get(0).equals(times.get(1)));
    }

    @Test
    public void clocksSurviveRecreateAndTickWhileShown() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        addPlace(controller.get(), "Tehran");
        // recreate builds a new instance with an empty list, so Tehran can only come back from the
        // saved zone string.
        controller.recreate();
        MainActivity activity = controller.get();
        assertEquals(Arrays.asList("Iran (Tehran)"), rowTexts(activity, R.id.tvCountryName));

        TextView time = ((RecyclerView) activity.findViewById(R.id.countryRecyclerView)).getChildAt(0)
                .findViewById(R.id.tvCountryTime);
        // Writing a marker into the row shows whether a later tick rewrote it.
        time.setText("stale");
        // Advancing the looper clock by one second lets the rescheduled tick run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(time.getText().toString().equals("stale"));

        // onPause removes the tick, so three seconds of idling must leave the marker alone.
        controller.pause();
        time.setText("stale");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("stale", time.getText().toString());
    }

    @Test
    public void menuOpensSettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The action reaches onOptionsItemSelected, whose true return for R.id.setting is what is
        // asserted.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.setting, 0));
        // Only the component class of the recorded intent is compared.
        assertEquals(Settings.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void filterIgnoresCaseAndSpacesAndEmptyShowsAll() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CountryListAdapter adapter = new CountryListAdapter(activity,
                Arrays.asList("Iran (Tehran)", "Japan (Tokyo)", "Iraq (Baghdad)"));
        // "  IRA " matches Iran and Iraq but not Japan, so the filter must trim and ignore case;
        // Iraq stays second, keeping the input order.
        adapter.getFilter().filter("  IRA ");
        waitFor(() -> adapter.getCount() == 2);
        assertEquals("Iraq (Baghdad)", adapter.getItem(1));
        // An empty query restores all three names in their first order, Japan back at index 1.
        adapter.getFilter().filter("");
        waitFor(() -> adapter.getCount() == 3);
        assertEquals("Japan (Tokyo)", adapter.getItem(1));
    }

    @Test
    public void countryTimeFormatsInItsOwnZone() {
        ZoneId zone = ZoneId.of("Asia/Kolkata");
        // Formatting the zone's time before and after building CountryTime brackets its clock
        // reading, so a minute change in between still passes.
        String before = DateTimeFormatter.ofPattern("h:mm a|MMMM dd, yyyy", Locale.getDefault())
                .format(ZonedDateTime.now(zone));
        CountryTime time = new CountryTime("India (Kolkata)", "Asia/Kolkata");
        String after = DateTimeFormatter.ofPattern("h:mm a|MMMM dd, yyyy", Locale.getDefault())
                .format(ZonedDateTime.now(zone));
        // One or two hour digits, then two-digit minutes and seconds and an AM or PM marker.
        assertTrue(time.getFormattedTime().matches("\\d{1,2}:\\d\\d:\\d\\d [AP]M"));
        // Dropping the seconds turns "9:05:42 PM" into "9:05 PM", the same shape as the pattern
        // above.
        String shown = time.getFormattedTime().replaceAll(":\\d\\d ", " ") + "|" + time.getFormattedDate();
        assertTrue(shown, shown.equals(before) || shown.equals(after));
    }

    private static Dialog openDialog(MainActivity activity) {
        activity.findViewById(R.id.fabAddCountry).performClick();
        // Idling lets the click's dialog finish showing before the latest dialog is read.
        shadowOf(getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * setText fires the dialog's TextWatcher, which starts a filter pass.
     */
    private static void search(Dialog dialog, String text) {
        ((EditText) dialog.findViewById(R.id.etSearchCountry)).setText(text);
    }

    // Opens the dialog, searches for a place that only one entry matches and taps it
    private static void addPlace(MainActivity activity, String text) {
        Dialog dialog = openDialog(activity);
        ListView places = dialog.findViewById(R.id.lvCountries);
        search(dialog, text);
        // One row left shows the filter has finished for this text, and needs a text that only one
        // place matches.
        waitFor(() -> places.getCount() == 1);
        places.performItemClick(null, 0, 0);
        // Idling runs the insert's layout before rows are read.
        shadowOf(getMainLooper()).idle();
    }

    private static List<String> rowTexts(MainActivity activity, int id) {
        RecyclerView list = activity.findViewById(R.id.countryRecyclerView);
        shadowOf(getMainLooper()).idle();
        // Only attached child views are read, so every row must fit on screen.
        String[] texts = new String[list.getChildCount()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = ((TextView) list.getChildAt(i).findViewById(id)).getText().toString();
        }
        return Arrays.asList(texts);
    }

    // The adapter's Filter works on a thread of its own and hands its results to the main looper
    private static void waitFor(BooleanSupplier condition) {
        // At most 500 rounds of 10 ms, about five seconds, before the final assertion fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // Idling delivers filter results posted back to the main looper.
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
