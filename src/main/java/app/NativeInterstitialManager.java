/*
 * Requests a native ad on each show and puts its title in a dialog once the ad loads. close
 * dismisses that dialog, and the dialog field holds the one that is open.
 */
package app;

import android.app.AlertDialog;
import android.app.Dialog;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdLoader;

import app.ads.AdConfig;
import demo.MainActivity;

public class NativeInterstitialManager {
	public static NativeInterstitialManager instance = new NativeInterstitialManager();
	public Dialog dialog;

	public void show() {
		NativeAdLoader loader = new NativeAdLoader.Builder(MainActivity.instance, AdConfig.nativeAdId)
			.setNativeAdLoadedListener(new NativeAd.NativeAdLoadedListener() {
				@Override
				public void onNativeAdLoaded(NativeAd nativeAd) {
					// Any earlier dialog is dismissed first, so at most one is open at a time.
					close();
					dialog = new AlertDialog.Builder(MainActivity.instance).setTitle(nativeAd.getTitle()).show();
				}
			}).build();
		loader.loadAd(new AdParam.Builder().build());
	}

	public void close() {
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
	}
}
