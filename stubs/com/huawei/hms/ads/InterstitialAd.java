// Stand-in for the HMS Ads SDK's interstitial ad: a show closes it at once.
package com.huawei.hms.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdParam param) {
        // The state is set at once from the id alone; HMS loads the ad over the network and
        // reports later.
        loaded = !adId.isEmpty();
        Log.i("InterstitialAd", loaded ? "loaded " + adId : "load failed: 3");
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity) {
        Log.i("InterstitialAd", "shown " + adId);
        loaded = false;
        listener.onAdClosed();
    }
}
