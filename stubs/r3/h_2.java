// Stand-in for the ads SDK's ad loader builder factory, used by AdManager; not the real SDK.
package r3;

import android.content.Context;

/**
 * Makes an ad loader builder (d0_2) for one ad unit.
 */
public class h_2 {
    private final k_2 clientApi;
    private final String adUnitId;

    public h_2(k_2 clientApi, Context context, String adUnitId, q4.p00 adapterCreator) {
        this.clientApi = clientApi;
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return clientApi.a(adUnitId);
    }
}
