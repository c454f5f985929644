// Stand-in for Google Mobile Ads: the SDK's start-up status, adapter class name to status. No
// network: the map is empty.
package com.google.android.gms.ads.initialization;

import androidx.annotation.NonNull;

import java.util.Map;

public interface InitializationStatus {
    @NonNull
    Map<String, AdapterStatus> getAdapterStatusMap();
}
