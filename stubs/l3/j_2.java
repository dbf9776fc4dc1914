// Stand-in for the ads SDK's ad error, used by AdManager; not the real SDK.
package l3;

/**
 * An ad error. c holds the message (a String).
 */
public class j_2 {
    public final Object c;

    public j_2(String message) {
        this.c = message;
    }
}
