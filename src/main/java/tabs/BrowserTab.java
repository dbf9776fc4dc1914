package tabs;

import com.quavenor.internetbrowserpro.VdstudioAppActivity.BrowserActivity;

/**
 * A tab of the browser: when the TabSwitcher selects it, it shows itself in the activity.
 */
public abstract class BrowserTab extends y7.l_2 {
    public abstract void show(BrowserActivity activity);
}
