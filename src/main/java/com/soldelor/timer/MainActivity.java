package com.soldelor.timer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.icu.util.TimeZone;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * The launcher's screen: the chosen world clocks, ticking every second, and the dialog that adds one.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * The chosen zone ids, in the order they were added, joined by commas.
     */
    private static final String KEY_ZONES = "zones";

    private final List<CountryTime> countryTimeList = new ArrayList<>();
    private CountryAdapter countryAdapter;
    private final Handler handler = new Handler(Looper.getMainLooper());

    // Refreshes every row, then runs again a second later until onPause removes it
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            countryAdapter.updateCountryTimes();
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // As in Settings, the saved theme is set before super.onCreate
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));

        // Show the clocks kept from earlier runs, in the order they were added
        for (String zoneId : getSavedZones().split(",")) {
            if (!zoneId.isEmpty()) {
                countryTimeList.add(new CountryTime(placeName(zoneId), zoneId));
            }
        }
        countryAdapter = new CountryAdapter(countryTimeList);
        RecyclerView countryRecyclerView = findViewById(R.id.countryRecyclerView);
        countryRecyclerView.setAdapter(countryAdapter);

        findViewById(R.id.fabAddCountry).setOnClickListener(v -> showCountryDialog());
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.post(tick);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(tick);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.setting) {
            startActivity(new Intent(this, Settings.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Lets the user search the places and adds the one tapped
    private void showCountryDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_country_selection, null);
        EditText etSearchCountry = dialogView.findViewById(R.id.etSearchCountry);
        ListView lvCountries = dialogView.findViewById(R.id.lvCountries);
        TextView tvNoResults = dialogView.findViewById(R.id.tvNoResults);

        Map<String, String> places = getPlaces();
        CountryListAdapter adapter = new CountryListAdapter(this, new ArrayList<>(places.keySet()));
        lvCountries.setAdapter(adapter);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).create();

        // One filter for the whole dialog, so its results arrive in the order they were asked for
        Filter filter = adapter.getFilter();
        etSearchCountry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filter.filter(s, matches -> tvNoResults.setVisibility(matches == 0 ? View.VISIBLE : View.GONE));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        lvCountries.setOnItemClickListener((parent, view, position, id) -> {
            addCountry(places.get(adapter.getItem(position)));
            dialog.dismiss();
        });
        dialog.show();
    }

    private void addCountry(String zoneId) {
        countryTimeList.add(new CountryTime(placeName(zoneId), zoneId));
        countryAdapter.notifyItemInserted(countryTimeList.size() - 1);

        String saved = getSavedZones();
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putString(KEY_ZONES, saved.isEmpty() ? zoneId : saved + "," + zoneId);
        editor.apply();
    }

    private String getSavedZones() {
        return PreferenceManager.getDefaultSharedPreferences(this).getString(KEY_ZONES, "");
    }

    // One place per canonical location zone in Android's zone data, sorted by name
    private static Map<String, String> getPlaces() {
        Map<String, String> places = new TreeMap<>();
        for (String zoneId : TimeZone.getAvailableIDs(TimeZone.SystemTimeZoneType.CANONICAL_LOCATION, null, null)) {
            places.put(placeName(zoneId), zoneId);
        }
        return places;
    }

    // The zone's country and its city, e.g. "Iran (Tehran)" for Asia/Tehran
    private static String placeName(String zoneId) {
        String country = new Locale("", TimeZone.getRegion(zoneId)).getDisplayCountry();
        String city = zoneId.substring(zoneId.lastIndexOf('/') + 1).replace('_', ' ');
        return country + " (" + city + ")";
    }
}
