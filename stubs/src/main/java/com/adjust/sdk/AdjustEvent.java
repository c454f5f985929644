// Stand-in for the Adjust SDK: an event (token, optional revenue). No network.
package com.adjust.sdk;

import androidx.annotation.NonNull;

public class AdjustEvent {
    private final String eventToken;
    private Double revenue;
    private String currency;

    /**
     * Keeps any token as given, unlike the Adjust SDK, which logs an error and leaves a null or
     * empty token unset.
     */
    public AdjustEvent(@NonNull String eventToken) {
        this.eventToken = eventToken;
    }

    public void setRevenue(double revenue, @NonNull String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    @NonNull
    @Override
    public String toString() {
        return "AdjustEvent{token=" + eventToken + (revenue == null ? "" : ", revenue=" + revenue + " " + currency) + "}";
    }
}
