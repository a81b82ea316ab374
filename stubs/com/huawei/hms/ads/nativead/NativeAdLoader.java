// Stand-in for the HMS Ads SDK's native ad loader: it loads an ad titled after its id.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.util.Log;

import com.huawei.hms.ads.AdParam;

public class NativeAdLoader {
    private String adId;
    private NativeAd.NativeAdLoadedListener listener;

    public void loadAd(AdParam param) {
        if (adId.isEmpty()) {
            Log.i("NativeAdLoader", "load failed: 3");
            return;
        }
        Log.i("NativeAdLoader", "loaded " + adId);
        // Calls back at once with a made-up ad; HMS calls back after a network load.
        listener.onNativeAdLoaded(new NativeAd("Ad " + adId));
    }

    public static class Builder {
        private final NativeAdLoader loader = new NativeAdLoader();

        public Builder(Context context, String adId) {
            loader.adId = adId;
        }

        public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener listener) {
            loader.listener = listener;
            return this;
        }

        public NativeAdLoader build() {
            return loader;
        }
    }
}
