package com.soldelor.timer;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * The base adapter gets the caller's list, but count and items come only from filteredCountries.
 */
public class CountryListAdapter extends ArrayAdapter<String> {
    private List<String> countries; // The complete list of countries
    private List<String> filteredCountries; // The filtered list of countries based on search query

    // Constructor to initialize the adapter with the context and the list of countries
    public CountryListAdapter(Context context, List<String> countries) {
        super(context, R.layout.country_list_item, R.id.tvCountry, countries);
        // These copies keep later changes to the caller's list out of filtering.
        this.countries = new ArrayList<>(countries); // Initialize the full list of countries
        this.filteredCountries = new ArrayList<>(countries); // Initialize the filtered list with all countries
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // This runs on a worker thread, so it only reads countries and builds a new list.
                FilterResults results = new FilterResults();
                List<String> filteredList = new ArrayList<>(); // List to hold filtered results

                // If the constraint (search query) is empty, return the full list of countries
                if (constraint == null || constraint.length() == 0) {
                    filteredList.addAll(countries);
                } else {
                    // Convert the search query to lowercase for case-insensitive comparison
                    String filterPattern = constraint.toString().toLowerCase().trim();

                    // Check each country against the filter pattern
                    for (String country : countries) {
                        if (country.toLowerCase().contains(filterPattern)) {
                            filteredList.add(country); // Add matching countries to the filtered list
                        }
                    }
                }

                // Prepare the results with the filtered list and its size
                results.values = filteredList;
                results.count = filteredList.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Clear the current filtered list and add the new filtered results
                filteredCountries.clear();
                // The raw cast holds because performFiltering always stores a List<String>.
                filteredCountries.addAll((List) results.values);

                // Notify the adapter that the data has changed so the UI can update
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getCount() {
        return filteredCountries.size(); // Return the number of items in the filtered list
    }

    @Override
    public String getItem(int position) {
        // Positions index the filtered list, so they must be below getCount.
        return filteredCountries.get(position); // Return the item at the specified position
    }
}
