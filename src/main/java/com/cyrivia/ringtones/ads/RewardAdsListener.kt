/*
 * Declares callbacks for a reward ad being dismissed or failing to load or show.
 */
package com.cyrivia.ringtones.ads

interface RewardAdsListener {

    fun onRewardDismised()

    fun onLoadFailOrShowFail()
}
