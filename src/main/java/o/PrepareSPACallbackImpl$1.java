package o;

/**
 * The bus event that o/RVManifestWrapper.java posts when its request is answered (DEVELOPERS.md step 3, from its two
 * calls): whether it succeeded and, on success, the reply's value, detail and extra text (null on failure).
 * o.PrepareSPACallbackImpl is the single-page app's own preparation event (a flag, its pages and a title).
 */
public final class PrepareSPACallbackImpl$1 {
    final boolean success;
    final String value;
    final String detail;
    final String extra;

    public PrepareSPACallbackImpl$1(boolean success, String value, String detail, String extra) {
        this.success = success;
        this.value = value;
        this.detail = detail;
        this.extra = extra;
    }
}
