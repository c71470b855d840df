/*
 * Handles remote replies by posting a DefaultExtensionInvokerFactory event, built from the reply,
 * on the default EventBus. Each constructor call fills the inherited tag through decodeString.
 * decodeString walks a slice of encodedChars and turns each char into a long through methods that
 * are loaded by reflection and cached in ReflectionCache.methods under fixed integer keys.
 * decodeBytes builds the names of two of those methods. Static counters kept modulo 128 are
 * stepped on each pass, and their parity chooses between branches.
 */
package app;

import o.RemoteReplyHandler;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;
import o.IndexHolder;
import o.ReflectionCache;
import o.DefaultExtensionInvokerFactory;
import o.getSyncTimeout;

public final class ReplyEventHandler extends RemoteReplyHandler {
    /**
     * Source table for decodeBytes: its entries are added one after another to a running byte
     * value, starting at index indexBytes + 5.
     */
    public static final byte[] encodedBytes = {};
    public static final int encodedBytesKey;
    /**
     * sSlot is always set to (sPosition + 23) % 128 and sPosition to (sSlot + 95) % 128, so both
     * stay within 0..127.
     */
    private static int sPosition = 0;
    /**
     * Passed unchanged as the third argument of the reflected per-char transform in decodeString.
     */
    private static long searchSeed = -6253185243879807775L;
    private static int sSlot = 1;
    /**
     * Source chars for decodeString; each call reads read_number entries beginning at
     * searchedStart.
     */
    private static char[] encodedChars = {};
    private static int mediaItemState = 0;
    /**
     * Only read in this class, so it keeps its initial value 1.
     */
    private static int resultState = 1;

    static {
        encodedBytesKey = 9;
    }

    // Decodes read_number chars of encodedChars, starting at searchedStart, through reflectively loaded helpers.
    private static void decodeString(int read_number, int searchedStart, char seed, Object[] storeResult) {
        try {
            IndexHolder indexHolder = new IndexHolder();
            // Holds one transformed long per output char: the first pass fills it and the second
            // narrows each entry to a char.
            long[] useSeed = new long[read_number];
            indexHolder.position = 0;
            int scrambleNumber2 = sPosition + 23;
            sSlot = scrambleNumber2 % 128;
            int scrambleParity = scrambleNumber2 % 2;
            while (true) {
                int hasMore;
                try {
                    hasMore = indexHolder.position < read_number ? 1 : 0;
                } catch (Exception e) {
                    throw e;
                }
                // Once position reaches read_number, the second pass builds the string. A
                // read_number of 0 yields an empty string at once, while a negative one has
                // already failed at the array allocation with NegativeArraySizeException.
                if (hasMore != 1) {
                    char[] finalWord = new char[read_number];
                    // Resetting position lets the same holder index the second pass.
                    indexHolder.position = 0;
                    while ((indexHolder.position < read_number ? 1 : 0) != 0) {
                        int scrambleNumber3 = sSlot + 95;
                        sPosition = scrambleNumber3 % 128;
                        if (scrambleNumber3 % 2 != 0) {
                            finalWord[indexHolder.position] = (char) (int) useSeed[indexHolder.position];
                            try {
                                Object[] args = new Object[2];
                                args[1] = indexHolder;
                                args[0] = indexHolder;
                                // The method is looked up once and cached, so later calls skip
                                // class loading and getMethod.
                                Object method = ReflectionCache.methods.get(-214946341);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(26
                                            - KeyEvent.normalizeMetaState(0),
                                            (char) ((KeyEvent.getMaxKeyCode() >> 16) + 26878),
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1812))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-214946341, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Method.invoke wraps anything the target throws in
                                // InvocationTargetException, so its cause is rethrown to surface
                                // the original exception. Failures without a cause, such as a
                                // missing method, are rethrown as they are.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Opaque branch: always throws when taken.
                            try {
                                int length = ((Object[]) null).length;
                                continue;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        // Narrowing to char keeps only the low 16 bits of each long.
                        finalWord[indexHolder.position] = (char) (int) useSeed[indexHolder.position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexHolder;
                            args[0] = indexHolder;
                            Object method = ReflectionCache.methods.get(-214946341);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int classIndex = 26 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                char classKey = (char) (26878 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                        1813 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-214946341, method);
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
                    storeResult[0] = new String(finalWord);
                    return;
                }
                int slot = indexHolder.position;
                // Reads index searchedStart + position, so searchedStart + read_number must not
                // exceed the array length, or ArrayIndexOutOfBoundsException is thrown.
                char encodedChar = encodedChars[searchedStart + indexHolder.position];
                long charValue;
                try {
                    // The char is widened to int to fit the int parameter of the reflected
                    // converter, whose Long result becomes charValue.
                    Object[] args = {(int) encodedChar};
                    Object method = ReflectionCache.methods.get(45042844);
                    if (method == null) {
                        int classIndex = 3 - View.combineMeasuredStates(0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        Class loadedClass = (Class) ReflectionCache.loadClass(classIndex,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                1571 - (ViewConfiguration.getScrollBarSize() >> 8));
                        byte keyByte = (byte) 0;
                        byte keyByte2 = (byte) (keyByte + 1);
                        Object[] nameResult = new Object[1];
                        // With keyByte 0 and keyByte2 1, amountKeys is 0, so decodeBytes builds a
                        // name of length 1 - 0 * 3 = 1. It stops after its first write, without
                        // reading encodedBytes.
                        decodeBytes(keyByte, keyByte2, (byte) -keyByte2, nameResult);
                        method = loadedClass.getMethod((String) nameResult[0], int.class);
                        ReflectionCache.methods.put(45042844, method);
                    }
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = indexHolder.position;
                long key = searchSeed;
                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) seed;
                    args[2] = key;
                    args[1] = position;
                    // Arguments go in the order charValue, position, searchSeed, seed, which
                    // matches the (long, long, long, int) signature looked up below.
                    args[0] = charValue;
                    Object method = ReflectionCache.methods.get(1271561666);
                    if (method == null) {
                        Class loadedClass = (Class) ReflectionCache.loadClass(2
                                - TextUtils.lastIndexOf("", '0'),
                                (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 10171),
                                1272 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        byte keyByte = (byte) 0;
                        byte keyByte2 = (byte) keyByte;
                        Object[] nameResult = new Object[1];
                        // Here amountKeys is also 0, so the name is again one char long and
                        // encodedBytes is not read.
                        decodeBytes(keyByte, keyByte2, (byte) (keyByte2 - 1), nameResult);
                        method = loadedClass.getMethod((String) nameResult[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(1271561666, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                useSeed[slot] = decodedValue;
                // The first pass relies on this call to advance position, since nothing else in
                // the pass changes it.
                try {
                    Object[] args = new Object[2];
                    args[1] = indexHolder;
                    args[0] = indexHolder;
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(26 - View.resolveSize(0, 0),
                                (char) (26878 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                Drawable.resolveOpacity(0, 0) + 1812)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, method);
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
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves through rethrow unchanged, so the method needs
            // no throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string of 1 - amountKeys * 3 chars. The first byte is 121 - limitBytes * 2, and
     * each later byte adds the next entry of encodedBytes to the running value.
     */
    private static void decodeBytes(byte amountKeys, byte limitBytes, byte indexBytes, Object[] storeResult) {
        int goalUsed = indexBytes + 4;
        byte[] encryptedBytes = encodedBytes;
        int posVar = 121 - limitBytes * 2;
        int limitVariedPos = 1 - amountKeys * 3;
        byte[] finalBytes = new byte[limitVariedPos];
        int lastIndex = limitVariedPos - 1;
        int searchedVariedPos;
        if (encryptedBytes == null) {
            searchedVariedPos = 0;
            posVar = lastIndex + posVar;
        } else {
            searchedVariedPos = 0;
        }
        while (true) {
            // The byte cast keeps the low 8 bits, so the running sum wraps modulo 256.
            finalBytes[searchedVariedPos] = (byte) posVar;
            goalUsed++;
            if (searchedVariedPos == lastIndex) {
                // String(byte[], int) with hibyte 0 maps each byte to the char with its unsigned
                // value, so bytes 0x80..0xFF become U+0080..U+00FF.
                storeResult[0] = new String(finalBytes, 0);
                return;
            }
            searchedVariedPos++;
            posVar += encryptedBytes[goalUsed];
        }
    }

    /**
     * The cast to the type variable is unchecked and erased, so any Throwable, checked ones
     * included, is thrown without wrapping. The RuntimeException return type lets callers write
     * throw rethrow(t), so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public ReplyEventHandler(EventCatalog.Type mediaBrowserCallback, String INTERNAL_MEDIA_ID, String allowCancelParam, ConfigActionSet mediaDuration, Context object) {
        super(mediaBrowserCallback, INTERNAL_MEDIA_ID, allowCancelParam, mediaDuration, object);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // length is 27 minus the sign of the process CPU time: 26 when it is positive and 27 when
        // it is zero.
        int length = 27 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        // Four zero channels pack to 0, so decoding starts at the first entry of encodedChars.
        int start = Color.argb(0, 0, 0, 0);
        // A velocity below 65536 shifts to 0, which leaves the seed at 33090.
        char seed = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 33090);
        Object[] initGlobalsResult = new Object[1];
        decodeString(length, start, seed, initGlobalsResult);
        // Interning makes equal tags from different instances share one String object.
        tag = ((String) initGlobalsResult[0]).intern();
    }

    @Override
    protected final void notifyBuilder(BaseResponse resourceLoadContext) {
        // The reply must be a getSyncTimeout; any other BaseResponse subtype throws
        // ClassCastException here.
        getSyncTimeout gs = (getSyncTimeout) resourceLoadContext;
        String currentTag = tag;
        SystemClock.currentThreadTimeMillis();
        android.os.Process.myTid();
        TextUtils.getCapsMode("", 0, 0);
        // EventBus.getDefault() is the process-wide bus, so every subscriber registered for
        // DefaultExtensionInvokerFactory receives this event.
        EventBus.getDefault()
                .post(new DefaultExtensionInvokerFactory(gs));
        // With resultState at 1, the sum is 124, which is even, so mediaItemState becomes 124 and
        // the method returns after posting.
        int scrambleNumber = resultState + 123;
        mediaItemState = scrambleNumber % 128;
        if ((scrambleNumber % 2 == 0 ? 1 : 0) != 0) {
            return;
        }
        // Opaque branch: always throws when taken.
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    protected final void notifyPair(String SUBSCRIBE_FUNCTION_NAME, String REQUEST_GET_BLOCKED_USER_LIST) {
        String currentTag = tag;
        View.resolveSize(0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        ViewConfiguration.getLongPressTimeout();
        EventBus.getDefault()
                .post(new DefaultExtensionInvokerFactory(SUBSCRIBE_FUNCTION_NAME, REQUEST_GET_BLOCKED_USER_LIST));
        // With resultState at 1, the sum is 60, which is even, so the test picks 84,
        // mediaItemState becomes 60 and the method returns normally.
        int scrambleNumber = resultState + 59;
        mediaItemState = scrambleNumber % 128;
        if ((scrambleNumber % 2 != 0 ? 49 : 84) != 84) {
            // Opaque branch: always throws when taken.
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
