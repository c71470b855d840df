/*
 * Builds a cold Flow that loads data for one SimpleSortable$Priority and emits it as a Resource,
 * doing the upstream work on the IO dispatcher. The work runs in LoadParamsBlock, a suspending
 * state machine. It reads about ten values from the priority and passes them to a loader reached
 * through deleteDownloadPackage.INSTANCE. It then hands the loader's Resource, the collector and
 * one more priority value to the static ExtensionManager.read, which emits. Several static int
 * fields are shared by every call and instance and are updated as the code runs. A reflective
 * helper builds the message for an illegal resume state, caching each looked-up Method in
 * ReflectionCache.
 */
package o;

import app.Resource;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
public final class ExtensionManager extends getExtensionsByPoint implements Action$Exception {
    public static final byte[] EMPTY_BYTES = {};
    public static final int KEY_SEED;
    /**
     * Shared static counters: code in this file only ever sets them to a running sum taken modulo
     * 128, and only the remainder by 2 of each sum is ever tested.
     */
    private static int decodeCounter;
    private static int decodeParity;
    private static int read;
    private static int MediaBrowserCompat$CustomActionResultReceiver;

    @Override
    public final Flow<Resource<ExtensionPoint$2>> RemoteActionCompatParcelizer(SimpleSortable$Priority priority) {
        // Rejects a null priority when the method is called, not later when the returned flow is
        // collected.
        Intrinsics.checkNotNullParameter(priority, "");
        // Suspending block that loads the parameters for the given priority and emits them.
        final class LoadParamsBlock extends SuspendLambda implements Function2 {
            private static short[] MediaBrowserCompat$MediaItem;
            public static final byte[] NAME_BYTES = {};
            public static final int NAME_KEY;
            private static int decodeCounter;
            private static int decodeParity;
            private static int MediaDescriptionCompat;
            private static int RatingCompat;
            private static int MediaBrowserCompat$ItemReceiver;
            private static int read;
            private static byte[] MediaMetadataCompat;
            private static int MediaBrowserCompat$SearchResultReceiver;
            /**
             * Holds the FlowCollector across suspension points, because locals do not survive a
             * suspend. create sets it, step 0 saves it again before the loader call, step 1 reads
             * it back, and it is set to null before the final emit.
             */
            private Object pendingCollector;
            /**
             * State label: 0 means not started, 1 means suspended inside the loader call, and 2
             * means suspended inside the emit. Any other value reaches the IllegalStateException
             * branch.
             */
            private int observable;
            /**
             * The manager and priority captured at construction; create copies both into every new
             * block, so each collection sees the same pair.
             */
            private ExtensionManager observedPackages;
            private SimpleSortable$Priority observingCallback;

            static {
                NAME_KEY = 120;
                decodeCounter = 0;
                decodeParity = 1;
                MediaDescriptionCompat = 0;
                RatingCompat = 1;
                MediaBrowserCompat$ItemReceiver = 221318306;
                read = -923447648;
                MediaMetadataCompat = new byte[]{};
                MediaBrowserCompat$SearchResultReceiver = -1183709627;
            }

            /**
             * Resumes the state machine from the label. The incoming obj is either the value the
             * last suspended call produced or a Result.Failure to rethrow. Any Throwable escapes
             * unchanged through sneakyThrow, so checked exceptions from the reflective helpers
             * need no wrapping.
             */
            @Override
            public final Object invokeSuspend(Object obj) {
                try {
                    Object result = obj;
                    int i = MediaDescriptionCompat + 13;
                    RatingCompat = i % 128;
                    int i1 = i % 2;
                    CoroutineSingletons serialContext = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.observable;
                    FlowCollector flowCollector;
                    // Any non-zero label is a resumption, so the work before that suspension point
                    // must not run again.
                    if (label != 0) {
                        int i3 = MediaDescriptionCompat + 13;
                        RatingCompat = i3 % 128;
                        int i4 = i3 % 2;
                        if (label != 1) {
                            int i5 = MediaDescriptionCompat + 73;
                            RatingCompat = i5 % 128;
                            int i6 = i5 % 2;
                            // Label 2 is a resume after the emit. A failure from the emit is
                            // rethrown; otherwise the block completes with Unit and the flow ends.
                            if ((label == 2 ? 75 : 64) == 75) {
                                if (obj instanceof Result.Failure) {
                                    throw ((Result.Failure) obj).exception;
                                }
                                int i7 = MediaDescriptionCompat + 75;
                                RatingCompat = i7 % 128;
                                int i8 = i7 % 2;
                                return Unit.INSTANCE;
                            }
                            // Only labels outside 0, 1 and 2 reach here. The arguments for write
                            // come from framework query results, and the built string becomes the
                            // exception message.
                            int i7 = 1270674816 - Drawable.resolveOpacity(0, 0);
                            int i8 = (KeyEvent.getMaxKeyCode() >> 16) + 976993786;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            byte b = (byte) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                            int i9 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 43;
                            short s = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            Object[] out = new Object[1];
                            write(i7, i8, b, i9, s, out);
                            String message = ((String) out[0]).intern();
                            throw new IllegalStateException(message);
                        }
                        // Label 1 is a resume after the loader suspended. The collector is
                        // restored from the field saved before the call, and obj becomes the
                        // loader's result below.
                        flowCollector = (FlowCollector) this.pendingCollector;
                        if (obj instanceof Result.Failure) {
                            int i5 = MediaDescriptionCompat + 89;
                            RatingCompat = i5 % 128;
                            if (i5 % 2 != 0) {
                                throw ((Result.Failure) obj).exception;
                            }
                            Throwable th = ((Result.Failure) obj).exception;
                            try {
                                int i6 = 1 / 0;
                                throw th;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                    } else {
                        // Label 0 is the first run. A Failure passed in is rethrown before any
                        // loading starts.
                        if ((obj instanceof Result.Failure ? 0 : 1) == 0) {
                            throw ((Result.Failure) obj).exception;
                        }
                        flowCollector = (FlowCollector) this.pendingCollector;
                        // Called on the captured manager before each load, on the dispatcher
                        // thread chosen by flowOn.
                        this.observedPackages.onRetainCustomNonConfigurationInstance();
                        AudioTrack.getMaxVolume();
                        ViewConfiguration.getZoomControlsTimeout();
                        ViewConfiguration.getEdgeSlop();
                        ImageFormat.getBitsPerPixel(0);
                        Color.blue(0);
                        onParseDone done = (onParseDone) deleteDownloadPackage.INSTANCE;
                        // The nine priority values are passed to the loader by position, so their
                        // order here must match the loader's parameter list.
                        String MediaBrowserCompat$MediaItem = this.observingCallback.MediaBrowserCompat$MediaItem();
                        String MediaBrowserCompat$SearchResultReceiver = this.observingCallback.MediaBrowserCompat$SearchResultReceiver();
                        String MediaBrowserCompat$CustomActionResultReceiver = this.observingCallback.MediaBrowserCompat$CustomActionResultReceiver();
                        String addOnNewIntentListener = this.observingCallback.addOnNewIntentListener();
                        String MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver = this.observingCallback.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
                        onVerifyError.write MediaSessionCompat$QueueItem = this.observingCallback.MediaSessionCompat$QueueItem();
                        onVerifyError.RemoteActionCompatParcelizer RatingCompat = this.observingCallback.RatingCompat();
                        String MediaBrowserCompat$ItemReceiver = this.observingCallback.MediaBrowserCompat$ItemReceiver();
                        String MediaSessionCompat$ResultReceiverWrapper = this.observingCallback.MediaSessionCompat$ResultReceiverWrapper();
                        // Passing this block as the continuation lets the loader resume it at
                        // label 1 if it suspends.
                        Continuation<Object> nameFilter = (Continuation) this;
                        // The collector and the label are stored before the call. If the loader
                        // suspends, the resume can then rebuild the state without rerunning this
                        // branch.
                        this.pendingCollector = flowCollector;
                        this.observable = 1;
                        result = onParseDone.RemoteActionCompatParcelizer.read(done, MediaBrowserCompat$MediaItem, MediaBrowserCompat$SearchResultReceiver, MediaBrowserCompat$CustomActionResultReceiver, addOnNewIntentListener, MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver, MediaSessionCompat$QueueItem, RatingCompat, MediaBrowserCompat$ItemReceiver, MediaSessionCompat$ResultReceiverWrapper, nameFilter, null);
                        // COROUTINE_SUSPENDED means the loader will resume this block later. The
                        // marker is returned so that the callers up the chain suspend as well.
                        if ((result == serialContext ? 6 : 54) != 54) {
                            return serialContext;
                        }
                    }
                    // Both the direct return of the loader and the label-1 resume arrive here with
                    // result holding the loaded Resource.
                    Resource getsnapshottitlebarparams = (Resource) result;
                    // A further priority value is read here, after loading, and passed along with
                    // the resource to the emitting call.
                    String addOnMultiWindowModeChangedListener = this.observingCallback.addOnMultiWindowModeChangedListener();
                    Continuation<Object> nameFilter = (Continuation) this;
                    // Clearing the collector and setting label 2 before the emit means a resume
                    // skips straight to completion.
                    this.pendingCollector = null;
                    this.observable = 2;
                    // ExtensionManager.read gets the collector, the resource, the extra string and
                    // this continuation. If it suspends, the marker is returned and the block
                    // later resumes at label 2.
                    if (ExtensionManager.read(flowCollector, getsnapshottitlebarparams, addOnMultiWindowModeChangedListener, nameFilter) == serialContext) {
                        int i3 = MediaDescriptionCompat + 117;
                        RatingCompat = i3 % 128;
                        int i4 = i3 % 2;
                        int i5 = MediaDescriptionCompat + 119;
                        RatingCompat = i5 % 128;
                        int i6 = i5 % 2;
                        return serialContext;
                    }
                    return Unit.INSTANCE;
                } catch (Throwable th2) {
                    // Rethrows the original Throwable without wrapping it.
                    throw sneakyThrow(th2);
                }
            }

            // Decodes an obfuscated string into out[0], resolving helper methods reflectively.
            private static void write(int i, int i1, byte b, int i2, short s, Object[] out) throws Throwable {
                // The cursor carries the running state: the table position (IconCompatParcelizer),
                // the current character (write), the previous character (read) and the loop
                // counter.
                com_alibaba_ariver_engine_api_ExtOpt$15 cursor = new com_alibaba_ariver_engine_api_ExtOpt$15();
                StringBuilder builder = new StringBuilder();
                int itemReceiver = MediaBrowserCompat$ItemReceiver;
                int count;
                int i4;
                try {
                    Object[] args = new Object[2];
                    args[1] = itemReceiver;
                    args[0] = i2;
                    // Each reflective Method is cached in ReflectionCache under a fixed int key.
                    // The first call loads a class through ReflectionCache.read and looks up a
                    // static (int, int) method by a built name; later calls reuse the cached
                    // Method.
                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(2054213153);
                    if (method == null) {
                        Class c = (Class) ReflectionCache.read(41
                                - TextUtils.getOffsetAfter("", 0), (char) (56658 - View.getDefaultSize(0, 0)),
                                1371 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte b1 = (byte) 0;
                        byte b2 = (byte) b1;
                        Object[] name = new Object[1];
                        decodeName(b1, b2, (byte) b2, name);
                        method = c.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(2054213153, method);
                    }
                    // The first argument is the target for a static method, so it is null. A
                    // result of -1 selects the table-based path below; any other result leaves
                    // count as that value.
                    count = (Integer) ((Method) method).invoke(null, args);
                    i4 = count == -1 ? 0 : 7;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i5;
                // i5 is 1 only when the reflective call returned -1, and it later adds 1 to the
                // starting table position.
                if (i4 != 0) {
                    i5 = 0;
                } else {
                    int i6 = decodeParity + 55;
                    decodeCounter = i6 % 128;
                    int i7 = i6 % 2;
                    i5 = 1;
                }
                Exception failure;
                if (i5 != 0) {
                    int i6 = decodeParity + 63;
                    decodeCounter = i6 % 128;
                    byte[] bs;
                    decoded: {
                        if (i6 % 2 != 0) {
                            bs = MediaMetadataCompat;
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable e1) {
                                throw e1;
                            }
                            if (bs == null) {
                                break decoded;
                            }
                        } else {
                            bs = MediaMetadataCompat;
                            if ((bs != null ? 21 : 90) != 21) {
                                break decoded;
                            }
                        }
                        // Each byte of MediaMetadataCompat is passed through another cached
                        // one-int reflective method into a new array of the same length; the
                        // static array itself is not changed.
                        int length = bs.length;
                        byte[] bs1 = new byte[length];
                        int i7 = 0;
                        while (true) {
                            if (i7 < length) {
                                int i8 = decodeCounter + 105;
                                decodeParity = i8 % 128;
                                int i9 = i8 % 2;
                                byte b1 = bs[i7];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) b1};
                                    Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(284324604);
                                    if (method == null) {
                                        int i10 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 43;
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        Class c = (Class) ReflectionCache.read(i10,
                                                (char) (50485 - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1)),
                                                TextUtils.getCapsMode("", 0, 0) + 320);
                                        byte b2 = (byte) 3;
                                        byte b3 = (byte) (b2 - 3);
                                        Object[] name = new Object[1];
                                        decodeName(b2, b3, (byte) b3, name);
                                        method = c.getMethod((String) name[0], int.class);
                                        ReflectionCache.PlaybackStateCompat$CustomAction.put(284324604,
                                                method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    Throwable cause = e1.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e1;
                                }
                                bs1[i7] = byteValue;
                                i7++;
                                continue;
                            }
                            int i8 = decodeCounter + 89;
                            decodeParity = i8 % 128;
                            int i9 = i8 % 2;
                            bs = bs1;
                            break;
                        }
                    }
                    // With a byte array, count comes from one element picked by an index that a
                    // reflective call returns. Without one, count comes from the short table
                    // instead.
                    if (bs != null) {
                        try {
                            byte[] bs1 = MediaMetadataCompat;
                            int readKey = read;
                            int index;
                            try {
                                Object[] args = new Object[2];
                                args[1] = readKey;
                                args[0] = i1;
                                Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(2054213153);
                                if (method == null) {
                                    int i7 = 41 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class c = (Class) ReflectionCache.read(i7,
                                            (char) (56659
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                            1371 - (android.os.Process.myPid() >> 22));
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) b1;
                                    Object[] name = new Object[1];
                                    decodeName(b1, b2, (byte) b2, name);
                                    method = c.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.PlaybackStateCompat$CustomAction.put(2054213153,
                                            method);
                                }
                                index = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            // The byte cast truncates the sum, so on this path count lies in
                            // -128..127; on the short-table path it lies in -32768..32767.
                            count = (byte) ((byte) (int) (bs1[index] ^ 0x73dbdd700d310ca6L)
                                    + (int) (MediaBrowserCompat$ItemReceiver ^ 0x73dbdd700d310ca6L));
                        } catch (Exception e1) {
                            failure = e1;
                            throw failure;
                        }
                    } else {
                        count = (short) ((short) (int) (MediaBrowserCompat$MediaItem[i1
                                + (int) (read ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                                + (int) (MediaBrowserCompat$ItemReceiver ^ 0x73dbdd700d310ca6L));
                    }
                }
                // A count of zero or less skips all appending, so out[0] ends up empty.
                if (count > 0) {
                    // Starting position in the character table. Each character after the first
                    // moves it down by one through the post-decrement.
                    cursor.IconCompatParcelizer = i1 + count - 2 + (int) (read ^ 0x73dbdd700d310ca6L)
                            + ((i5 != 0 ? 89 : 6) != 89 ? 0 : 1);
                    int searchKey = MediaBrowserCompat$SearchResultReceiver;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = searchKey;
                        args[1] = i;
                        args[0] = cursor;
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(564501388);
                        if (method == null) {
                            Class c = (Class) ReflectionCache.read(70
                                    - (ViewConfiguration.getTapTimeout() >> 16),
                                    (char) (17357 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                    539 - TextUtils.indexOf("", "", 0));
                            byte b1 = (byte) 1;
                            byte b2 = (byte) (b1 - 1);
                            Object[] name = new Object[1];
                            decodeName(b1, b2, (byte) b2, name);
                            method = c.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(564501388, method);
                        }
                        // The four-argument reflective call gets the cursor and the builder. Its
                        // return value must be a StringBuilder, or the cast throws
                        // ClassCastException, and cursor.write as left after the call is appended
                        // as the first character.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    ((StringBuilder) appended).append(cursor.write);
                    // cursor.read keeps the previous character, because each next character is the
                    // previous one plus a delta.
                    cursor.read = cursor.write;
                    byte[] bs = MediaMetadataCompat;
                    if (bs != null) {
                        int i7 = decodeParity + 15;
                        decodeCounter = i7 % 128;
                        int length;
                        byte[] bs1;
                        if (i7 % 2 != 0) {
                            length = bs.length;
                            bs1 = new byte[length];
                        } else {
                            length = bs.length;
                            bs1 = new byte[length];
                        }
                        for (int i8 = 0; (i8 < length ? 1 : 0) != 0; i8++) {
                            bs1[i8] = (byte) (int) (bs[i8] ^ 0x73dbdd700d310ca6L);
                        }
                        bs = bs1;
                    }
                    // i7 selects the source table: non-zero uses the byte array, zero uses the
                    // short table.
                    int i7 = bs != null ? 1 : 0;
                    try {
                        // The counter starts at 1 because one character is already appended, so
                        // the loop adds count - 1 more. For example, count 3 runs at 1 and 2,
                        // giving three characters.
                        cursor.MediaBrowserCompat$CustomActionResultReceiver = 1;
                    } catch (Exception e1) {
                        failure = e1;
                        throw failure;
                    }
                    while (cursor.MediaBrowserCompat$CustomActionResultReceiver < count) {
                        int i8 = decodeCounter + 119;
                        decodeParity = i8 % 128;
                        int i9 = i8 % 2;
                        if ((i7 != 0 ? 11 : 88) != 11) {
                            // Short-table path: the entry's sum with s is truncated to a short,
                            // then XORed with b to give the delta added to the previous character.
                            short s1 = (short) (int) (MediaBrowserCompat$MediaItem[cursor.IconCompatParcelizer--]
                                    ^ 0x73dbdd700d310ca6L);
                            cursor.write = (char) (cursor.read + ((short) (s1 + s) ^ b));
                        } else {
                            int i10 = decodeParity + 63;
                            decodeCounter = i10 % 128;
                            int i11 = i10 % 2;
                            // Byte-table path: the same steps as the short path, except the sum
                            // with s is truncated to a byte.
                            byte b1 = (byte) (int) (MediaMetadataCompat[cursor.IconCompatParcelizer--] ^ 0x73dbdd700d310ca6L);
                            cursor.write = (char) (cursor.read + ((byte) (b1 + s) ^ b));
                        }
                        builder.append(cursor.write);
                        cursor.read = cursor.write;
                        cursor.MediaBrowserCompat$CustomActionResultReceiver++;
                    }
                }
                // out[0] is always set, to an empty string when no characters were produced.
                out[0] = builder.toString();
            }

            // Builds a reflective method name from NAME_BYTES into out[0].
            private static void decodeName(int i, byte b, byte b1, Object[] out) {
                byte[] bs = NAME_BYTES;
                int i1 = 3 - b * 3;
                int i2 = 1 - b1 * 2;
                int i3 = 100 - i;
                byte[] bs1 = new byte[i2];
                int i4 = -1;
                int i5 = i2 - 1;
                // Without a table, the starting value becomes the last index minus the start
                // value.
                if (bs == null) {
                    i3 = -i3 + i5;
                    i4 = -1;
                }
                while (true) {
                    i4++;
                    bs1[i4] = (byte) i3;
                    i1++;
                    // The loop stops once the last index is filled, so with length 1 NAME_BYTES is
                    // never read.
                    if (i4 == i5) {
                        out[0] = new String(bs1, 0);
                        return;
                    }
                    i3 = -bs[i1] + i3;
                }
            }

            LoadParamsBlock(ExtensionManager extensionManager, SimpleSortable$Priority priority1,
                    Continuation<? super LoadParamsBlock> nameFilter) {
                // Arity 2 matches Function2: a collector and a continuation.
                super(2, (Continuation) nameFilter);
                try {
                    this.observedPackages = extensionManager;
                } catch (Exception e) {
                    throw e;
                }
                try {
                    this.observingCallback = priority1;
                } catch (Exception e) {
                    throw e;
                }
            }

            /**
             * Creates a fresh block bound to the collector and runs it until its first suspension
             * or until it completes, returning either the suspension marker or Unit.
             */
            private Object collectInternal(FlowCollector<? super Resource<ExtensionPoint$2>> flowCollector,
                    Continuation<? super Unit> nameFilter) {
                int i = MediaDescriptionCompat + 71;
                RatingCompat = i % 128;
                int i1 = i % 2;
                Object invokeSuspend = ((LoadParamsBlock) (Object) create(flowCollector, nameFilter))
                        .invokeSuspend(Unit.INSTANCE);
                int i2 = MediaDescriptionCompat + 3;
                RatingCompat = i2 % 128;
                if ((i2 % 2 == 0 ? 55 : 40) != 40) {
                    try {
                        ((LoadParamsBlock) null).superHashCode();
                        return invokeSuspend;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return invokeSuspend;
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> nameFilter) {
                LoadParamsBlock block = new LoadParamsBlock(this.observedPackages, this.observingCallback,
                        (Continuation) nameFilter);
                block.pendingCollector = obj;
                Continuation created = (Continuation) block;
                int i = MediaDescriptionCompat + 97;
                RatingCompat = i % 128;
                if ((i % 2 == 0 ? 27 : 10) != 10) {
                    try {
                        ((LoadParamsBlock) null).superHashCode();
                        return created;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return created;
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                int i = RatingCompat + 65;
                MediaDescriptionCompat = i % 128;
                int i1 = i % 2;
                Object collectInternal = collectInternal((FlowCollector) obj, (Continuation) obj2);
                int i2 = MediaDescriptionCompat + 51;
                RatingCompat = i2 % 128;
                if ((i2 % 2 == 0 ? 1 : 0) != 0) {
                    try {
                        int i3 = 39 / 0;
                        return collectInternal;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return collectInternal;
            }

            /**
             * Because of erasure the cast to T is never checked at run time, so any Throwable is
             * thrown as-is and no RuntimeException is ever returned.
             */
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }

            /**
             * Returns Object's identity-based hash code, ignoring any override.
             */
            private int superHashCode() {
                return super.hashCode();
            }
        }
        // The flow is cold: the block runs again for each collector. flowOn moves the loading and
        // the emit calls onto Dispatchers.IO, while values still reach the collector in its own
        // context. The null continuation is replaced per collection through create.
        Flow flow = FlowKt.flowOn(FlowKt.flow((Function2) new LoadParamsBlock(this,
                priority, null)), (CoroutineContext) Dispatchers.getIO());
        int i = read + 109;
        MediaBrowserCompat$CustomActionResultReceiver = i % 128;
        if ((i % 2 == 0 ? 39 : 28) != 28) {
            try {
                int i1 = 95 / 0;
                return flow;
            } catch (Throwable e) {
                throw e;
            }
        }
        return flow;
    }
}
