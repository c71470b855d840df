/*
 * Declares two operations that each take a ResultCallback for their results.
 */
package app;

public interface ItemProcessor {
    Object process(RequestItem[] items, ResultCallback<? super ProcessResult> callback);

    Object submit(ResultCallback<? super RequestItem> callback);
}
