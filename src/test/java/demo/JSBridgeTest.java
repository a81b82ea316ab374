/*
 * Robolectric tests of the JSBridge calls that the game's script makes. Each test builds
 * MainActivity, calls JSBridge and drains the main looper so posted work runs, then checks views,
 * ad managers or callbacks. Callbacks are read back from the log lines that the ExportJavaFunction
 * stub writes. The ad, account and vibrator results come from the stubs acting at once.
 */
package demo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;

import com.huawei.hms.ads.InterstitialAd;
import com.qmhd.zmcdzz.huawei.R;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import app.BannerManager;
import app.InterstitialManager;
import app.NativeInterstitialManager;
import app.account.AccountHolder;
import app.ads.AdConfig;
import app.ads.RewardVideoManager;
import app.ads.SplashDialog;

@RunWith(RobolectricTestRunner.class)
public class JSBridgeTest {
    MainActivity activity;

    @Before
    public void setUp() {
        // This is reset before the activity is built, so the reward tests begin with no reward ad.
        RewardVideoManager.instance.rewardAd = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** What reached the game's script. */
    static List<String> callbacks() {
        // Each entry is the method name, a space and the value, for example
        // "getCacheOfInterstitalAd true".
        return ShadowLog.getLogsForTag("ExportJavaFunction").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    static void idle() {
        // Runs only the posted work that is due now; delayed work waits for the clock.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startShowsGameFullScreenUnderSplash() {
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(MainActivity.loadingDialog.isShowing());
    }

    @Test
    public void splashCallsSetTipsProgressAndColours() throws Exception {
        SplashDialog splash = MainActivity.loadingDialog;
        JSBridge.setTips(new JSONArray("[\"a\",\"b\"]"));
        // The value is out of range on purpose: -5 must show as 0% and 130 as 100%.
        JSBridge.loading(-5);
        JSBridge.bgColor("#336699");
        JSBridge.setFontColor("#FFFF00");
        JSBridge.showTextInfo(false);
        idle();
        assertEquals("a(0%)", splash.tipsView.getText().toString());
        assertEquals(Color.parseColor("#336699"), ((ColorDrawable) splash.rootLayout.getBackground()).getColor());
        assertEquals(Color.YELLOW, splash.tipsView.getCurrentTextColor());
        // INVISIBLE rather than GONE, so the tips keep their space.
        assertEquals(View.INVISIBLE, splash.tipsView.getVisibility());
        JSBridge.loading(130);
        idle();
        assertEquals("a(100%)", splash.tipsView.getText().toString());
    }

    @Test
    public void hideSplashDismissesAfterTheHold() {
        JSBridge.hideSplash();
        idle();
        // The dismiss is delayed, so the splash is still showing after idle(); two more seconds
        // let it run.
        assertTrue(MainActivity.loadingDialog.isShowing());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(MainActivity.loadingDialog.isShowing());
    }

    @Test
    public void vibrateShortAndLong() {
        Vibrator vibrator = activity.getSystemService(Vibrator.class);
        JSBridge.vibrateShort();
        // Only the 100 ms split is checked, not the exact lengths.
        assertTrue(shadowOf(vibrator).getMilliseconds() < 100);
        JSBridge.vibrateLong();
        assertTrue(shadowOf(vibrator).getMilliseconds() >= 100);
    }

    @Test
    public void exitGameCancelClosesItselfAndExitClosesTheGame() {
        JSBridge.exitGame();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), intent.getComponent().getClassName());
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class, intent).setup().get();
        exit.findViewById(R.id.btn_chanelExit).performClick();
        assertTrue(exit.isFinishing());
        assertFalse(activity.isFinishing());
        exit = Robolectric.buildActivity(ExitActivity.class, intent).setup().get();
        exit.findViewById(R.id.btn_exitGame).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playVideoADRewardsThenCloses() {
        JSBridge.playVideoAD();
        idle();
        assertEquals(List.of("playVideoAD {\"value\":\"onSuccess\"}", "playVideoAD {\"value\":\"onAdClose\"}"), callbacks());
    }

    @Test
    public void playVideoADLoadFailureIsAVideoError() {
        String id = AdConfig.rewardAdId;
        // An empty id makes the stub's load fail. The id is restored before the asserts, so a
        // failed assert can't leave it empty.
        AdConfig.rewardAdId = "";
        JSBridge.playVideoAD();
        idle();
        AdConfig.rewardAdId = id;
        assertEquals(List.of("playVideoAD {\"value\":\"onVideoError\"}"), callbacks());
    }

    @Test
    public void setBannerVisibleShowsAndHidesTheBanner() {
        // Hiding first builds nothing, since hide only acts on an existing view.
        JSBridge.setBannerVisible(false);
        idle();
        assertNull(BannerManager.instance.bannerView);
        JSBridge.setBannerVisible(true);
        idle();
        // isShown needs the view to be attached with every ancestor visible, which addContentView
        // provides.
        assertTrue(BannerManager.instance.bannerView.isShown());
        JSBridge.setBannerVisible(false);
        idle();
        assertFalse(BannerManager.instance.bannerView.isShown());
    }

    @Test
    public void interstitialAdShowNeedsTheSwitchThenReloads() {
        // The old ad is kept because a close reloads into a new InterstitialAd in the field.
        InterstitialAd first = InterstitialManager.instance.interstitialAd;
        JSBridge.interstitialAdShow();
        idle();
        assertTrue(first.isLoaded());
        JSBridge.activeSwitch("hxgg");
        JSBridge.interstitialAdShow();
        idle();
        // The show went through: the stub clears loaded, and its close listener loaded a fresh ad.
        assertFalse(first.isLoaded());
        // The next ad is loaded, and the game is told that it is ready.
        JSBridge.getCacheOfInterstitalAd();
        idle();
        assertEquals(List.of("getCacheOfInterstitalAd true"), callbacks());
    }

    @Test
    public void nativeInterstitialOpensAndCloses() {
        // With no dialog open yet, close must do nothing.
        JSBridge.closeNativeInterstitialAd();
        JSBridge.showNativeInterstitialAd();
        idle();
        // The dialog is read before closing, because close sets the field to null.
        android.app.Dialog dialog = NativeInterstitialManager.instance.dialog;
        assertTrue(dialog.isShowing());
        JSBridge.closeNativeInterstitialAd();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void doLoginTriggerSignsInOnce() {
        JSBridge.doLoginTrigger();
        idle();
        // The sign-in stub succeeds at once, so the account is already set here.
        assertNotNull(AccountHolder.account);
        assertEquals(List.of("doLoginTrigger null"), callbacks());
        JSBridge.doLoginTrigger();
        // The second trigger adds exactly one callback, without any idle().
        assertEquals(2, callbacks().size());
    }
}
