package o;

/**
 * The owner of two bound function references over a pair of flags (o/FlagsReference.kt: handleFlags,
 * o/TypeStringDecoder.kt: onFlagsChanged): each reference calls the owner's static accessor, which runs the
 * owner's body. Written from the references (DEVELOPERS.md step 3), as app.ClickTarget: the owner implements the
 * bodies; the accessors hand the flags to it.
 */
public interface HostScreen {
    void handleFlags(boolean first, boolean second);

    void onFlagsChanged(boolean first, boolean second);

    static void handleFlags(HostScreen owner, boolean first, boolean second) {
        owner.handleFlags(first, second);
    }

    static void onFlagsChanged(HostScreen owner, boolean first, boolean second) {
        owner.onFlagsChanged(first, second);
    }
}
