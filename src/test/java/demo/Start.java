/*
 * Drives the game from the command line. It builds MainActivity under Robolectric, then runs each
 * semicolon-separated call in the js system property against the JSBridge method of that name,
 * draining the main looper after each call. At the end it prints the splash's state.
 */
package demo;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

// The start: builds MainActivity and makes the calls of -Djs to JSBridge as the game's script would.
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(MainActivity.class).setup();
        for (String call : System.getProperty("js", "").split(";")) {
            int open = call.indexOf('(');
            // Pieces with no opening bracket are skipped.
            if (open < 0) {
                continue;
            }
            String arg = call.substring(open + 1, call.lastIndexOf(')'));
            // The argument is read as a script value: a string, true or false, a number or an array.
            Object value = new JSONArray("[" + arg + "]").opt(0);
            for (Method method : JSBridge.class.getMethods()) {
                if (method.getName().equals(call.substring(0, open).trim())) {
                    // Numbers go in as Double. Every method of that name is invoked, and one whose
                    // parameters don't fit the argument throws.
                    method.invoke(null, value == null ? new Object[0]
                            : new Object[] {value instanceof Number ? ((Number) value).doubleValue() : value});
                }
            }
            ShadowLooper.idleMainLooper();
        }
        // Lets a splash that is told to go wait out its hold.
        ShadowLooper.idleMainLooper(MainActivity.loadingDialog.holdSeconds, TimeUnit.SECONDS);
        System.out.println("splash tips: " + MainActivity.loadingDialog.tipsView.getText());
        System.out.println("splash showing: " + MainActivity.loadingDialog.isShowing());
    }
}
