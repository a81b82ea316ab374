// Stand-in for the HMS Ads SDK's native ad: it carries a title.
package com.huawei.hms.ads.nativead;

public class NativeAd {
    private final String title;

    NativeAd(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
