/*
 * Holds static entry points for the script side, with results sent back through
 * ExportJavaFunction.CallBackToJS. Most methods post their work to a main-looper Handler because
 * they touch views or ad objects. Together they drive MainActivity.loadingDialog, reward video,
 * banner, native and regular interstitial ads, login, vibration and the exit screen. Replies go
 * out under the names doLoginTrigger, playVideoAD and getCacheOfInterstitalAd.
 */
package demo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.BannerManager;
import app.InterstitialManager;
import app.NativeInterstitialManager;
import app.ads.RewardVideoManager;

import layaair.game.browser.ExportJavaFunction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSBridge {
	public static Handler m_Handler = new Handler(Looper.getMainLooper());
	/**
	 * This field starts null, and vibrateShort, vibrateLong and exitGame use it, so it must be
	 * assigned before any of them is called.
	 */
	public static Activity mMainActivity=null;
	public static boolean showInterstitial = false;
	public static boolean showInterstitialTry = false;

	public static boolean launch = false;


	public static void bgColor(String color) {
		m_Handler.post(new Runnable() {
			public void run() {
				// The color must be in a form Color.parseColor accepts, such as #RRGGBB.
				MainActivity.loadingDialog.setRootBackground(Color.parseColor(color));
			}
		});
	}
	
	public static void showTextInfo(boolean enabled) {
		m_Handler.post(new Runnable() {
			public void run() {
				MainActivity.loadingDialog.setTipsVisible(enabled);
			}
		});
	}
	
	public static void setTips(JSONArray array) {
		m_Handler.post(new Runnable() {
			public void run() {
				try {
					// The JSON array is copied into a String[]; if any getString throws, setTips
					// is skipped and the previous tips remain.
					String[] finalArray = new String[array.length()];
					for(int i=0; i<array.length(); i++) {
						finalArray[i] = array.getString(i);
					}
					MainActivity.loadingDialog.setTips(finalArray);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	public static void loading(double progress) {
		m_Handler.post(new Runnable() {
		public void run() {
			// The cast truncates, so 99.9 shows as 99 and only a value of at least 100 leads to
			// dismissal.
			MainActivity.loadingDialog.setProgress((int) progress);
		}
		});
	}
	
	public static void setFontColor(String color) {
		m_Handler.post(new Runnable() {
			public void run() {
				MainActivity.loadingDialog.setTipColor(Color.parseColor(color));
			}
		});
	}
	
	public static void hideSplash() {
		m_Handler.post(new Runnable() {
			public void run() {
				// The dialog is dismissed without forcing progress to 100, but the minimum display
				// time still applies.
				MainActivity.loadingDialog.dismissWhenDone();
			}
		});
	}

	public static void doLoginTrigger() {
		// When already logged in, the callback fires at once on the calling thread. Otherwise
		// signInPending is cleared before signIn, so later triggers skip sign-in until the flag is
		// set again.
		if (MainActivity.loggedIn) {
			doLoginTrigger_callback();
		} else {
			m_Handler.post(new Runnable() {
				public void run() {
					if (MainActivity.signInPending) {
						MainActivity.signInPending = false;
						MainActivity.instance.signIn();
					}
				}
			});
		}
	}

	//回调JS的doLoginTrigger
	public static void doLoginTrigger_callback() {
		// Null is passed as the payload.
		ExportJavaFunction.CallBackToJS(JSBridge.class, "doLoginTrigger", null);
	}

	public static void playVideoAD() {
		m_Handler.post(new Runnable() {
			public void run() {
				RewardVideoManager.instance.requestAd();
			}
		});
	}

	//视频播放回调通知
	public static void videoCallback(String msg){
		Log.e("----","----videoCallback---");
		m_Handler.post(new Runnable() {
			public void run() {

				JSONObject value = new JSONObject();

				try {
					// The status is wrapped as {"value": msg}, for example {"value":"onSuccess"},
					// and sent back under the playVideoAD name.
					value.put("value",""+msg);
				} catch (JSONException e) {
					e.printStackTrace();
				}

				Log.e("----","----videoCal3333lback---"+value.toString());
				ExportJavaFunction.CallBackToJS(JSBridge.class, "playVideoAD", value.toString());
			}
		});
	}

	public static void setBannerVisible(boolean visible) {
		m_Handler.post(new Runnable() {
			public void run() {
				if(visible) {
					BannerManager.instance.show();
				}
				else {
					BannerManager.instance.hide();
				}
			}
		});
	}
	
	public static void vibrateShort() {
		MainActivity.vibrateShort(mMainActivity);
	}

	public static void vibrateLong() {
		MainActivity.vibrateLong(mMainActivity);
	}

	public static void exitGame() {
		mMainActivity.startActivity(new Intent(mMainActivity, ExitActivity.class));
	}

	public static void showNativeInterstitialAd(){
		m_Handler.post(new Runnable() {
			public void run() {
				NativeInterstitialManager.instance.show();
			}
		});
	}
	
	public static void closeNativeInterstitialAd(){
		m_Handler.post(new Runnable() {
			public void run() {
				NativeInterstitialManager.instance.close();
			}
		});
	}

	public static void activeSwitch(String text) {
		// Only the exact text hxgg turns showInterstitial on, and nothing in this class turns it
		// off.
		if("hxgg".equals(text)) {
			showInterstitial = true;
		}
	}

	public static void getCacheOfInterstitalAd() {
		m_Handler.post(new Runnable() {
			public void run() {
				// The reply is whatever InterstitialManager's getCacheStatus returns.
				ExportJavaFunction.CallBackToJS(JSBridge.class, "getCacheOfInterstitalAd", InterstitialManager.instance.getCacheStatus());
			}
		});
	}

	public static void interstitialAdShow() {
		m_Handler.post(new Runnable() {
			public void run() {
				InterstitialManager.instance.show(false);
			}
		});
	}
}
