// Stand-in for the ads SDK's native ad loader builder, used by AdManager; not the real SDK.
package r3;

import android.os.RemoteException;

/**
 * Native ad loader builder for one ad unit.
 */
public class d0_2 {
    public final String adUnitId;
    private q4.at options;
    private q4.g30 nativeListener;
    private l3_2 adListener;

    d0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void L3(q4.at options) throws RemoteException {
        this.options = options;
    }

    public void a2(q4.g30 listener) throws RemoteException {
        this.nativeListener = listener;
    }

    public void m1(l3_2 listener) throws RemoteException {
        this.adListener = listener;
    }

    /**
     * Builds a loader. Each load hands the native listener one ad headed with the ad unit id and
     * tells the ad listener it loaded; an empty ad unit id reports a failure instead.
     */
    public l3.d_2.Loader b() throws RemoteException {
        String unit = adUnitId;
        q4.g30 natives = nativeListener;
        l3_2 events = adListener;
        return request -> {
            if (unit == null || unit.isEmpty()) {
                if (events != null) {
                    events.b(new l3.j_2("Invalid ad unit id."));
                }
                return;
            }
            if (natives != null) {
                natives.a(new l3.NativeAd(unit));
            }
            if (events != null) {
                events.a();
            }
        };
    }
}
