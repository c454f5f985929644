// Stand-in for Google Mobile Ads: rewarded ad. No network: load hands a blank ad to the
// callback, posted on the main thread; show posts shown, the reward (type "reward", amount 1),
// then dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BlankFullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends BlankFullScreenAd {
    private static final RewardItem REWARD = new RewardItem() {
        @NonNull
        @Override
        public String getType() {
            return "reward";
        }

        @Override
        public int getAmount() {
            return 1;
        }
    };

    private RewardedAd() {
    }

    public static void load(@NonNull Context context, @NonNull String adUnitId, @NonNull AdRequest request,
                            @NonNull RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new RewardedAd()));
    }

    public void show(@NonNull Activity activity, @NonNull OnUserEarnedRewardListener listener) {
        showBlank(() -> listener.onUserEarnedReward(REWARD));
    }
}
