// Stand-in for the ads SDK's empty loader backend, used by AdManager; not the real SDK.
package r3;

/**
 * Backend of the fallback loader; it holds nothing.
 */
public class w2_2 {
}
