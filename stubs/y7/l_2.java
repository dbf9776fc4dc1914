// Stand-in for the tab type of the obfuscated tab-switcher UI library; not the library itself.
package y7;

/**
 * A tab that the TabSwitcher stand-in keeps. The pages of the app extend it.
 */
public abstract class l_2 {
}
