// Stand-in for Google Mobile Ads: information on the response that served an ad. No network: a
// blank ad has no response id and no mediation adapter.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public final class ResponseInfo {
    /** The response of a blank ad. */
    public ResponseInfo() {
    }

    @NonNull
    @Override
    public String toString() {
        return "{\"Response ID\": \"null\", \"Mediation Adapter Class Name\": \"\", \"Adapter Responses\": []}";
    }
}
