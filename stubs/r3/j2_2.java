// Stand-in for the ads SDK's second init task, used by AdManager; not the real SDK.
package r3;

import android.content.Context;

/**
 * The same task as i2_2, for the other executor.
 */
public class j2_2 extends i2_2 {

    public j2_2(m2_2 manager, Context context, InitListener listener) {
        super(manager, context, listener);
    }
}
