package o;

import java.util.concurrent.RejectedExecutionException;

/**
 * What a thread pool does with a task it can't take (o/setAppSearchData.java, its RejectedExecutionHandler,
 * hands the rejection here without the task). The tree tells no other handling: the executor's default one
 * (AbortPolicy), the rejection is thrown to the caller. Written from that caller (DEVELOPERS.md step 3).
 */
public final class setImeOptions {
    private setImeOptions() {
    }

    public static void handleRejectedExecution() {
        throw new RejectedExecutionException();
    }
}
