/*
 * Shows an exit confirmation screen with two buttons: one only closes this screen, and the other
 * also asks MainActivity to exit the app.
 */
package demo;

import android.util.Log;
import android.view.View;

import com.qmhd.zmcdzz.huawei.R;

public class ExitActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void initContent() {

        Log.e("1","ExitActivity ----");
        setContentView(R.layout.activity_native_text_icon_512_512_banner);

        findViewById(R.id.btn_chanelExit).setOnClickListener(this);
        findViewById(R.id.btn_exitGame).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_chanelExit:
                Log.e("1","onChanel ----");
                ExitActivity.this.finish();
                break;
            case R.id.btn_exitGame:
                Log.e("1","onExit ----");
                ExitActivity.this.finish();
                // This screen is already finishing before exitApp is called on MainActivity's
                // static instance.
                MainActivity.instance.exitApp();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
