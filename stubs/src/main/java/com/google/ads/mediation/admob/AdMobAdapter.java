// Stand-in for Google Mobile Ads' AdMob adapter: only names the adapter whose network extras an
// AdRequest carries. No network.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
