// Stand-in for the ads SDK's init manager, used by AdManager; not the real SDK.
package r3;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Init manager singleton. a guards b, c and d; e guards g and the start sequence.
 */
public class m2_2 {

    /**
     * The remote settings service: keeps the init callback and adapter creator registered with it.
     */
    public static class Service {
        private final Context context;
        private l2_2 initCallback;
        private q4.p00 adapterCreator;

        Service(Context context) {
            this.context = context;
        }

        public void r2(l2_2 callback) throws RemoteException {
            this.initCallback = callback;
        }

        public void R0(q4.p00 creator) throws RemoteException {
            this.adapterCreator = creator;
        }
    }

    private static final m2_2 INSTANCE = new m2_2();

    public final Object a = new Object();
    public final ArrayList<InitListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public Service f;
    public l3.m_2 g;

    private m2_2() {
    }

    public static m2_2 b() {
        return INSTANCE;
    }

    /**
     * Makes the service if there is none yet.
     */
    public void e(Context context) {
        synchronized (e) {
            if (f == null) {
                f = new Service(context);
            }
        }
    }

    /**
     * Finishes initialisation and tells every waiting listener, then forgets them.
     */
    public void d(Context context) {
        List<InitListener> waiting;
        synchronized (a) {
            d = true;
            c = false;
            waiting = new ArrayList<>(b);
            b.clear();
        }
        for (InitListener listener : waiting) {
            listener.onInitComplete();
        }
    }

    /**
     * The init status: true once initialisation has finished.
     */
    public boolean a() {
        synchronized (a) {
            return d;
        }
    }
}
