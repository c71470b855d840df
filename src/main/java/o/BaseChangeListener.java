package o;

/**
 * The base of o/ChangeListener.java (DEVELOPERS.md step 3, from that one caller). The tree's o.BaseListener
 * (o/TabBarDataParts.kt) is a class that the tab bar's listener extends, so it can't be an interface's base;
 * no file calls a member that ChangeListener inherits.
 */
public interface BaseChangeListener {
}
