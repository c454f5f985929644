// Stand-in for the Adjust SDK: an ad revenue report (source, revenue). No network.
package com.adjust.sdk;

import androidx.annotation.NonNull;

public class AdjustAdRevenue {
    private final String source;
    private Double revenue;
    private String currency;

    public AdjustAdRevenue(@NonNull String source) {
        this.source = source;
    }

    public void setRevenue(double revenue, @NonNull String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    @NonNull
    @Override
    public String toString() {
        return "AdjustAdRevenue{source=" + source + (revenue == null ? "" : ", revenue=" + revenue + " " + currency) + "}";
    }
}
