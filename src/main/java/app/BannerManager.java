/*
 * Keeps one ad banner that is built and loaded on the first show and then only switched between
 * visible and gone. The static instance lets every caller reach the same view.
 */
package app;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout.LayoutParams;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.banner.BannerView;

import app.ads.AdConfig;
import demo.MainActivity;

public class BannerManager {
	public static BannerManager instance = new BannerManager();
	public BannerView bannerView;

	public void show() {
		// Put at the bottom of the game's screen and loaded the first time only.
		if (bannerView == null) {
			bannerView = new BannerView(MainActivity.instance);
			bannerView.setAdId(AdConfig.bannerAdId);
			MainActivity.instance.addContentView(bannerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
			bannerView.loadAd(new AdParam.Builder().build());
		}
		// This runs on every call, so a hidden banner comes back without a new load.
		bannerView.setVisibility(View.VISIBLE);
	}

	public void hide() {
		if (bannerView != null) {
			bannerView.setVisibility(View.GONE);
		}
	}
}
