/*
 * A LongPredicate that forwards to a predicate held inside a getWorkerHandlerThread, which must be
 * a handleJsApiCacheInitialParams. The and, or and negate methods unwrap that inner predicate and
 * combine it with the argument. Each result is then wrapped again by the same null, unwrap-or-wrap
 * steps. This way an adapter is never nested inside its mirror type.
 */
package o;

import java.util.function.LongPredicate;

public final class isWorkerTimeOut implements LongPredicate {
    /**
     * Every method casts this to handleJsApiCacheInitialParams; any other implementation makes
     * calls fail with ClassCastException.
     */
    public final getWorkerHandlerThread delegate;

    @Override // java.util.function.LongPredicate
    public final LongPredicate and(LongPredicate longPredicate) {
        getWorkerHandlerThread thread = this.delegate;
        getWorkerHandlerThread predicate;
        // The argument becomes a getWorkerHandlerThread. Null stays null, an isWorkerTimeOut gives
        // back its delegate, and any other predicate is wrapped in a new
        // handleJsApiCacheInitialParams.
        if (longPredicate == null) {
            predicate = null;
        } else if (longPredicate instanceof isWorkerTimeOut) {
            predicate = ((isWorkerTimeOut) longPredicate).delegate;
        } else {
            predicate = new handleJsApiCacheInitialParams(longPredicate);
        }
        // The converted argument is turned back into a LongPredicate before it reaches the inner
        // and. If it wraps a predicate, that predicate is passed directly, so a plain lambda
        // reaches the inner predicate unwrapped.
        LongPredicate combined = ((handleJsApiCacheInitialParams) thread).predicate
                .and(predicate == null ? null
                : predicate instanceof handleJsApiCacheInitialParams
                ? ((handleJsApiCacheInitialParams) predicate).predicate : new isWorkerTimeOut(predicate));
        getWorkerHandlerThread result;
        // The combined predicate goes through the same conversion as the argument; a null result
        // gives null rather than a wrapper.
        if (combined == null) {
            result = null;
        } else if (combined instanceof isWorkerTimeOut) {
            result = ((isWorkerTimeOut) combined).delegate;
        } else {
            result = new handleJsApiCacheInitialParams(combined);
        }
        if (result == null) {
            return null;
        }
        // If the result wraps a plain predicate, that predicate is returned directly, so the
        // result is an isWorkerTimeOut only when there is a non-adapter delegate to hold.
        if (result instanceof handleJsApiCacheInitialParams) {
            return ((handleJsApiCacheInitialParams) result).predicate;
        } else {
            return new isWorkerTimeOut(result);
        }
    }

    @Override // java.util.function.LongPredicate
    public final LongPredicate negate() {
        // Negation is left to the inner predicate; only the conversion of its result is done here.
        LongPredicate negated = ((handleJsApiCacheInitialParams) this.delegate).predicate.negate();
        getWorkerHandlerThread result;
        if (negated == null) {
            result = null;
        } else if (negated instanceof isWorkerTimeOut) {
            result = ((isWorkerTimeOut) negated).delegate;
        } else {
            result = new handleJsApiCacheInitialParams(negated);
        }
        if (result == null) {
            return null;
        }
        if (result instanceof handleJsApiCacheInitialParams) {
            return ((handleJsApiCacheInitialParams) result).predicate;
        } else {
            return new isWorkerTimeOut(result);
        }
    }

    @Override // java.util.function.LongPredicate
    public final LongPredicate or(LongPredicate longPredicate) {
        getWorkerHandlerThread thread = this.delegate;
        getWorkerHandlerThread predicate;
        if (longPredicate == null) {
            predicate = null;
        } else if (longPredicate instanceof isWorkerTimeOut) {
            predicate = ((isWorkerTimeOut) longPredicate).delegate;
        } else {
            predicate = new handleJsApiCacheInitialParams(longPredicate);
        }
        // Same conversion steps as and, but combining with the inner predicate's or.
        LongPredicate combined = ((handleJsApiCacheInitialParams) thread).predicate
                .or(predicate == null ? null
                : predicate instanceof handleJsApiCacheInitialParams
                ? ((handleJsApiCacheInitialParams) predicate).predicate : new isWorkerTimeOut(predicate));
        getWorkerHandlerThread result;
        if (combined == null) {
            result = null;
        } else if (combined instanceof isWorkerTimeOut) {
            result = ((isWorkerTimeOut) combined).delegate;
        } else {
            result = new handleJsApiCacheInitialParams(combined);
        }
        if (result == null) {
            return null;
        }
        if (result instanceof handleJsApiCacheInitialParams) {
            return ((handleJsApiCacheInitialParams) result).predicate;
        } else {
            return new isWorkerTimeOut(result);
        }
    }

    @Override // java.util.function.LongPredicate
    public final boolean test(long j) {
        // Each test goes straight to the inner predicate with the same long value, with no caching
        // or added checks.
        return ((handleJsApiCacheInitialParams) this.delegate).predicate.test(j);
    }

    public isWorkerTimeOut(getWorkerHandlerThread handlerbase) {
        this.delegate = handlerbase;
    }
}
