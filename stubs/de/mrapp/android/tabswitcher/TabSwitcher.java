// Stand-in for the tab-switcher UI library's TabSwitcher view; not the library itself.
package de.mrapp.android.tabswitcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import y7.l_2;

/**
 * Keeps the tabs in order; inserting a tab selects it, and the listener is told which tab is
 * selected.
 */
public class TabSwitcher extends FrameLayout {

    public interface Listener {
        void onSelectionChanged(TabSwitcher tabSwitcher, int index, l_2 tab);
    }

    private final List<l_2> tabs = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();

    public TabSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public int getCount() {
        return tabs.size();
    }

    /**
     * Inserts the tab at the index and selects it.
     */
    public void j(int index, Animation animation, l_2 tab) {
        tabs.add(index, tab);
        for (Listener listener : listeners) {
            listener.onSelectionChanged(this, index, tab);
        }
    }
}
