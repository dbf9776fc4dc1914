// Stand-in for the ads SDK's ad loader, used by AdManager; not the real SDK.
package l3;

import android.content.Context;

/**
 * Ad loader: sends requests to the built loader it wraps.
 */
public class d_2 {

    /**
     * A built loader (or the fallback one) that performs a load.
     */
    public interface Loader {
        void load(e_2 request);
    }

    private final Context context;
    private final Loader loader;

    public d_2(Context context, Loader loader) {
        this.context = context;
        this.loader = loader;
    }

    public void a(e_2 request) {
        loader.load(request);
    }
}
