package o;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * kotlinx.coroutines' withTimeout in compiled form (its facade TimeoutKt, which Kotlin source can't name), for
 * o/PermissionTimeoutCheck.kt's call {@code TimeoutKt.withTimeout(ms, block, this)}: hands on to the library.
 */
public final class TimeoutKt {
    private TimeoutKt() {
    }

    public static <T> Object withTimeout(long timeMillis,
            Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block,
            Continuation<? super T> continuation) {
        return kotlinx.coroutines.TimeoutKt.withTimeout(timeMillis, block, continuation);
    }
}
