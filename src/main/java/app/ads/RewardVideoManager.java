/*
 * Loads a reward video ad and plays it as soon as it has loaded. Each outcome is reported to the
 * script side through JSBridge.videoCallback as onVideoError, onAdClose or onSuccess. The flow
 * runs from requestAd to loadRewardAd, whose load listener calls showRewardAd. A single RewardAd
 * is created lazily and then reused for later requests.
 */
package app.ads;

import android.util.Log;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;

import demo.JSBridge;
import demo.MainActivity;

public class RewardVideoManager {
	public static RewardVideoManager instance = new RewardVideoManager();
	public RewardAd rewardAd;

	/**
	 * 加载激励视频广告
	 */
	public final void loadRewardAd() {
		// The existing RewardAd is reused, so repeated requests load into the same object;
		// createRewardAd is the only other place that replaces it.
		if (rewardAd == null) {
			rewardAd = new RewardAd(MainActivity.instance, AdConfig.rewardAdId);
		}
		// 定义激励视频广告加载监听器
		RewardAdLoadListener adLoadListener = new  RewardAdLoadListener() {
			@Override
			public void onRewardAdFailedToLoad(int errorCode) {
				Log.e("VideoMgr", "onRewardAdFailedToLoad:" + errorCode);
				JSBridge.videoCallback("onVideoError");
			}

			@Override
			public void onRewardedLoaded() {
				//play after load;
				showRewardAd();
				Log.e("VideoMgr", "onRewardedLoaded");
			}
		};
		// 加载激励视频广告
		rewardAd.loadAd(new AdParam.Builder().build(), adLoadListener);
	}

	public void requestAd() {
		loadRewardAd();
	}

	/**
	 * 展示激励视频广告
	 */
	public final void showRewardAd() {
		// When the ad is not loaded this does nothing and sends no callback to the script side.
		if (rewardAd.isLoaded()) {
			// 设置激励视频广告状态监听器，监听激励视频广告关闭、打开、展示失败与发放奖励回调等事件
			rewardAd.show(MainActivity.instance, new RewardAdStatusListener() {
				@Override
				public void onRewardAdClosed() {
					JSBridge.videoCallback("onAdClose");
				}

				@Override
				public void onRewardAdFailedToShow(int errorCode) {
					JSBridge.videoCallback("onVideoError");
				}

				@Override
				public void onRewardAdOpened() {
					// Opening the video clears the activity's static timerElapsed flag.
					MainActivity.timerElapsed = false;
				}

				@Override
				public void onRewarded(Reward rewardItem) {
					// onSuccess comes from the reward event and is separate from onAdClose, so one
					// viewing can send both messages.
					JSBridge.videoCallback("onSuccess");
				}
			});
		}
	}

	public void createRewardAd() {
		rewardAd = new RewardAd(MainActivity.instance, AdConfig.rewardAdId);
	}

}
