// Stand-in for the ads SDK's client registry, used by AdManager; not the real SDK.
package r3;

/**
 * Holds the client API b.
 */
public class m_2 {
    public static final m_2 f = new m_2();

    public final k_2 b = new k_2();
}
