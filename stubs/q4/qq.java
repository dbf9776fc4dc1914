// Stand-in for the ads SDK's flag loader, used by AdManager; not the real SDK.
package q4;

import android.content.Context;

/**
 * Flag loading and the flag key S7 (initialise on a background thread).
 */
public class qq {
    public static final String S7 = "init_on_background_thread";

    public static volatile boolean loaded;

    public static void b(Context context) {
        loaded = true;
    }
}
