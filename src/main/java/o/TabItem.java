package o;

/** Base of the tab items (o/BaseTabItem.java). */
public abstract class TabItem {
}
