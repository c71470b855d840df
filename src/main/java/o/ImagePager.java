/*
 * Renders a horizontally paged list of images in Jetpack Compose and keeps the pager in step with
 * a page index held by the caller. Each page shows an image and a caption in which one part of the
 * text is set in bold. render first remembers a PagerState, then launches two effects: one
 * collects values derived from the pager state through snapshotFlow and hands each one to
 * onPageChanged, and the other scrolls the pager whenever the page argument changes. It then emits
 * a column holding the pager, which draws each page through PageContent, followed by a layout
 * built from the item count and the page. Several strings are built at run time by decodeString
 * helpers, which call reflectively loaded methods cached in ReflectionCache, and small static
 * counters shared across calls choose between code paths.
 */
package o;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.text.StringsKt;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Result;
/**
 * Holds the composable entry point render, the caption builder and static helpers. All of its
 * state is static, so every call shares the same counters and decode key.
 */
public final class ImagePager {
    /**
     * Byte deltas read by decodeName. Each byte after the first is the previous value minus the
     * next entry here, starting at a position derived from a seed.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    /**
     * decodeState and decodeStep are advanced mod 128 inside decodeString. They only yield
     * parities that nothing reads, so they do not change the decoded output.
     */
    private static int decodeState;
    private static int decodeStep;
    // Counters that only steer branch parity.
    private static int branchState;
    private static int branchStep;
    /**
     * Key passed to every per-character step in decodeString, and also, XORed with a constant, to
     * KeyDecodeState.prepare. Nothing here reassigns it after class load, so every decode uses the
     * same key.
     */
    private static long decodeKey;
    private static int decodeSeed;
    private static char decodeChar;
    private static long decodeMask;

    static {
        NAME_SEED = 111;
        decodeState = 0;
        decodeStep = 1;
        branchState = 0;
        branchStep = 1;
        decodeKey = -1374848405085558476L;
        decodeSeed = -1310148937;
        decodeChar = '\uca9c';
        decodeMask = -227277162837063012L;
    }

    /**
     * Public wrapper over buildHighlightedText. The result is built before the counter arithmetic,
     * and that arithmetic does not alter the returned string. Example: text "Red Fox" with
     * highlight "Fox" gives "Red " in plain style followed by "Fox" inside the bold span.
     */
    public static final AnnotatedString highlightedText(String text, String highlight) {
        // Each step adds a constant to one counter and stores the sum mod 128 in the other.
        // Because the two counters feed each other, successive calls can see different parities.
        int step = branchStep + 125;
        branchState = step % 128;
        int parity = step % 2;
        AnnotatedString result = buildHighlightedText(text, highlight);
        int nextStep = branchStep + 27;
        branchState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 43 : 86) != 86) {
            try {
                int junk = 78 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Composable body. page is the page the caller wants shown, list supplies one RenderItem per
     * page, and onPageChanged receives each value the pager-state flow emits. $changed carries the
     * per-parameter change bits used by Compose, with page in bits 1 to 3 (mask 0xe). The method
     * must run inside a composition, because it opens a restart group on $composer and closes it
     * at the end.
     */
    public static final void render(int page, List<RenderItem> list, Function1<? super Integer, Unit> onPageChanged,
            Composer $composer, int $changed) {
        int step = branchState + 61;
        branchStep = step % 128;
        Composer composer;
        traceStart: {
            // Both parity paths run the same two null checks and open the same restart group, and
            // tracing then decides whether a trace section starts. A null list or a null callback
            // fails here, before any group is opened.
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                Intrinsics.checkNotNullParameter(list, "");
                Intrinsics.checkNotNullParameter(onPageChanged, "");
                // The restart group is opened first so that the endRestartGroup at the end of this
                // method can hand back a scope for recomposition. The key is the same one passed
                // to traceEventStart below.
                composer = $composer.startRestartGroup(72932987);
                android.os.Process.myPid();
                boolean tracing = ComposerKt.isTraceInProgress();
                int traced;
                try {
                    ((ImagePager) null).superHashCode();
                    traced = tracing ? 1 : 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (traced == 0) {
                    break traceStart;
                }
            } else {
                Intrinsics.checkNotNullParameter(list, "");
                Intrinsics.checkNotNullParameter(onPageChanged, "");
                composer = $composer.startRestartGroup(72932987);
                android.os.Process.myPid();
                if (!ComposerKt.isTraceInProgress()) {
                    break traceStart;
                }
            }
            // The name of the trace section is produced at run time. count and the encoded array
            // go through KeyDecodeState.prepare, and the result is interned before it is used.
            int count = (ViewConfiguration.getPressedStateDuration() >> 16) + 1;
            char[] encoded = {};
            Object[] out = new Object[1];
            decodeString(count, encoded, out);
            // Passes $changed as the first dirty value and -1 as the second, under the same key as
            // the restart group.
            ComposerKt.traceEventStart(72932987, $changed, -1, ((String) out[0]).intern());
        }
        // The pager state starts at page 0 with zero offset. Reaching the requested page is left
        // to the scroll effect below, so the first frame can show page 0 before that effect runs.
        PagerState state = PagerStateKt.rememberPagerState(0, 0.0F, composer, 0, 3);
        // The replaceable group around the remembered collect block keeps its slot position stable
        // between recompositions.
        composer.startReplaceableGroup(511388516);
        ViewConfiguration.getGlobalActionKeyTimeout();
        // The collect block is keyed on the pager state and the callback. A new block object is
        // built when either one differs from the value recorded in the last composition.
        boolean collectStateChanged = composer.changed(state);
        boolean callbackChanged = composer.changed(onPageChanged);
        Object collectEffect = composer.rememberedValue();
        rememberCollect: {
            // The non-short-circuit OR makes both changed() calls run every time. Each call
            // records its key in the slot table, so skipping the second one would misalign later
            // comparisons.
            if ((!(collectStateChanged | callbackChanged) ? 92 : 18) == 92) {
                Composer.Companion emptyMarker = Composer.Companion;
                // The Empty marker means nothing has been remembered at this slot yet, as on the
                // first composition. A block must then be created even though neither key reports
                // a change.
                if (collectEffect != Composer.Companion.getEmpty()) {
                    break rememberCollect;
                }
            }
            // Collects the pager's current page and reports it to the callback.
            final class PageCollectEffect extends SuspendLambda implements Function2<Object, Object, Object> {
                /**
                 * Suspend lambda of arity two, started by LaunchedEffect. On its first run it
                 * turns reads of the pager state into a snapshotFlow and collects it, forwarding
                 * each emission to onPageChanged. snapshotFlow collection does not finish on its
                 * own, so a run normally ends when the effect is cancelled. NAME_BYTES here
                 * supplies the deltas for this class's decodeName.
                 */
                public static final byte[] NAME_BYTES = {};
                public static final int NAME_SEED;
                private static int decodeState;
                private static int decodeStep;
                private static int branchState;
                private static int branchStep;
                /**
                 * Key passed with each character to the reflected step in this class's
                 * decodeString.
                 */
                private static int decodeKey;
                /**
                 * State of the coroutine: 0 before the first run and 1 once collect has been
                 * entered. Any other value reaches the branch that throws.
                 */
                private int label;
                /**
                 * state and onPageChanged are captured at construction, and create copies them
                 * into each fresh instance.
                 */
                private PagerState state;
                private Function1<Integer, Unit> onPageChanged;

                static {
                    NAME_SEED = 190;
                    decodeState = 0;
                    decodeStep = 1;
                    branchState = 0;
                    branchStep = 1;
                    decodeKey = 1972952869;
                }

                /**
                 * A two-state machine. Label 0 starts collecting, label 1 is the resumption after
                 * collect returns or fails, and any other label throws IllegalStateException with
                 * a message built at run time. result is the resumed value, and a Result.Failure
                 * is unwrapped so that its exception is thrown.
                 */
                @Override
                public final Object invokeSuspend(Object result) {
                    try {
                        // Returning this marker tells the caller that the coroutine has suspended
                        // and will be resumed later through this continuation.
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int currentLabel = label;
                        int one = 1;
                        if (currentLabel != 0) {
                            if (currentLabel != 1) {
                                char[] encoded = {};
                                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                // shift, offset and length for the error message come from
                                // platform calls plus constants, and they are passed straight to
                                // decodeString.
                                int shift = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 7;
                                int offset = View.resolveSizeAndState(0, 0, 0) + 105;
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                int length = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 46;
                                Object[] out = new Object[1];
                                decodeString(false, encoded, shift, offset, length, out);
                                String message = ((String) out[0]).intern();
                                throw new IllegalStateException(message);
                            }
                            int step = branchStep + 97;
                            branchState = step % 128;
                            int nextStep;
                            if (step % 2 != 0) {
                                // At label 1 the only work left is to rethrow a failure. On
                                // success, execution falls through to return Unit.
                                boolean failed = result instanceof Result.Failure;
                                try {
                                    int length = ((Object[]) null).length;
                                } catch (Throwable e) {
                                    throw e;
                                }
                                if (failed) {
                                    throw ((Result.Failure) result).exception;
                                }
                                nextStep = branchState + 19;
                                branchStep = nextStep % 128;
                                int parity = nextStep % 2;
                            } else {
                                if (result instanceof Result.Failure) {
                                    throw ((Result.Failure) result).exception;
                                }
                                nextStep = branchState + 19;
                                branchStep = nextStep % 128;
                                int parity = nextStep % 2;
                            }
                        } else {
                            // A failure at label 0 means the coroutine was started with an
                            // exception, which is thrown before any collection begins.
                            if (result instanceof Result.Failure) {
                                int step = branchStep + 15;
                                branchState = step % 128;
                                int odd = step % 2 != 0 ? 0 : one;
                                Throwable e = ((Result.Failure) result).exception;
                                if (odd != 0) {
                                    throw e;
                                }
                                try {
                                    int junk = 22 / 0;
                                    throw e;
                                } catch (Throwable t) {
                                    throw t;
                                }
                            }
                            PagerState pagerState = state;
                            // The Function0 is built from the pager state. snapshotFlow re-runs it
                            // after snapshot changes and emits only when its result differs from
                            // the previous emission.
                            Function0 currentPage = (Function0) new ImagePager$PageCollectEffect$3(pagerState);
                            Intrinsics.checkNotNullParameter(currentPage, "");
                            Flow flow = SnapshotStateKt.snapshotFlow(currentPage);
                            Function1<Integer, Unit> callback = onPageChanged;
                            // The collector wraps the callback, so each value the flow emits is
                            // handed to onPageChanged.
                            FlowCollector<Integer> collector = (FlowCollector) new ImagePager$PageCollectEffect$1(callback);
                            Continuation<Object> continuation = (Continuation) this;
                            // label is set before collect. If collect suspends, the later resume
                            // then enters the label 1 branch instead of starting collection again.
                            label = 1;
                            // Any value other than the suspension marker means collect finished
                            // without suspending, and execution falls through to return Unit.
                            if ((flow.collect(collector, continuation) == suspended ? 0 : 1) != 1) {
                                int step = branchState + 33;
                                branchStep = step % 128;
                                if (step % 2 == 0) {
                                    try {
                                        ((PageCollectEffect) null).superHashCode();
                                        return suspended;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                return suspended;
                            }
                        }
                        Unit unit = Unit.INSTANCE;
                        int step = branchState + 31;
                        branchStep = step % 128;
                        if ((step % 2 == 0 ? 0 : one) != 0) {
                            return unit;
                        }
                        try {
                            ((PageCollectEffect) null).superHashCode();
                            return unit;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } catch (Throwable undeclared) {
                        // Any throwable, checked or unchecked, leaves through sneakyThrow with its
                        // type unchanged.
                        throw sneakyThrow(undeclared);
                    }
                }

                /**
                 * Builds a name from seeds. The length is 1 - 3*lengthSeed, the first byte is
                 * 3*valueSeed + 98, and reads of NAME_BYTES start at positionSeed + 5 because
                 * position is incremented before each read. The only call here passes lengthSeed
                 * 0, so the length is 1, a single byte is written and NAME_BYTES is not read.
                 * String(bytes, 0) maps each byte to a char whose high byte is 0. A lengthSeed
                 * above 0 would give a negative array size, and the allocation would throw.
                 */
                private static void decodeName(byte positionSeed, int lengthSeed, int valueSeed, Object[] out) {
                    int value = valueSeed * 3 + 98;
                    int position = positionSeed + 4;
                    int length = 1 - lengthSeed * 3;
                    byte[] source = NAME_BYTES;
                    byte[] bytes = new byte[length];
                    int last = length - 1;
                    int index;
                    if (source == null) {
                        value = last + -position;
                        index = 0;
                    } else {
                        index = 0;
                    }
                    while (true) {
                        bytes[index] = (byte) value;
                        position++;
                        int next = index + 1;
                        if (index == last) {
                            out[0] = new String(bytes, 0);
                            return;
                        }
                        value += -source[position];
                        index = next;
                    }
                }

                /**
                 * Arity 2 matches invoke(scope, continuation). The continuation is null for the
                 * template instance kept in remember and non-null for the instances that create
                 * makes.
                 */
                PageCollectEffect(PagerState state, Function1<? super Integer, Unit> onPageChanged,
                        Continuation<? super PageCollectEffect> continuation) {
                    super(2, (Continuation) continuation);
                    try {
                        this.state = state;
                        this.onPageChanged = (Function1<Integer, Unit>) onPageChanged;
                        return;
                    } catch (Exception e) {
                        throw e;
                    }
                }

                // Decodes an encoded string through reflectively resolved helpers.
                private static void decodeString(boolean reverse, char[] encoded, int shift, int offset, int length,
                        Object[] out) {
                    // For each index, the encoded char plus offset is passed with decodeKey to a
                    // cached reflected method, and the char it returns replaces that entry. Once
                    // all length chars are done, the buffer is rotated left by shift when shift is
                    // greater than 0, and reversed when reverse is set. encoded must hold at least
                    // length chars, or the read throws ArrayIndexOutOfBoundsException.
                    try {
                        CharDecodeState cursor = new CharDecodeState();
                        char[] chars = new char[length];
                        cursor.index = 0;
                        while (true) {
                            // Exit branch. The rotation, the optional reversal and the output
                            // happen once, when cursor.index reaches length.
                            if ((cursor.index < length ? 1 : 0) != 1) {
                                if (shift > 0) {
                                    int step = decodeState + 25;
                                    decodeStep = step % 128;
                                    int parity = step % 2;
                                    Exception e;
                                    try {
                                        cursor.shift = shift;
                                    } catch (Exception caught) {
                                        e = caught;
                                        throw e;
                                    }
                                    // The rotation works from a copy because the source and
                                    // destination ranges overlap. shift must not exceed length, or
                                    // arraycopy throws. Example: length 5 with shift 2 turns a b c
                                    // d e into c d e a b.
                                    char[] copy = new char[length];
                                    try {
                                        System.arraycopy(chars, 0, copy, 0, length);
                                    } catch (Exception caught) {
                                        e = caught;
                                        throw e;
                                    }
                                    try {
                                        System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift);
                                        System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift);
                                    } catch (Exception caught) {
                                        throw caught;
                                    }
                                    int nextStep = decodeStep + 27;
                                    decodeState = nextStep % 128;
                                    int nextParity = nextStep % 2;
                                }
                                if ((reverse ? 88 : 45) == 88) {
                                    // The reversal writes into a new array, so every read from
                                    // chars sees the rotated data rather than partly reversed
                                    // data. The reflected cursor call inside this loop is what
                                    // moves cursor.index forward.
                                    char[] reversed = new char[length];
                                    cursor.index = 0;
                                    while ((cursor.index < length ? 22 : 72) != 72) {
                                        reversed[cursor.index] = chars[length - cursor.index - 1];
                                        try {
                                            Object[] args = new Object[2];
                                            args[1] = cursor;
                                            args[0] = cursor;
                                            // Methods are cached under an int key. After the first
                                            // successful lookup, the class load, name building and
                                            // getMethod are not repeated for that key, and later
                                            // calls reuse the cached Method.
                                            Object method = ReflectionCache.cache.get(-682232408);
                                            if (method == null) {
                                                long nanos = SystemClock.elapsedRealtimeNanos();
                                                int nameLength = 4 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
                                                char nameKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                                float fraction = TypedValue.complexToFloat(0);
                                                Class type = (Class) ReflectionCache.loadClass(nameLength, nameKey,
                                                        1248 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                                                byte seed = (byte) -1;
                                                byte nextSeed = (byte) (seed + 1);
                                                Object[] name = new Object[1];
                                                decodeName(seed, nextSeed, (byte) nextSeed, name);
                                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                                ReflectionCache.cache.put(-682232408, method);
                                            }
                                            ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            // InvocationTargetException wraps whatever the target
                                            // threw. Its cause is rethrown so that callers see the
                                            // original exception; a failure with no cause is
                                            // rethrown as it is.
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                    chars = reversed;
                                }
                                out[0] = new String(chars);
                                return;
                            }
                            cursor.current = encoded[cursor.index];
                            // Each char starts as offset plus the encoded code unit, truncated to
                            // 16 bits by the char cast, before the reflected step transforms it.
                            chars[cursor.index] = (char) (offset + cursor.current);
                            int position = cursor.index;
                            char c = chars[position];
                            int key = decodeKey;
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = key;
                                args[0] = (int) c;
                                // ScrollToPageEffect.decodeString uses the same cache key.
                                // Whichever class resolves it first supplies the Method that both
                                // then use.
                                Object method = ReflectionCache.cache.get(1275234762);
                                if (method == null) {
                                    int nameLength = 15 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    float fraction = TypedValue.complexToFloat(0);
                                    float friction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionCache.loadClass(nameLength,
                                            (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                            (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 1837))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.cache.put(1275234762, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The decoded char overwrites the intermediate value in place, so
                            // chars ends the loop fully decoded.
                            chars[position] = decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                // This call receives the cursor twice, and it is the only
                                // statement in the loop body that can move cursor.index forward.
                                // The loop relies on it to terminate.
                                Object method = ReflectionCache.cache.get(-682232408);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(View.resolveSize(0, 0) + 3,
                                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 1248 - Color.red(0));
                                    byte seed = (byte) -1;
                                    byte nextSeed = (byte) (seed + 1);
                                    Object[] name = new Object[1];
                                    decodeName(seed, nextSeed, (byte) nextSeed, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.cache.put(-682232408, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } catch (Throwable undeclared) {
                        throw ImagePager.sneakyThrow(undeclared);
                    }
                }

                /**
                 * Standard entry for a suspend lambda. create makes a fresh copy bound to the
                 * continuation, and invokeSuspend(Unit) runs that copy from label 0, returning
                 * either the suspension marker or Unit.
                 */
                private Object invokeBody(CoroutineScope scope, Continuation<? super Unit> continuation) {
                    int step = branchStep + 115;
                    branchState = step % 128;
                    int parity = step % 2;
                    Object result = ((PageCollectEffect) (Object) create(scope, continuation))
                            .invokeSuspend(Unit.INSTANCE);
                    int nextStep = branchState + 113;
                    branchStep = nextStep % 128;
                    int nextParity = nextStep % 2;
                    return result;
                }

                /**
                 * Each launch gets a new instance with its own label, so restarting the effect
                 * never resumes an old state machine. The scope passed as value is not stored.
                 */
                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                    Continuation created = (Continuation) new PageCollectEffect(state, onPageChanged, (Continuation) continuation);
                    int step = branchStep + 79;
                    branchState = step % 128;
                    if ((step % 2 != 0 ? 1 : 0) != 1) {
                        return created;
                    }
                    try {
                        int junk = 50 / 0;
                        return created;
                    } catch (Throwable e) {
                        throw e;
                    }
                }

                /**
                 * Called from the coroutine that LaunchedEffect starts, with the scope and the
                 * continuation. It forwards to invokeBody and returns what invokeBody returns.
                 */
                @Override
                public final Object invoke(Object scope, Object continuation) {
                    int step = branchStep + 69;
                    branchState = step % 128;
                    int parity = step % 2;
                    Object result;
                    int current;
                    try {
                        result = invokeBody((CoroutineScope) scope, (Continuation) continuation);
                        current = branchStep;
                    } catch (Exception e) {
                        throw e;
                    }
                    int nextStep = current + 21;
                    int nextState = nextStep % 128;
                    try {
                        branchState = nextState;
                    } catch (Exception e) {
                        throw e;
                    }
                    if ((nextStep % 2 != 0 ? 81 : 91) != 81) {
                        return result;
                    }
                    try {
                        ((PageCollectEffect) null).superHashCode();
                        return result;
                    } catch (Throwable e) {
                        throw e;
                    }
                }

                /**
                 * Rethrows any Throwable without a throws clause, by means of an unchecked generic
                 * cast. It never returns; the RuntimeException return type only lets callers write
                 * throw in front of the call.
                 */
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }

                private int superHashCode() {
                    return super.hashCode();
                }
            }
            // Template instance with no continuation. LaunchedEffect invokes it, and that calls
            // create to build the copy that actually runs.
            collectEffect = (Function2) new PageCollectEffect(state, onPageChanged, null);
            // Storing the new block lets later compositions reuse it until the pager state or the
            // callback changes.
            composer.updateRememberedValue(collectEffect);
            int nextStep = branchStep + 35;
            branchState = nextStep % 128;
            int parity = nextStep % 2;
        }
        composer.endReplaceableGroup();
        // Keyed on state alone. A new callback produces a new remembered block, but a collection
        // already running keeps the callback it started with until state changes and the effect
        // restarts.
        EffectsKt.LaunchedEffect(state, (Function2) collectEffect, composer, 64);
        composer.startReplaceableGroup(511388516);
        ViewConfiguration.getScrollBarFadeDuration();
        // The scroll block is keyed on the pager state and the requested page, so a new page
        // number produces a new block that carries it.
        boolean scrollStateChanged = composer.changed(state);
        boolean pageChanged = composer.changed(Integer.valueOf(page));
        Object scrollEffect = composer.rememberedValue();
        rememberScroll: {
            if ((!(scrollStateChanged | pageChanged) ? 86 : 6) == 86) {
                Composer.Companion emptyMarker = Composer.Companion;
                // As with the collect block, an Empty slot forces a block to be created on the
                // first composition.
                if (scrollEffect != Composer.Companion.getEmpty()) {
                    break rememberScroll;
                }
            }
            // Moves the pager to the requested page.
            final class ScrollToPageEffect extends SuspendLambda
                    implements Function2<Object, Object, Object> {
                /**
                 * Byte deltas for this class's decodeName, used in the same way as in the other
                 * helpers.
                 */
                public static final byte[] NAME_BYTES = {};
                public static final int NAME_SEED;
                private static int decodeState;
                private static int decodeStep;
                private static int branchState;
                private static int branchStep;
                private static int decodeKey;
                /**
                 * State of the coroutine for one scrollToPage call: 0 before the call and 1 after
                 * it has been started. Other values throw.
                 */
                private int label;
                private PagerState state;
                /**
                 * Target page captured when the block was built. create copies it, so a scroll
                 * already running keeps its own target.
                 */
                private int page;

                static {
                    NAME_SEED = 77;
                    decodeState = 0;
                    decodeStep = 1;
                    branchState = 0;
                    branchStep = 1;
                    decodeKey = 1972952962;
                }

                /**
                 * Runs one scrollToPage call. Label 0 throws a failed start result, then sets
                 * label 1 and scrolls with a page offset of zero. Label 1 rethrows a failure or
                 * completes with Unit. The page value goes to scrollToPage without any range check
                 * here.
                 */
                @Override
                public final Object invokeSuspend(Object result) {
                    try {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int currentLabel = label;
                        int zero = 0;
                        if (currentLabel != 0) {
                            if (currentLabel != 1) {
                                char[] encoded = {};
                                // The parameters for the error message come from platform calls
                                // plus constants and feed decodeString.
                                int shift = 6 - View.resolveSizeAndState(0, 0, 0);
                                int offset = TextUtils.getCapsMode("", 0, 0) + 262;
                                int length = -16777169 - Color.rgb(0, 0, 0);
                                Object[] out;
                                Object[] message = out = new Object[1];
                                decodeString(false, encoded, shift, offset, length, out);
                                String text = ((String) message[0]).intern();
                                throw new IllegalStateException(text);
                            }
                            int step = branchStep + 103;
                            branchState = step % 128;
                            int parity = step % 2;
                            // Resumption after scrollToPage suspended. A failed result is
                            // unwrapped and its exception rethrown.
                            if (result instanceof Result.Failure) {
                                int nextStep = branchStep + 95;
                                branchState = nextStep % 128;
                                int nextParity = nextStep % 2;
                                Throwable e = ((Result.Failure) result).exception;
                                if (nextParity == 0) {
                                    throw e;
                                }
                                try {
                                    int length = ((Object[]) null).length;
                                    throw e;
                                } catch (Throwable t) {
                                    throw t;
                                }
                            }
                        } else {
                            if ((result instanceof Result.Failure ? 1 : zero) == 1) {
                                int step = branchStep + 119;
                                branchState = step % 128;
                                int parity = step % 2;
                                throw ((Result.Failure) result).exception;
                            }
                            PagerState pagerState = state;
                            int target = page;
                            Continuation<Object> continuation = (Continuation) this;
                            // label must be 1 before the call, so that a resume after suspension
                            // finishes the block instead of scrolling again.
                            label = 1;
                            // The suspension marker is passed straight up to the caller. Any other
                            // value means the scroll completed without suspending.
                            if ((pagerState.scrollToPage(target, 0.0F, continuation) == suspended ? 94 : 27) != 27) {
                                return suspended;
                            }
                        }
                        Unit unit = Unit.INSTANCE;
                        int step = branchStep + 19;
                        branchState = step % 128;
                        if (step % 2 != 0) {
                            try {
                                ((ScrollToPageEffect) null).superHashCode();
                                return unit;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return unit;
                    } catch (Throwable undeclared) {
                        throw sneakyThrow(undeclared);
                    }
                }

                /**
                 * Variant with length 1 - 4*lengthSeed, first byte 3*valueSeed + 98, and reads
                 * starting at 4 - 3*positionSeed. index starts at -1 and is incremented before
                 * each write, so the first byte lands at 0. It is called with all seeds 0, so the
                 * length is 1 and no entry of NAME_BYTES is read.
                 */
                private static void decodeName(short positionSeed, byte lengthSeed, byte valueSeed, Object[] out) {
                    int length = 1 - lengthSeed * 4;
                    byte[] source = NAME_BYTES;
                    int value = valueSeed * 3 + 98;
                    int position = 4 - positionSeed * 3;
                    byte[] bytes = new byte[length];
                    int index = -1;
                    int last = length - 1;
                    if (source == null) {
                        position++;
                        index = -1;
                        value = -last + value;
                    }
                    while (true) {
                        index++;
                        bytes[index] = (byte) value;
                        if (index == last) {
                            out[0] = new String(bytes, 0);
                            return;
                        }
                        byte delta = source[position];
                        position++;
                        value = -delta + value;
                    }
                }

                /**
                 * Arity 2 matches invoke(scope, continuation). The state and the page are fixed
                 * for the life of this instance.
                 */
                ScrollToPageEffect(PagerState state, int page,
                        Continuation<? super ScrollToPageEffect> continuation) {
                    super(2, (Continuation) continuation);
                    this.state = state;
                    this.page = page;
                }

                // Decodes an encoded string through reflectively resolved helpers.
                private static void decodeString(boolean reverse, char[] encoded, int shift, int offset, int length,
                        Object[] out) {
                    // Uses the same per-character scheme as PageCollectEffect.decodeString, but
                    // rotates and reverses after the loop instead of inside its exit branch. Any
                    // Exception from a step is caught and rethrown unchanged, and failures from
                    // reflection are unwrapped to their cause.
                    try {
                        CharDecodeState cursor = new CharDecodeState();
                        char[] chars = new char[length];
                        cursor.index = 0;
                        while ((cursor.index < length ? 41 : 46) != 46) {
                            int position;
                            Exception e;
                            try {
                                position = cursor.index;
                            } catch (Exception caught) {
                                e = caught;
                                throw e;
                            }
                            char c = encoded[position];
                            try {
                                cursor.current = c;
                                // offset is added before the reflected transform, as in the other
                                // variant, and the char cast keeps the low 16 bits.
                                chars[cursor.index] = (char) (offset + cursor.current);
                                int target = cursor.index;
                                char value = chars[target];
                                int key = decodeKey;
                                char decoded;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = key;
                                    args[0] = (int) value;
                                    Object method = ReflectionCache.cache.get(1275234762);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(15
                                                - (ViewConfiguration.getLongPressTimeout() >> 16),
                                                (char) View.resolveSizeAndState(0, 0, 0),
                                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1838))
                                                .getMethod("", int.class, int.class);
                                        ReflectionCache.cache.put(1275234762, method);
                                    }
                                    decoded = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                chars[target] = decoded;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = ReflectionCache.cache.get(-682232408);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass(3
                                                - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                                (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1248);
                                        byte seed = (byte) 0;
                                        byte nextSeed = (byte) seed;
                                        Object[] name = new Object[1];
                                        decodeName(seed, nextSeed, (byte) nextSeed, name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.cache.put(-682232408, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    // continue moves straight to the next index. Reaching it
                                    // without an exception is the normal path through the loop
                                    // body.
                                    continue;
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                            } catch (Exception caught) {
                                e = caught;
                            }
                            throw e;
                        }
                        // Left rotation by shift through a copy. Example: length 4 with shift 1
                        // turns w x y z into x y z w. shift must not exceed length.
                        if (shift > 0) {
                            cursor.shift = shift;
                            char[] copy = new char[length];
                            System.arraycopy(chars, 0, copy, 0, length);
                            System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift);
                            System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift);
                        }
                        // The reversal happens only when reverse is true, and it runs after the
                        // rotation.
                        if ((reverse ? 0 : 19) != 19) {
                            char[] reversed = new char[length];
                            cursor.index = 0;
                            int step = decodeState + 105;
                            decodeStep = step % 128;
                            int parity = step % 2;
                            // As in the main loop, cursor.index advances only through the
                            // reflected cursor call cached under -682232408.
                            while (cursor.index < length) {
                                reversed[cursor.index] = chars[length - cursor.index - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = ReflectionCache.cache.get(-682232408);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass(Color.red(0) + 3,
                                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1248);
                                        byte seed = (byte) 0;
                                        byte nextSeed = (byte) seed;
                                        Object[] name = new Object[1];
                                        decodeName(seed, nextSeed, (byte) nextSeed, name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.cache.put(-682232408, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            int nextStep = decodeState + 119;
                            decodeStep = nextStep % 128;
                            int nextParity = nextStep % 2;
                            chars = reversed;
                        }
                        out[0] = new String(chars);
                    } catch (Throwable undeclared) {
                        throw ImagePager.sneakyThrow(undeclared);
                    }
                }

                /**
                 * Builds a copy through create and runs it from label 0, returning the suspension
                 * marker or Unit.
                 */
                private Object invokeBody(CoroutineScope scope, Continuation<? super Unit> continuation) {
                    try {
                        int step = branchStep + 109;
                        branchState = step % 128;
                        int parity = step % 2;
                    } catch (Exception e) {
                        throw e;
                    }
                    Object result = ((ScrollToPageEffect) (Object) create(scope, continuation))
                            .invokeSuspend(Unit.INSTANCE);
                    int step = branchState + 57;
                    branchStep = step % 128;
                    int parity = step % 2;
                    return result;
                }

                /**
                 * A fresh instance per launch keeps the label separate for each run, and it
                 * carries the same state and page.
                 */
                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                    Continuation created = (Continuation) new ScrollToPageEffect(state,
                            page, (Continuation) continuation);
                    int step = branchStep + 59;
                    branchState = step % 128;
                    if ((step % 2 != 0 ? 88 : 82) != 82) {
                        try {
                            int length = ((Object[]) null).length;
                            return created;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return created;
                }

                /**
                 * Entry point used by LaunchedEffect. It forwards the scope and the continuation
                 * to invokeBody.
                 */
                @Override
                public final Object invoke(Object scope, Object continuation) {
                    int step = branchStep + 113;
                    branchState = step % 128;
                    int parity = step % 2;
                    Object result = invokeBody((CoroutineScope) scope, (Continuation) continuation);
                    int nextStep = branchStep + 95;
                    branchState = nextStep % 128;
                    int nextParity = nextStep % 2;
                    return result;
                }

                /**
                 * Same unchecked rethrow as the other sneakyThrow helpers: it never returns
                 * normally.
                 */
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }

                private int superHashCode() {
                    return super.hashCode();
                }
            }
            // Template block whose page field fixes the target for the launch that uses it.
            scrollEffect = (Function2) new ScrollToPageEffect(state, page, null);
            composer.updateRememberedValue(scrollEffect);
        }
        composer.endReplaceableGroup();
        Function2 scrollBlock = (Function2) scrollEffect;
        // Keyed on the page value, so a new requested page cancels any scroll in progress and
        // starts one toward the new page. 0x40 | ($changed & 0xe) forwards the change bits of page
        // to the key slot. Example: $changed 0b0100 gives 0x44.
        EffectsKt.LaunchedEffect(Integer.valueOf(page), scrollBlock, composer, 0x40 | $changed & 0xe);
        // Modifier for the outer column; materializerOf applies it to the node below.
        Modifier modifier = getVisibleInsets.RemoteActionCompatParcelizer((Modifier) Modifier.Companion);
        composer.startReplaceableGroup(-483455358);
        TextUtils.indexOf("", '0', 0, 0);
        Color.rgb(0, 0, 0);
        Arrangement arrangement = Arrangement.INSTANCE;
        // The outer column stacks its children from the top and aligns them to the start edge.
        Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(vertical,
                Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        ViewConfiguration.getMaximumFlingVelocity();
        CompositionLocal<Density> densityLocal = (CompositionLocal) CompositionLocalsKt.getLocalDensity();
        android.os.Process.getGidForName("");
        View.MeasureSpec.getMode(0);
        // Density, layout direction and view configuration are read from composition locals, then
        // written onto the column node further down.
        Density density = composer.consume(densityLocal);
        CompositionLocal<LayoutDirection> directionLocal = (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection();
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getEdgeSlop();
        LayoutDirection direction = composer.consume(directionLocal);
        CompositionLocal<androidx.compose.ui.platform.ViewConfiguration> configLocal = (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration();
        PointF.length(0.0F, 0.0F);
        TextUtils.getCapsMode("", 0, 0);
        androidx.compose.ui.platform.ViewConfiguration viewConfig = composer.consume(configLocal);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippable = LayoutKt.materializerOf(modifier);
        // Nodes can only be emitted through an Applier, so anything else is rejected before a node
        // is started.
        if (!(composer.getApplier() instanceof Applier)) {
            throw new IllegalStateException("Invalid applier".toString());
        }
        composer.startReusableNode();
        // Inserting means this is the first composition at this position, so the node is created.
        // Otherwise the existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Intrinsics.checkNotNullParameter(composer, "");
        ComposeUiNode.Companion policyCompanion = ComposeUiNode.Companion;
        ComposeUpdaters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeUiNode.Companion densityCompanion = ComposeUiNode.Companion;
        ComposeUpdaters.set(composer, density,
                ComposeUiNode.Companion.getSetDensity());
        ComposeUiNode.Companion directionCompanion = ComposeUiNode.Companion;
        ComposeUpdaters.set(composer, direction, ComposeUiNode.Companion.getSetLayoutDirection());
        ComposeUiNode.Companion configCompanion = ComposeUiNode.Companion;
        ComposeUpdaters.set(composer, viewConfig, ComposeUiNode.Companion.getSetViewConfiguration());
        composer.enableReusing();
        Intrinsics.checkNotNullParameter(composer, "");
        // The materializer applies the modifier to the node inside a skippable updater, before any
        // children are composed.
        skippable.invoke(ComposeUpdaters.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        KeyEvent.keyCodeFromString("");
        ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
        // Content of a single page: the image and its highlighted caption.
        final class PageContent extends Lambda implements Function3 {
            /**
             * Byte deltas for PageContent.decodeName.
             */
            public static final byte[] NAME_BYTES = {};
            public static final int NAME_SEED;
            private static int decodeState;
            private static int decodeStep;
            private static int branchState;
            private static int branchStep;
            private static long decodeKey;
            /**
             * Table of chars that decodeString reads from a start offset.
             */
            private static char[] decodeTable;
            /**
             * List captured from render. renderPage indexes it by page number, so it must hold an
             * entry for every page the pager asks for.
             */
            private List<RenderItem> items;

            static {
                NAME_SEED = 188;
                decodeState = 0;
                decodeStep = 1;
                branchState = 0;
                branchStep = 1;
                decodeKey = 547795535907332762L;
                decodeTable = new char[]{};
            }

            /**
             * Adapts the untyped Function3 call from the pager to renderPage by unboxing the page
             * index and the change flags, then returns Unit.
             */
            @Override
            public final Object invoke(Object page, Object composer, Object changed) {
                int step = branchStep + 39;
                branchState = step % 128;
                Unit unit;
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    renderPage(((Number) page).intValue(), (Composer) composer, ((Number) changed).intValue());
                    unit = Unit.INSTANCE;
                } else {
                    try {
                        renderPage(((Number) page).intValue(), (Composer) composer, ((Number) changed).intValue());
                        unit = Unit.INSTANCE;
                    } catch (Exception e) {
                        throw e;
                    }
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return unit;
            }

            /**
             * Emits one page: a column, centered horizontally, holding the item's image at the
             * configured size and its caption below it. It calls list.get(page) three times (for
             * the code, the name and the value), so page must be a valid index.
             */
            private void renderPage(int page, Composer composer, int changed) {
                int step = branchStep + 125;
                branchState = step % 128;
                int parity = step % 2;
                // When the caller supplies no change bits for page (the 0xe mask is empty), they
                // are computed here: 4 if the page differs from the last composition, 2 if it is
                // the same. Example: changed 0 with an unchanged page becomes 2.
                if (((changed & 0xe) == 0 ? 0 : 1) == 0) {
                    int nextStep = branchStep + 29;
                    branchState = nextStep % 128;
                    int pageFlag;
                    if (nextStep % 2 != 0) {
                        boolean differs = composer.changed(page);
                        try {
                            int junk = 41 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (!differs) {
                            pageFlag = 2;
                        } else {
                            pageFlag = 4;
                        }
                    } else if (!composer.changed(page)) {
                        pageFlag = 2;
                    } else {
                        pageFlag = 4;
                    }
                    changed = pageFlag | changed;
                }
                // The page is skipped only when the masked flags equal 18 and the composer allows
                // skipping. Example: changed 16 with an unchanged page becomes 18 after the step
                // above and is skipped. With a different page it becomes 20, which masks to 16, so
                // the page recomposes.
                if (((changed & 0x5b) == 18 ? 40 : 29) != 29 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // The name of the trace section is decoded from the table only while tracing is
                // active. The two parity paths pass different length, start and key values.
                if (ComposerKt.isTraceInProgress()) {
                    int traceStep = branchState + 91;
                    branchStep = traceStep % 128;
                    Object name;
                    if (traceStep % 2 == 0) {
                        int length = 5536 - TextUtils.getOffsetAfter("", 1);
                        int start = ViewConfiguration.getTapTimeout() + 88;
                        char key = (char) ExpandableListView.getPackedPositionGroup(1L);
                        Object[] out = new Object[1];
                        decodeString(length, start, key, out);
                        name = out[0];
                    } else {
                        int length = 146 - TextUtils.getOffsetAfter("", 0);
                        int start = ViewConfiguration.getTapTimeout() >> 16;
                        char key = (char) ExpandableListView.getPackedPositionGroup(0L);
                        Object[] out = new Object[1];
                        decodeString(length, start, key, out);
                        name = out[0];
                    }
                    ComposerKt.traceEventStart(493207684, changed, -1, ((String) name).intern());
                }
                Alignment.Companion alignmentCompanion = Alignment.Companion;
                // Each page column centers its children horizontally and stacks them from the top.
                Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                List<RenderItem> list = items;
                composer.startReplaceableGroup(-483455358);
                SystemClock.currentThreadTimeMillis();
                ViewConfiguration.getMinimumFlingVelocity();
                ViewConfiguration.getGlobalActionKeyTimeout();
                Modifier modifier = (Modifier) Modifier.Companion;
                Arrangement arrangement = Arrangement.INSTANCE;
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                        horizontal, composer, 48);
                composer.startReplaceableGroup(-1323940314);
                SystemClock.elapsedRealtimeNanos();
                TextUtils.indexOf("", "");
                ViewConfiguration.getScrollFriction();
                CompositionLocal<Density> densityLocal = (CompositionLocal) CompositionLocalsKt.getLocalDensity();
                android.os.Process.getThreadPriority(0);
                ViewConfiguration.getMaximumDrawingCacheSize();
                KeyEvent.keyCodeFromString("");
                Density density = composer.consume(densityLocal);
                CompositionLocal<LayoutDirection> directionLocal = (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection();
                Color.alpha(0);
                ViewConfiguration.getWindowTouchSlop();
                ViewConfiguration.getScrollFriction();
                LayoutDirection direction = composer.consume(directionLocal);
                CompositionLocal<androidx.compose.ui.platform.ViewConfiguration> configLocal = (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration();
                ExpandableListView.getPackedPositionForChild(0, 0);
                View.resolveSizeAndState(0, 0, 0);
                TextUtils.lastIndexOf("", '0');
                androidx.compose.ui.platform.ViewConfiguration viewConfig = composer.consume(configLocal);
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippable = LayoutKt.materializerOf(modifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    throw new IllegalStateException("Invalid applier".toString());
                }
                composer.startReusableNode();
                // The node is created on the first composition and reused otherwise, as in the
                // outer column.
                if ((composer.getInserting() ? 16 : 47) != 16) {
                    composer.useNode();
                    int insertStep = branchStep + 23;
                    branchState = insertStep % 128;
                    int insertParity = insertStep % 2;
                } else {
                    composer.createNode(factory);
                }
                composer.disableReusing();
                Intrinsics.checkNotNullParameter(composer, "");
                ComposeUiNode.Companion policyCompanion = ComposeUiNode.Companion;
                ComposeUpdaters.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeUiNode.Companion densityCompanion = ComposeUiNode.Companion;
                ComposeUpdaters.set(composer, density,
                        ComposeUiNode.Companion.getSetDensity());
                ComposeUiNode.Companion directionCompanion = ComposeUiNode.Companion;
                ComposeUpdaters.set(composer, direction, ComposeUiNode.Companion.getSetLayoutDirection());
                ComposeUiNode.Companion configCompanion = ComposeUiNode.Companion;
                ComposeUpdaters.set(composer, viewConfig,
                        ComposeUiNode.Companion.getSetViewConfiguration());
                composer.enableReusing();
                Intrinsics.checkNotNullParameter(composer, "");
                skippable.invoke(ComposeUpdaters.skippableUpdater(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                ViewConfiguration.getDoubleTapTimeout();
                SystemClock.currentThreadTimeMillis();
                ViewConfiguration.getKeyRepeatTimeout();
                ColumnScope columnScope = (ColumnScope) ColumnScopeInstance.INSTANCE;
                // The painter is loaded from the item's code. list.get(page) throws if page is
                // outside the list.
                Painter painter = PainterLoader.load(list.get(page).getCode(), composer);
                // The same Dimens pagerImageSize value is passed to both helper calls that build
                // the image modifier.
                Modifier imageModifier = getVisibleInsets.read(getVisibleInsets.RemoteActionCompatParcelizer((Modifier) Modifier.Companion,
                        Dimens.current().pagerImageSize()),
                        Dimens.current().pagerImageSize());
                // The content description for the image is decoded from the table at run time,
                // then interned.
                int descriptionLength = 18 - TextUtils.lastIndexOf("", '0', 0, 0);
                int descriptionStart = KeyEvent.getDeadChar(0, 0) + 332;
                char descriptionKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 57319);
                Object[] description = new Object[1];
                decodeString(descriptionLength, descriptionStart, descriptionKey, description);
                ImageKt.Image(painter, ((String) description[0]).intern(), imageModifier, null,
                        null, 0.0F, null, composer, 440, 120);
                // The caption uses the item's name as its text and the item's value as the part to
                // highlight. When value is non-null it must occur in name, because
                // buildHighlightedText cuts the name at the index of the match.
                AnnotatedString caption = ImagePager.highlightedText(list.get(page).getName(),
                        list.get(page).getValue());
                Modifier captionModifier = getVisibleInsets.fill(getVisibleInsets.read(isVisible.read((Modifier) Modifier.Companion,
                        Dimens.current().padding(),
                        0.0F),
                        44.0F));
                // The caption is drawn with the body-medium typography style and centered text.
                TextStyle style = ResourceContext.getTypography().getBodyMedium();
                TextAlign.Companion alignCompanion = TextAlign.Companion;
                PagerCalls.annotatedText(caption, captionModifier, style,
                        TextStyleCalls.centerAlign(), composer, 0);
                // The closing calls mirror the openings in reverse order (the inner group, the
                // node, then the two outer groups), so the slot table stays balanced.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                // Ends the trace section opened above, checked against the current tracing state.
                if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
            }

            // Decodes an encoded string from the character table through reflectively resolved helpers.
            private static void decodeString(int length, int start, char key, Object[] out) {
                // Works in two passes. In the first, each table char from start goes through two
                // reflected steps, a mix of the char and then a combine with the index, decodeKey
                // and key, and becomes a long. In the second, each long is narrowed to a char. The
                // result has exactly length chars, and the table must hold start + length entries,
                // or the read throws.
                try {
                    LongDecodeState cursor = new LongDecodeState();
                    long[] values = new long[length];
                    cursor.index = 0;
                    int step = decodeStep + 33;
                    decodeState = step % 128;
                    int parity = step % 2;
                    // First pass. cursor.index advances only through the reflected call cached
                    // under -214946341.
                    while ((cursor.index < length ? 29 : 83) != 83) {
                        int position = cursor.index;
                        char c = decodeTable[start + cursor.index];
                        long mixed;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.cache.get(45042844);
                            if (method == null) {
                                int nameLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3;
                                char nameKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                float distance = PointF.length(0.0F, 0.0F);
                                Class type = (Class) ReflectionCache.loadClass(nameLength, nameKey,
                                        1571 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1));
                                byte seed = (byte) 0;
                                byte nextSeed = (byte) seed;
                                Object[] name = new Object[1];
                                decodeName(seed, nextSeed, (byte) nextSeed, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(45042844, method);
                            }
                            // The long from the first step is combined in the second step with the
                            // position index, decodeKey and the key char widened to int.
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        long index = cursor.index;
                        long keyValue = PageContent.decodeKey;
                        long decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = keyValue;
                            args[1] = index;
                            args[0] = mixed;
                            Object method = ReflectionCache.cache.get(1271561666);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(2
                                        - ExpandableListView.getPackedPositionChild(0L),
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 10172),
                                        1272 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                byte seed = (byte) 1;
                                byte nextSeed = (byte) (seed - 1);
                                Object[] name = new Object[1];
                                decodeName(seed, nextSeed, (byte) nextSeed, name);
                                method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                                ReflectionCache.cache.put(1271561666, method);
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The value is stored at the position captured before the cursor moved.
                        values[position] = decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.cache.get(-214946341);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(25
                                        - TextUtils.indexOf("", '0', 0),
                                        (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 26878),
                                        View.MeasureSpec.getSize(0) + 1812)).getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-214946341, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int nextStep = decodeState + 41;
                        decodeStep = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                    // The second pass narrows each long to its low 16 bits as a char. It restarts
                    // the cursor at 0 and again advances it only through the reflected call.
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        if ((cursor.index < length ? 0 : 1) != 0) {
                            out[0] = new String(chars);
                            return;
                        }
                        int loopParity;
                        try {
                            int loopStep = decodeState + 45;
                            decodeStep = loopStep % 128;
                            loopParity = loopStep % 2;
                        } catch (Exception e) {
                            throw e;
                        }
                        // Both parity paths copy values[i] into chars[i] and advance the cursor
                        // through the same cached reflected method.
                        if (loopParity == 0) {
                            chars[cursor.index] = (char) (int) values[cursor.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = ReflectionCache.cache.get(-214946341);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(26
                                            - View.resolveSizeAndState(0, 0, 0), (char) (26878 - Color.argb(0, 0, 0, 0)),
                                            View.combineMeasuredStates(0, 0) + 1812))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(-214946341, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            try {
                                ((PageContent) null).superHashCode();
                                continue;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        int target;
                        int source;
                        Exception e;
                        try {
                            target = cursor.index;
                            source = cursor.index;
                        } catch (Exception caught) {
                            e = caught;
                            throw e;
                        }
                        chars[target] = (char) (int) values[source];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.cache.get(-214946341);
                            if (method == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ReflectionCache.loadClass((degrees
                                        > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 26,
                                        (char) (26878 - Gravity.getAbsoluteGravity(0, 0)),
                                        1860 - AndroidCharacter.getMirror('0'))).getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-214946341, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            try {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            } catch (Exception caught) {
                                e = caught;
                            }
                        }
                        throw e;
                    }
                } catch (Throwable undeclared) {
                    throw ImagePager.sneakyThrow(undeclared);
                }
            }

            /**
             * Parameter order differs from the other variants. The first byte is 2*valueSeed +
             * 119, the length is 2*lengthSeed + 1, and the read position starts at 3 -
             * 2*positionSeed. Both calls pass lengthSeed 0, so the length is 1 and only the first
             * byte is written.
             */
            private static void decodeName(short valueSeed, short lengthSeed, int positionSeed, Object[] out) {
                int position = 3 - positionSeed * 2;
                byte[] source = NAME_BYTES;
                int value = valueSeed * 2 + 119;
                int length = lengthSeed * 2 + 1;
                byte[] bytes = new byte[length];
                int last = length - 1;
                int index;
                if (source == null) {
                    value = -value + position;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    position++;
                    int next = index + 1;
                    if (index == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    value = -source[position] + value;
                    index = next;
                }
            }

            /**
             * Arity 3 matches (page, composer, changed) as the pager calls it.
             */
            PageContent(List<RenderItem> items) {
                super(3);
                this.items = items;
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
        // The pager gets one page per list item and shares its state with the two effects. The
        // content lambda is keyed with 493207684, the same key renderPage uses for its trace
        // event, and is tracked so that a new list passed to PageContent can recompose it.
        PagerCalls.horizontalPager(list.size(), state,
                (Function3) ComposableLambdaKt.composableLambda(composer, 493207684, true, new PageContent(list)), composer, 0);
        // $changed << 3 & 0x70 moves the change bits of page from slot 0 (0xe) to slot 1 (0x70),
        // where page sits as the second argument, and 0x180 sets bits in the third slot. Example:
        // page bits 0b0100 become 0x20, giving 0x1a0.
        shouldReportJSError.buildLayout(list.size(), page,
                isVisible.RemoteActionCompatParcelizer(getVisibleInsets.RemoteActionCompatParcelizer((Modifier) Modifier.Companion),
                0.0F, Dimens.current().padding(), 0.0F, 0.0F, 13), composer,
                $changed << 3 & 0x70 | 0x180, 0);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        // A null scope means nothing in this group read state that could invalidate it, so no
        // restart lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-runs render with the same arguments on recomposition.
            final class RenderHolder extends Lambda implements Function2 {
                private static int branchStep = 1;
                private static int branchState;
                /**
                 * Captured arguments, which recompose passes back to render unchanged, so a
                 * recomposition reuses the last page, list and callback.
                 */
                private int page;
                private List<RenderItem> items;
                private Function1<Integer, Unit> onPageChanged;
                /**
                 * The original $changed, used as the base for the flags on recomposition.
                 */
                private int changed;

                /**
                 * Re-enters render with the captured arguments and recomputed change flags, on the
                 * composer Compose supplies for the restart.
                 */
                private void recompose(Composer composer) {
                    int step = branchState + 93;
                    branchStep = step % 128;
                    if ((step % 2 == 0 ? 0 : 1) != 0) {
                        int currentPage = page;
                        List<RenderItem> currentItems = items;
                        Function1<Integer, Unit> callback = onPageChanged;
                        // Bit 0 is forced on. Then each 3-bit parameter slot has its two low bits
                        // remapped: 01 stays 01, 10 becomes 01, 11 stays 11 and 00 stays 00, while
                        // the top bit of each slot is kept. Example: changed 4 (page marked as
                        // differing) gives flags 5, low 0 and high 4, so the result is 1 | 2 = 3
                        // and page is marked as unchanged on the re-run.
                        int flags = changed | 1;
                        int low = 0x12492492 & flags;
                        int high = 0x24924924 & flags;
                        ImagePager.render(currentPage, currentItems, callback, composer,
                                low << 1 & high | (0xc9249249 & flags | (high >> 1 | low)));
                    } else {
                        int currentPage = page;
                        List<RenderItem> currentItems = items;
                        Function1<Integer, Unit> callback = onPageChanged;
                        int flags = 0 | changed;
                        int low = 0x12492492 | flags;
                        int high = 0x24924924 & flags;
                        ImagePager.render(currentPage, currentItems, callback, composer,
                                flags ^ 0xc9249249 | high / 0 ^ low | low - 1 & high);
                    }
                    int nextStep = branchStep + 35;
                    branchState = nextStep % 128;
                    int parity = nextStep % 2;
                }

                RenderHolder(int page, List<RenderItem> items,
                        Function1<? super Integer, Unit> onPageChanged, int changed) {
                    super(2);
                    this.page = page;
                    this.items = items;
                    this.onPageChanged = (Function1<Integer, Unit>) onPageChanged;
                    this.changed = changed;
                }

                /**
                 * Invoked by the recompose scope with a composer and flags. recompose runs render,
                 * and Unit is returned.
                 */
                @Override
                public final Object invoke(Object composer, Object changedFlags) {
                    int marker;
                    try {
                        int step = branchStep + 93;
                        branchState = step % 128;
                        marker = step % 2 != 0 ? 31 : 20;
                    } catch (Exception e) {
                        throw e;
                    }
                    Composer current = (Composer) composer;
                    Number number = (Number) changedFlags;
                    recompose(current);
                    Unit unit = Unit.INSTANCE;
                    if (marker == 31) {
                        try {
                            ((RenderHolder) null).superHashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return unit;
                }

                private int superHashCode() {
                    return super.hashCode();
                }
            }
            // Registers the holder so that Compose can call render again for this scope with the
            // same arguments.
            scope.updateScope((Function2) new RenderHolder(page, list, onPageChanged, $changed));
        }
    }

    // Appends the text, styling the first occurrence of the highlight.
    private static final AnnotatedString buildHighlightedText(String text, String highlight) {
        // The capacity of 16 is only an initial size. For a non-null highlight, the text is split
        // at the first case-sensitive match, searched from index 0, into the part before, the
        // match and the part after, and only the match sits inside the pushed style.
        AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
        // A null highlight leaves the whole text in plain style. text must still be non-null, or
        // checkNotNullParameter throws.
        if ((highlight != null ? 0 : 1) != 0) {
            int step = branchState + 43;
            branchStep = step % 128;
            if (step % 2 == 0) {
                Intrinsics.checkNotNullParameter((Object) text, "");
                builder.append(text);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                Intrinsics.checkNotNullParameter((Object) text, "");
                builder.append(text);
            }
        } else {
            // start is -1 when highlight does not occur, and substring(0, -1) then throws, so
            // callers must pass a highlight contained in text. An empty highlight matches at 0,
            // which gives an empty bold span followed by the whole text.
            int start = StringsKt.indexOf((CharSequence) text, highlight, 0, false);
            String before = text.substring(0, start);
            Intrinsics.checkNotNullExpressionValue(before, "");
            Intrinsics.checkNotNullParameter((Object) before, "");
            builder.append(before);
            FontWeight.Companion weightCompanion = FontWeight.Companion;
            FontWeight fontWeight = FontWeight.Companion.getBold();
            // The bold span takes its font size from the body-small typography style and uses a
            // normal (upright) font style.
            long fontSize = TextStyleCalls.fontSizeOf(ResourceContext.getTypography().getBodySmall());
            FontStyle.Companion styleCompanion = FontStyle.Companion;
            FontStyle fontStyle = TextStyleCalls.normalStyle();
            // pushStyle returns an index, which pop uses to close exactly this span.
            int styleIndex = builder.pushStyle(TextStyleCalls.spanStyle(fontSize, fontWeight, fontStyle));
            try {
                String match = text.substring(start, highlight.length() + start);
                Intrinsics.checkNotNullExpressionValue(match, "");
                Intrinsics.checkNotNullParameter((Object) match, "");
                builder.append(match);
                Unit unit = Unit.INSTANCE;
            } finally {
                // pop runs in finally, so the style is closed even if appending the match throws,
                // and the builder's style stack stays balanced.
                builder.pop(styleIndex);
            }
            // The text after the match is appended only if any remains. Example: text "Blue Sky"
            // with highlight "Sky" gives start 5, the part before is "Blue ", the match covers 5
            // to 8, and since 8 is not below 8 nothing follows.
            if ((highlight.length() + start < text.length() ? 19 : 78) == 19) {
                int step = branchState + 37;
                branchStep = step % 128;
                int parity = step % 2;
                String after = text.substring(start + highlight.length(), text.length());
                Intrinsics.checkNotNullExpressionValue(after, "");
                Intrinsics.checkNotNullParameter((Object) after, "");
                builder.append(after);
            }
        }
        return builder.toAnnotatedString();
    }

    // Decodes an encoded string through reflectively resolved helpers.
    private static void decodeString(int count, char[] encoded, Object[] out) {
        // prepare returns a buffer whose first four chars act as a repeating mask. Each later char
        // is XORed with chars[index % 4] and passed to a reflected step together with its offset
        // from 4 and decodeKey. The returned string skips the four mask chars, so prepare must
        // return at least four chars, and the result has chars.length - 4 of them.
        try {
            KeyDecodeState cursor = new KeyDecodeState();
            char[] chars = KeyDecodeState.prepare(decodeKey
                    ^ 0xf17ac0b275acd111L, encoded, count);
            cursor.index = 4;
            while (true) {
                if ((cursor.index < chars.length ? 1 : 0) != 1) {
                    out[0] = new String(chars, 4, chars.length - 4);
                    return;
                }
                int step = decodeStep + 97;
                decodeState = step % 128;
                int parity = step % 2;
                // offset counts from 0 for the first decoded char. Example: index 6 uses mask char
                // chars[2] and offset 2.
                cursor.offset = cursor.index - 4;
                int position = cursor.index;
                long mixed = chars[cursor.index] ^ chars[cursor.index % 4];
                long offset = cursor.offset;
                long key = decodeKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    Object method = ReflectionCache.cache.get(-1162548397);
                    if (method == null) {
                        int nameLength = View.MeasureSpec.getMode(0) + 49;
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class type = (Class) ReflectionCache.loadClass(nameLength,
                                (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                (KeyEvent.getMaxKeyCode() >> 16) + 1510);
                        byte seed = (byte) 0;
                        byte nextSeed = (byte) seed;
                        Object[] name = new Object[1];
                        decodeName(seed, nextSeed, (byte) nextSeed, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.cache.put(-1162548397, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The decoded char replaces its buffer entry, so the output is produced in place
                // before the final String copy.
                chars[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // The cursor advances through another cached reflected method. Nothing else in
                    // this loop changes cursor.index, so the loop depends on this call to finish.
                    Object method = ReflectionCache.cache.get(1319151859);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(3
                                - View.resolveSizeAndState(0, 0, 0), (char) TextUtils.getTrimmedLength(""),
                                1418 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte seed = (byte) 0;
                        byte nextSeed = (byte) seed;
                        Object[] name = new Object[1];
                        // This lookup passes valueSeed 1 instead of 0, so its one-char name
                        // differs from the one built for the decode step, while the other seeds
                        // stay the same.
                        decodeName(seed, nextSeed, (byte) (nextSeed + 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.cache.put(1319151859, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int current;
                try {
                    current = decodeState;
                } catch (Exception e) {
                    throw e;
                }
                int nextStep = current + 3;
                int nextState = nextStep % 128;
                try {
                    decodeStep = nextState;
                    int nextParity = nextStep % 2;
                } catch (Exception e) {
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Top-level variant: the first byte is 106 - 4*valueSeed, the length is 1 - 3*lengthSeed, and
     * reads start at 4 - 3*positionSeed. Both calls pass lengthSeed 0, so the length is 1 and the
     * loop writes one byte and returns before reading NAME_BYTES.
     */
    private static void decodeName(byte lengthSeed, byte positionSeed, int valueSeed, Object[] out) {
        int value = 106 - valueSeed * 4;
        int length = 1 - lengthSeed * 3;
        int position = 4 - positionSeed * 3;
        byte[] source = NAME_BYTES;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            int start = position;
            index = 0;
            position++;
            value = last + -start;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = source[position];
            position++;
            value += -delta;
        }
    }

    /**
     * Unchecked rethrow shared by the decode helpers in this class. Its return type exists only so
     * that call sites can write throw before it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
