// Stand-in for the ads SDK's request configuration, used by AdManager; not the real SDK.
package l3;

import java.util.ArrayList;
import java.util.List;

/**
 * Request configuration holding the test device ids.
 */
public class m_2 {
    public final List<String> testDeviceIds;

    public m_2(List<String> testDeviceIds) {
        this.testDeviceIds = new ArrayList<>(testDeviceIds);
    }
}
