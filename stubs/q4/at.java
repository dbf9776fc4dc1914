// Stand-in for the ads SDK's native ad options, used by AdManager; not the real SDK.
package q4;

/**
 * Native ad options, kept as given.
 */
public class at {
    public final int a;
    public final boolean b;
    public final int c;
    public final boolean d;
    public final int e;
    public final r3.j3_2 f;
    public final boolean g;
    public final int h;

    public at(int a, boolean b, int c, boolean d, int e, r3.j3_2 f, boolean g, int h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
