package com.soldelor.timer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Holds preformatted strings, which go stale until updateTime and updateDate run again.
 */
public class CountryTime {
    private String countryName;          // Name of the country
    private String formattedTime;        // Formatted time as a string
    private String timeZone;             // Time zone ID (e.g., "Asia/Tehran")
    private String formattedDate;        // Formatted date as a string

    // Constructor to initialize CountryTime with country name and time zone
    public CountryTime(String countryName, String timeZone) {
        this.countryName = countryName;
        this.timeZone = timeZone;
        // Both strings are filled here, so the getters never return null.
        updateTime();                    // Update the formatted time
        updateDate();                    // Update the formatted date
    }

    // Method to update the formatted time based on the current time and the specified time zone
    public void updateTime() {
        // A new formatter is made on each call, so no SimpleDateFormat is shared between threads.
        // "h" gives 1–12 hours plus an AM/PM marker.
        SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm:ss a", Locale.getDefault());
        // An unknown zone id falls back to GMT instead of failing.
        timeFormat.setTimeZone(TimeZone.getTimeZone(timeZone)); // Set the time zone
        this.formattedTime = timeFormat.format(new Date()); // Get the current time
    }

    // Method to update the formatted date based on the current time and the specified time zone
    public void updateDate() {
        // Produces the full month name, a two-digit day and a four-digit year.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone(timeZone)); // Set the time zone
        this.formattedDate = dateFormat.format(new Date()); // Get the current date
    }

    // Getters to retrieve the country name, formatted time, and formatted date
    public String getCountryName() {
        return countryName;
    }

    public String getFormattedDate() {
        return formattedDate;
    }

    public String getFormattedTime() {
        return formattedTime;
    }
}
