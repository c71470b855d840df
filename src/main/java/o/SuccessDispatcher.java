package o;

/** The static accessor that o/RVEApiConfig.java calls with a task's result: it hands the result to its target. */
public final class SuccessDispatcher {
    private SuccessDispatcher() {
    }

    public static void dispatch(ResultTarget target, Object result) {
        target.onSuccess(result);
    }
}
