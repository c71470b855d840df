/*
 * Runnable that, when run, calls refresh() on the BinderSource given to its constructor. The
 * counter and step fields are static, so they are shared by every instance.
 */
package o;

public final class RefreshRunnable implements Runnable {
    private static int counter = 0;
    private static int step = 1;
    private BinderSource source;

    public RefreshRunnable(BinderSource binderSource) {
        this.source = binderSource;
    }

    @Override
    public final void run() {
        int i = counter + 123;
        step = i % 128;
        int i2 = i % 2;
        this.source.refresh();
        int i3 = counter + 57;
        step = i3 % 128;
        if (i3 % 2 == 0) {
            ((RefreshRunnable) null).baseHashCode();
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
