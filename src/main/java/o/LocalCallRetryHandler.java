package o;

/**
 * The parent screen that retries a failed local call: its retry dialog's button (o/RetryDialogClickListener.java,
 * through onRetryClick(handler)) and its reload action (o/ReloadAction.kt, through retry(handler, context)) call
 * it, and its child content fragment (o/fromV8.kt) reports its start and stop to it. Written from those calls
 * (DEVELOPERS.md step 3); nothing in the tree implements it yet. The retry dialog's other button (o/ServiceBeanManager.java,
 * through handleDialogClick(dialog)) hands over only the dialog: it closes it.
 */
public interface LocalCallRetryHandler {
    void onRetryClick();

    void retry(RetryContext context);

    void onContentStarted();

    void onContentStopped();

    Object activityProvider();

    /** The screen's activity (a Fragment answers it: o/CallResultHandler.kt pops its back stack). */
    androidx.fragment.app.FragmentActivity requireActivity();

    /** Whether the screen closes after a call's result (o/CallResultHandler.kt). */
    boolean canRetry();

    /** The call returned its retry result (resultCode 5, o/CallResultHandler.kt): the screen retries. */
    void handleRetryResult();

    static boolean canRetry(LocalCallRetryHandler handler) {
        return handler.canRetry();
    }

    static void handleRetryResult(LocalCallRetryHandler handler) {
        handler.handleRetryResult();
    }

    static void onRetryClick(LocalCallRetryHandler handler) {
        handler.onRetryClick();
    }

    static void retry(LocalCallRetryHandler handler, RetryContext context) {
        handler.retry(context);
    }

    static void handleDialogClick(android.content.DialogInterface dialog) {
        dialog.dismiss();
    }
}
