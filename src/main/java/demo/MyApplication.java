/*
 * Keeps the application object static, together with the list that addActivity fills, so that
 * MainActivity.exitApp can finish every activity.
 */
package demo;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {
    public static MyApplication instance;
    public List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }
}
