/*
 * Handles executor task rejection by ignoring the runnable and the executor and delegating to
 * setImeOptions.handleRejectedExecution().
 */
package o;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class setAppSearchData implements RejectedExecutionHandler {
    @Override // java.util.concurrent.RejectedExecutionHandler
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        setImeOptions.handleRejectedExecution();
    }
}
