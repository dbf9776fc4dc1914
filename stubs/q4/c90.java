// Stand-in for the ads SDK's log helper, used by AdManager; not the real SDK.
package q4;

import android.util.Log;

/**
 * Log helpers: b info, e error, h warning.
 */
public class c90 {
    private static final String TAG = "Ads";

    public static void b(String message) {
        Log.i(TAG, message);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
