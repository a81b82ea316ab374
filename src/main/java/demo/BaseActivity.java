/*
 * Base activity that sets up the window through WindowHelper and registers itself with
 * MyApplication. It then hands layout building to the subclass's initContent.
 */
package demo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import app.WindowHelper;

public abstract class BaseActivity extends Activity {
    public Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowHelper.setupWindow(getWindow());
        MyApplication.instance.addActivity(this);
        context = this;
        initContent();
    }

    public abstract void initContent();
}
