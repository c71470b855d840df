package o;

/**
 * The result of a configuration action's task (o/BaseActionTask.java, as its ActionResult: o.ActionResult is a form
 * list's result, another thing): whether it succeeded, and its effect, applied once a successful result with a
 * reply text comes back. Written from that caller (DEVELOPERS.md step 3).
 */
public interface ConfigActionResult {
    boolean isSuccess();

    void apply();
}
