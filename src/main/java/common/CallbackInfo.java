package common;

/**
 * The callback of a resource descriptor's item (common/ResourceHelper.java: {@code getDetails()}, whose
 * {@code getName()} is the resolved display name). Written from that caller (DEVELOPERS.md step 3).
 */
public interface CallbackInfo {
    Details getDetails();

    /** The callback's details: the name shown. */
    interface Details {
        String getName();
    }
}
