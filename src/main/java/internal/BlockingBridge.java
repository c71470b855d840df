/*
 * Wraps kotlinx.coroutines for Java callers: runBlocking starts a suspend lambda with an empty
 * coroutine context, and runBlockingIn blocks the calling thread on BuildersKt.runBlocking until
 * the lambda finishes. resumeIfActive hands a value to a CancellableContinuation, but only while
 * that continuation is still active. Every public call updates the shared static counters
 * branchState and branchSeed, so calls from several threads race on them. The counters change
 * which code path runs, not the value that is returned.
 */
package internal;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
public final class BlockingBridge {
    private static int mixSeed = 221318334;
    // branchState and branchSeed are counters that steer which branch each call takes
    private static int branchState = 1;
    private static int branchSeed;
    private static int mixMask = 1051046831;
    private static byte[] mixTable = {73, 46, 80, 32, 38, 81, -40, 82, 107, -68, -66, -76, -85,
            -126, -86, -65, 104, -2, -66, -78, -65, -95, -123, -88, 67, -27, -66, -88, -113, -110, -95, -63, 26, 90,
            -98, -96, -108, -110, -112, 91, -54, -95, 77, 88, 93, 93, -105, -117, -92, -57, 28, -108, -41, 105, -42, 26,
            -106, 91, -44, 103, 88, -109, -82, -124, -87, -112, -98, -82, -109, 88, -23, 123, 90, -113, -110, -82, -107,
            -112, -105, -82, -106, -69, -90, -90, -90};
    private static int mixOffset = -1950380551;

    /**
     * Returns the lambda's result, or null if it ended with a CancellationException. Any other
     * exception reaches the caller unchanged, because both catch blocks rethrow it as caught.
     */
    public static Object runBlocking(SuspendLambda block) {
        Object obj;
        // The branch is picked by branchSeed's parity, and both branches make the same call. For
        // example, branchSeed 0 gives i = 105, which is odd, so the first branch runs and
        // branchState becomes 105.
        int i = branchSeed + 105;
        branchState = i % 128;
        if (i % 2 != 0) {
            try {
                // The block must also implement Function2 over (CoroutineScope, Continuation), or
                // this cast throws ClassCastException before anything runs.
                obj = runBlockingIn((CoroutineContext) EmptyCoroutineContext.INSTANCE, (Function2) block);
            } catch (Exception e) {
                throw e;
            }
        } else {
            try {
                obj = runBlockingIn((CoroutineContext) EmptyCoroutineContext.INSTANCE, (Function2) block);
            } catch (Exception e2) {
                throw e2;
            }
            // always throws a NullPointerException
            ((BlockingBridge) null).superHashCode();
        }
        i = branchSeed + 59;
        branchState = i % 128;
        return obj;
    }

    /**
     * Does the blocking work for runBlocking and turns every throwable into an undeclared throw
     * through rethrow.
     */
    private static <T> T runBlockingIn(CoroutineContext scopeContext, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> suspendBlock) {
        try {
            Object result;
            int i = branchSeed + 109;
            branchState = i % 128;
            if (i % 2 == 0) {
                // The null checks fail fast, before any coroutine is started on this thread.
                Intrinsics.checkNotNull(scopeContext, "");
                Intrinsics.checkNotNull(suspendBlock, "");
                try {
                    result = BuildersKt.runBlocking(scopeContext, suspendBlock);
                    // always throws an ArithmeticException
                    int quotient = 32 / 0;
                } catch (CancellationException e) {
                    // calls without effect on the result
                    Color.argb(0, 0, 0, 0);
                    Color.blue(0);
                    SystemClock.elapsedRealtimeNanos();
                    ExpandableListView.getPackedPositionChild(0L);
                    android.os.Process.getThreadPriority(0);
                    TextUtils.indexOf("", "", 0, 0);
                    KeyEvent.normalizeMetaState(0);
                    Color.green(0);
                    ViewConfiguration.getWindowTouchSlop();
                    ViewConfiguration.getScrollDefaultDelay();
                    result = null;
                }
            } else {
                Intrinsics.checkNotNull(scopeContext, "");
                Intrinsics.checkNotNull(suspendBlock, "");
                try {
                    // BuildersKt.runBlocking parks the current thread until the coroutine
                    // completes and returns its value. Calling it from a thread that must stay
                    // responsive stalls that thread for the whole run.
                    result = BuildersKt.runBlocking(scopeContext, suspendBlock);
                } catch (CancellationException e3) {
                    // calls without effect on the result
                    Color.argb(0, 0, 0, 0);
                    Color.blue(0);
                    SystemClock.elapsedRealtimeNanos();
                    ExpandableListView.getPackedPositionChild(0L);
                    android.os.Process.getThreadPriority(0);
                    TextUtils.indexOf("", "", 0, 0);
                    KeyEvent.normalizeMetaState(0);
                    Color.green(0);
                    ViewConfiguration.getWindowTouchSlop();
                    ViewConfiguration.getScrollDefaultDelay();
                    // Cancellation is absorbed here, so a null return can mean either a null
                    // result or a cancelled coroutine.
                    result = null;
                }
            }
            i = branchSeed + 15;
            branchState = i % 128;
            if (i % 2 == 0) {
                // always throws a NullPointerException
                ((BlockingBridge) null).superHashCode();
            }
            // The cast is unchecked, so a wrong T only fails later, where the caller uses the
            // value.
            return (T) result;
        } catch (Throwable thrown) {
            // Checked exceptions from the coroutine pass through as they are, without being
            // wrapped. The throw keyword only satisfies the compiler, because rethrow never
            // returns.
            throw rethrow(thrown);
        }
    }

    /**
     * Resumes the continuation with t as a success value. It does nothing when the continuation
     * has been cancelled or has already completed.
     */
    public static final <T> void resumeIfActive(CancellableContinuation<? super T> cancellableContinuation, T t) {
        int i = branchSeed + 23;
        branchState = i % 128;
        Intrinsics.checkNotNull(cancellableContinuation, "");
        // An inactive continuation is left untouched, so cancelling a waiter cannot lead to a
        // second resume on it.
        if (!cancellableContinuation.isActive()) {
            // calls without effect on the result
            ViewConfiguration.getPressedStateDuration();
            ViewConfiguration.getJumpTapTimeout();
            ExpandableListView.getPackedPositionForGroup(0);
            TextUtils.getTrimmedLength("");
            ImageFormat.getBitsPerPixel(0);
            android.os.Process.myPid();
            ViewConfiguration.getZoomControlsTimeout();
            TextUtils.getCapsMode("", 0, 0);
            ViewConfiguration.getGlobalActionKeyTimeout();
            View.resolveSize(0, 0);
            return;
        }
        // This is the only place branchSeed is written. Starting from branchSeed 0, branchState
        // becomes 23, and then branchSeed becomes (23 + 85) % 128 = 108.
        i = branchState + 85;
        branchSeed = i % 128;
        // The CancellableContinuation is resumed as a plain Continuation.
        Continuation<? super T> target = (Continuation) cancellableContinuation;
        kotlin.Result.Companion factory = kotlin.Result.Companion;
        // resumeWith takes a Result; Result.success(t) is the value itself (an inline class), so the
        // value is passed as it is. A failure is never sent from here.
        target.resumeWith(t);
        i = branchSeed + 101;
        branchState = i % 128;
        if (i % 2 == 0) {
            // always throws a NullPointerException
            int length = ((Object[]) null).length;
        }
    }

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and generic erasure removes the
        // cast, so the original throwable is thrown with its own runtime type.
        throw (T) thrown;
    }

    /**
     * Returns Object's identity hash for this instance, skipping any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
