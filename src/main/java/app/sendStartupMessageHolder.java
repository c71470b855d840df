package app;

/**
 * The holder whose nested Placeholder app/MoveMoneyClickListener.java keeps in a field that nothing reads
 * (its name says unused): written from that one use, without members.
 */
public final class sendStartupMessageHolder {
    private sendStartupMessageHolder() {
    }

    /** The placeholder that the listener's field holds. */
    public static final class Placeholder {
    }
}
