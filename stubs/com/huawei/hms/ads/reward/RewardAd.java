// Stand-in for the HMS Ads SDK's rewarded ad: a show opens it, rewards and closes it.
package com.huawei.hms.ads.reward;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.huawei.hms.ads.AdParam;

public class RewardAd {
    private final String adId;
    private boolean loaded;

    public RewardAd(Context context, String adId) {
        this.adId = adId;
    }

    public void loadAd(AdParam param, RewardAdLoadListener listener) {
        loaded = !adId.isEmpty();
        Log.i("RewardAd", loaded ? "loaded " + adId : "load failed: 3");
        if (loaded) {
            listener.onRewardedLoaded();
        } else {
            listener.onRewardAdFailedToLoad(3);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Opens, rewards and closes at once; HMS reports these steps as the user watches.
     */
    public void show(Activity activity, RewardAdStatusListener listener) {
        Log.i("RewardAd", "shown " + adId);
        loaded = false;
        listener.onRewardAdOpened();
        listener.onRewarded(new Reward());
        listener.onRewardAdClosed();
    }
}
