// Stand-in for Google Mobile Ads: the reward of a rewarded ad (type and amount).
package com.google.android.gms.ads.rewarded;

import androidx.annotation.NonNull;

public interface RewardItem {
    @NonNull
    String getType();

    int getAmount();
}
