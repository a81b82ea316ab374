// Stand-in for the LayaAir engine's bridge: it logs each callback to the game's script.
package layaair.game.browser;

import android.util.Log;

public class ExportJavaFunction {
    public static void CallBackToJS(Object klass, String method, Object value) {
        // Only logs; LayaAir calls the script.
        Log.i("ExportJavaFunction", method + " " + value);
    }
}
