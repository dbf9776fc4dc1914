// Stand-in for the ads SDK's callback base class (full-screen and load callback), used by AdManager; not the real SDK.
package androidx.activity.result;

/**
 * Callback base. As a full-screen callback: c dismissed, e failed to show, g shown. As a load
 * callback: f loaded (with the ad), d failed (with the error). All do nothing by default.
 */
public class c_2 {

    public c_2() {
    }

    public void c() {
    }

    public void e() {
    }

    public void g() {
    }

    public void f(Object ad) {
    }

    public void d(l3.j_2 error) {
    }
}
