// Stand-in for the ads SDK's init-done callback, used by AdManager; not the real SDK.
package r3;

import android.content.Context;

/**
 * Registered with the service; when the service reports it is done, finishes the manager's init.
 */
public class l2_2 {
    private final m2_2 manager;

    public l2_2(m2_2 manager) {
        this.manager = manager;
    }

    public void a(Context context) {
        manager.d(context);
    }
}
