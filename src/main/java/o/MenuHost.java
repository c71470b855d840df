package o;

/**
 * A menu that refreshes once for a burst of changes: a change posts o/MenuResetRunnable.java as the
 * pending refresh, which clears it and refreshes. Written from that runnable (DEVELOPERS.md step 3),
 * the one caller: it reads only the pending field and refresh().
 */
public abstract class MenuHost {
    /** The refresh posted and not run yet, or null. */
    public Runnable pending;

    public abstract void refresh();
}
