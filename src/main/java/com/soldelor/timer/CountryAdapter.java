package com.soldelor.timer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows one row per CountryTime and holds the caller's list itself, so outside changes appear only
 * after a notify call.
 */
public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> {
    private List<CountryTime> countryTimeList;

    // Constructor to initialize the adapter with a list of CountryTime objects
    public CountryAdapter(List<CountryTime> countryTimeList) {
        // The list is stored, not copied; a null list fails on the first getItemCount.
        this.countryTimeList = countryTimeList;
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout for a single item in the RecyclerView
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.country_item, parent, false);
        // The view is not attached here because RecyclerView attaches it itself.
        return new CountryViewHolder(view); // Return a new ViewHolder with the inflated view
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, int position) {
        // Bind the data of each CountryTime item to the ViewHolder
        holder.bind(countryTimeList.get(position));
    }

    @Override
    public int getItemCount() {
        return countryTimeList.size(); // Return the total number of items in the list
    }

    // Update the time and date for all items in the list
    public void updateCountryTimes() {
        // Both strings are rebuilt from the current clock for every entry, so the cost grows with
        // the list size.
        for (CountryTime countryTime : countryTimeList) {
            countryTime.updateTime();
            countryTime.updateDate();
        }
        // Every row may have changed, so all rows are rebound instead of single items.
        notifyDataSetChanged(); // Notify the RecyclerView that the data has changed
    }

    // ViewHolder class to represent the UI of a single item in the RecyclerView
    public static class CountryViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCountryName, tvCountryTime, tvCountryDate;

        // Constructor to initialize the UI elements of the item
        public CountryViewHolder(View itemView) {
            super(itemView);
            // These ids must exist in country_item, or bind fails on a null view.
            tvCountryName = itemView.findViewById(R.id.tvCountryName);
            tvCountryTime = itemView.findViewById(R.id.tvCountryTime);
            tvCountryDate = itemView.findViewById(R.id.tvCountryDate);
        }

        // Bind the data of a CountryTime object to the UI elements
        public void bind(CountryTime countryTime) {
            tvCountryName.setText(countryTime.getCountryName()); // Set the country name
            tvCountryTime.setText(countryTime.getFormattedTime()); // Set the formatted time
            tvCountryDate.setText(countryTime.getFormattedDate()); // Set the formatted date
        }
    }
}
