package o;

/**
 * Runs a cancel callback (its caller: o/DismissClickListener.java, the dismiss button's click).
 */
public final class CallbackInvoker {
    private CallbackInvoker() {
    }

    public static void invoke(CancelCallback callback) {
        callback.invoke();
    }
}
