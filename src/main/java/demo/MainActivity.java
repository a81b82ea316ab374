/*
 * Sets up the game's screen. initContent publishes the activity statically for the bridge and the
 * ad managers, shows the splash and loads the first interstitial. The activity also offers
 * exiting, vibration and a silent sign-in. A successful sign-in stores the account, sets loggedIn
 * and calls back to the game; a failed one sets signInPending again.
 */
package demo;

import android.app.Activity;
import android.os.Vibrator;
import android.widget.FrameLayout;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;

import app.InterstitialManager;
import app.account.AccountHolder;
import app.ads.SplashDialog;

public class MainActivity extends BaseActivity {
    public static MainActivity instance;
    public static SplashDialog loadingDialog;
    public static boolean loggedIn = false;
    public static boolean signInPending = true;
    public static boolean timerElapsed = false;

    @Override
    public void initContent() {
        // This must be set first, because InterstitialManager.load, called below, builds its ad
        // from MainActivity.instance.
        instance = this;
        JSBridge.mMainActivity = this;
        // The engine's view stands here.
        setContentView(new FrameLayout(this));
        loadingDialog = new SplashDialog(this);
        loadingDialog.startShow();
        InterstitialManager.instance.load();
    }

    public void exitApp() {
        // Finishes every activity recorded through MyApplication.addActivity, so exiting closes
        // the whole game and not only this screen.
        for (Activity activity : MyApplication.instance.activities) {
            activity.finish();
        }
    }

    /**
     * Lasts 30 ms, against 400 ms for vibrateLong.
     */
    public static void vibrateShort(Activity activity) {
        ((Vibrator) activity.getSystemService(VIBRATOR_SERVICE)).vibrate(30);
    }

    public static void vibrateLong(Activity activity) {
        ((Vibrator) activity.getSystemService(VIBRATOR_SERVICE)).vibrate(400);
    }

    public void signIn() {
        AccountAuthManager.getService(this, AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM).silentSignIn()
            .addOnSuccessListener(new OnSuccessListener<AuthAccount>() {
                @Override
                public void onSuccess(AuthAccount account) {
                    // The account is stored before the callback, so the game can already read it
                    // when it is told.
                    AccountHolder.getInstance().setAccount(account);
                    loggedIn = true;
                    JSBridge.doLoginTrigger_callback();
                }
            })
            .addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    // The game's next doLoginTrigger tries again.
                    signInPending = true;
                }
            });
    }
}
