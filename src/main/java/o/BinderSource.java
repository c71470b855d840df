package o;

/**
 * What o/RefreshRunnable.java refreshes when it runs (a posted refresh). Written from that call (DEVELOPERS.md
 * step 3); nothing in the tree implements it yet.
 */
public interface BinderSource {
    void refresh();
}
