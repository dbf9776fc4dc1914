// Stand-in for the ads SDK's init task, used by AdManager; not the real SDK.
package r3;

import android.content.Context;

/**
 * Finishes the manager's initialisation when run.
 */
public class i2_2 implements Runnable {
    private final m2_2 manager;
    private final Context context;

    public i2_2(m2_2 manager, Context context, InitListener listener) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}
