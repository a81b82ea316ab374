// Stand-in for the HMS Ads SDK's banner: a solid bar with a word once loaded.
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

import com.huawei.hms.ads.AdParam;

public class BannerView extends TextView {
    private String adId;

    public BannerView(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
        setTextColor(Color.WHITE);
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void loadAd(AdParam param) {
        Log.i("BannerView", adId.isEmpty() ? "load failed: 3" : "loaded " + adId);
        // The banner fills in at once; HMS loads the banner ad over the network.
        setText(adId.isEmpty() ? "" : "Ad");
    }
}
