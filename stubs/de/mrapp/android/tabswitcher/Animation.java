// Stand-in for the tab-switcher UI library's animation type; not the library itself.
package de.mrapp.android.tabswitcher;

/**
 * How a tab is brought in. The TabSwitcher stand-in draws no animation, so it carries nothing.
 */
public class Animation {
}
