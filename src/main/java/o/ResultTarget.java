package o;

/**
 * The owner of o/RVEApiConfig.java, a task success listener: SuccessDispatcher.dispatch(target, result) hands it
 * the task's result. Written from that call (DEVELOPERS.md step 3); nothing in the tree implements it yet.
 */
public interface ResultTarget {
    void onSuccess(Object result);
}
