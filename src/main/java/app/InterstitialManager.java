/*
 * Keeps one interstitial ad in stock for the game. load creates a fresh ad and requests it, and
 * the close listener calls load again. getCacheStatus reports whether the ad is ready, and show
 * plays it. load must run before the other two methods, as MainActivity.initContent does.
 */
package app;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.InterstitialAd;

import app.ads.AdConfig;
import demo.JSBridge;
import demo.MainActivity;

public class InterstitialManager {
	public static InterstitialManager instance = new InterstitialManager();
	public InterstitialAd interstitialAd;

	public void load() {
		interstitialAd = new InterstitialAd(MainActivity.instance);
		interstitialAd.setAdId(AdConfig.interstitialAdId);
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// The next ad loads after one closes.
				load();
			}
		});
		interstitialAd.loadAd(new AdParam.Builder().build());
	}

	public String getCacheStatus() {
		// This gives "true" or "false". It fails while interstitialAd is still null, which is the
		// case until load has run.
		return String.valueOf(interstitialAd.isLoaded());
	}

	// The ready ad shows when forced, or else only while the game's switch is on.
	public void show(boolean force) {
		if ((force || JSBridge.showInterstitial) && interstitialAd.isLoaded()) {
			interstitialAd.show(MainActivity.instance);
		}
	}
}
