// Stand-in for the ads SDK's interstitial ad, used by AdManager; not the real SDK.
package u3;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.c_2;

/**
 * Interstitial ad. It can be shown once.
 */
public class a_2 {
    public final String adUnitId;
    private c_2 callback;
    private boolean shown;

    private a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Loads an ad; the result goes to loadCallback (f on success, d on error).
     */
    public static void a(Context context, String adUnitId, l3.e_2 request, c_2 loadCallback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            loadCallback.d(new l3.j_2("Invalid ad unit id."));
            return;
        }
        loadCallback.f(new a_2(adUnitId));
    }

    /**
     * Stores the full-screen callback.
     */
    public void b(c_2 callback) {
        this.callback = callback;
    }

    /**
     * Shows the ad: g then c on the first show, e on any later show.
     */
    public void d(Activity activity) {
        boolean again = shown;
        shown = true;
        if (callback == null) {
            return;
        }
        if (again) {
            callback.e();
        } else {
            callback.g();
            callback.c();
        }
    }
}
