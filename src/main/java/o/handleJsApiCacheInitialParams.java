/*
 * Implements getWorkerHandlerThread by holding the given LongPredicate in a public field.
 */
package o;

import java.util.function.LongPredicate;

public final class handleJsApiCacheInitialParams implements getWorkerHandlerThread {
    public final LongPredicate predicate;

    public handleJsApiCacheInitialParams(LongPredicate predicate) {
        this.predicate = predicate;
    }
}
