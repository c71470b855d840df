package o;

/**
 * The owner of a compiled listener lambda (o/RVOpenAuthHelper.kt: a button that asks for a permission): the listener calls the owner's static accessor,
 * which runs the owner's body for that event. Written from the listener (DEVELOPERS.md step 3): the
 * owner implements the body; the accessor hands the event to it.
 */
public interface getPresetPermissionStr {
    void requestPermission();

    static void requestPermission(getPresetPermissionStr owner) {
        owner.requestPermission();
    }
}
