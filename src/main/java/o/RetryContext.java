package o;

/** What o/ReloadAction.kt hands back to its LocalCallRetryHandler with a retry; it is only passed on. */
public interface RetryContext {
}
