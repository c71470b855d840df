/*
 * Implements the onSuccess interface mostly by forwarding each call to the shared delegate
 * onSuccess.RemoteActionCompatParcelizer and returning the delegate's value unchanged. A handful
 * of methods instead build their string locally: they pass an empty byte array and a computed
 * offset to the private decode routine and intern the string it stores. Around each forward, the
 * static counters flowSeed and flowCounter are rewritten from one another as a sum modulo 128, and
 * in many methods the parity of that sum picks which of two branches runs. decode resolves helper
 * methods by reflection through ReflectionCache, caching each Method under a fixed integer key,
 * and calls decodeName to build the method names it looks up from NAME_BYTES. All of this state is
 * static, so every instance shares the same counters, tables and method cache.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class ErrId$ErrCodeResource implements onSuccess {
    /**
     * Byte source that decodeName steps through after writing its first byte. With a size argument
     * of 0, decodeName returns before reading it.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    /**
     * Touched only inside decode's loops: each iteration sets loopCounter to (loopSeed + constant)
     * % 128. For example, loopSeed 1 plus 67 gives 68. No shown code writes loopSeed after the
     * static block.
     */
    private static int loopCounter;
    private static int loopSeed;
    /**
     * Shared by every override. Each method reads one of these counters, adds a constant and
     * stores the sum modulo 128 in the other, so after the first write both stay within 0..127.
     */
    private static int flowCounter;
    private static int flowSeed;
    /**
     * When true, decode reads byteInput. When false, decodeChars chooses between charInput and
     * intInput.
     */
    private static boolean decodeBytes;
    /**
     * Handed as the single int argument to a method that decode resolves by reflection. The int
     * that call returns is subtracted from every decoded char.
     */
    private static int decodeKey;
    private static boolean decodeChars;
    /**
     * Lookup table for decode. decode first passes each char through a reflected int-to-char
     * method and writes the results into a new array, so charTable itself is not changed.
     */
    private static char[] charTable;

    static {
        NAME_SEED = 32;
        loopCounter = 0;
        loopSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        decodeBytes = true;
        decodeKey = 1750094063;
        decodeChars = true;
        charTable = new char[]{};
    }

    /**
     * Returns the delegate's no-argument MediaBrowserCompat$CustomActionResultReceiver value as
     * is; the counter writes around it do not affect the result. Trace with the initial flowSeed
     * of 1: step is 68, so flowCounter becomes 68; then flowSeed becomes (68 + 37) % 128 = 105.
     */
    @Override // o.onSuccess
    public final String IconCompatParcelizer() {
        int step = flowSeed + 67;
        flowCounter = step % 128;
        int parity = step % 2;
        String text = onSuccess.RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver();
        try {
            int nextStep = flowCounter + 37;
            flowSeed = nextStep % 128;
            int nextParity = nextStep % 2;
            return text;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Passes value straight to the delegate's one-argument
     * MediaBrowserCompat$CustomActionResultReceiver and returns its string.
     */
    @Override // o.onSuccess
    public final String IconCompatParcelizer(String value) {
        int step = flowSeed + 21;
        flowCounter = step % 128;
        int parity = step % 2;
        String text = onSuccess.RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver(value);
        // This sum starts from flowSeed again, not from the flowCounter just written, so this
        // write replaces the first one. Only flowCounter changes during this method.
        int nextStep = flowSeed + 91;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return text;
    }

    /**
     * Both branches fetch the delegate's RemoteActionCompatParcelizer() value. The parity of
     * flowSeed + 17 decides which branch runs; for example, flowSeed 1 gives 18, which is even, so
     * the marker is 89 and the first branch runs.
     */
    @Override // o.onSuccess
    public final String MediaBrowserCompat$CustomActionResultReceiver() {
        int step = flowSeed + 17;
        flowCounter = step % 128;
        String text;
        if ((step % 2 != 0 ? 47 : 89) != 47) {
            try {
                text = onSuccess.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer();
            } catch (Exception e) {
                throw e;
            }
        } else {
            text = onSuccess.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer();
            try {
                ((ErrId$ErrCodeResource) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        // Runs after either branch. It again derives flowCounter from flowSeed, replacing the
        // value written at the start.
        int nextStep = flowSeed + 1;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return text;
    }

    /**
     * Forwards to the delegate's MediaBrowserCompat$ItemReceiver. Unlike most methods here, it
     * writes the counter only once, before the call.
     */
    @Override // o.onSuccess
    public final String MediaBrowserCompat$ItemReceiver() {
        int step = flowSeed + 81;
        flowCounter = step % 128;
        String text;
        if ((step % 2 != 0 ? 52 : 90) != 52) {
            text = onSuccess.RemoteActionCompatParcelizer.MediaBrowserCompat$ItemReceiver();
        } else {
            text = onSuccess.RemoteActionCompatParcelizer.MediaBrowserCompat$ItemReceiver();
            try {
                ((ErrId$ErrCodeResource) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return text;
    }

    /**
     * Works in the opposite direction from the methods above: it reads flowCounter and writes
     * flowSeed. The delegate's MediaDescriptionCompat result is returned.
     */
    @Override // o.onSuccess
    public final String MediaBrowserCompat$MediaItem() {
        int step = flowCounter + 77;
        flowSeed = step % 128;
        int parity = step % 2;
        String text;
        try {
            text = onSuccess.RemoteActionCompatParcelizer.MediaDescriptionCompat();
        } catch (Exception e) {
            throw e;
        }
        int nextStep = flowCounter + 11;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return text;
    }

    /**
     * Returns the delegate's MediaMetadataCompat value. Both counter writes store into flowSeed.
     */
    @Override // o.onSuccess
    public final String MediaBrowserCompat$SearchResultReceiver() {
        int step = flowCounter + 81;
        flowSeed = step % 128;
        int parity = step % 2;
        String text = onSuccess.RemoteActionCompatParcelizer.MediaMetadataCompat();
        int nextStep = flowCounter + 121;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 33 : 13) != 13) {
            try {
                int unused = 61 / 0;
                return text;
            } catch (Throwable e) {
                throw e;
            }
        }
        return text;
    }

    /**
     * Returns the delegate's MediaBrowserCompat$MediaItem value. Either branch leads to the same
     * delegate call.
     */
    @Override // o.onSuccess
    public final String MediaDescriptionCompat() {
        int step = flowCounter + 75;
        flowSeed = step % 128;
        String text;
        if ((step % 2 == 0 ? 71 : 15) != 15) {
            text = onSuccess.RemoteActionCompatParcelizer.MediaBrowserCompat$MediaItem();
            try {
                ((ErrId$ErrCodeResource) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                text = onSuccess.RemoteActionCompatParcelizer.MediaBrowserCompat$MediaItem();
            } catch (Exception e) {
                throw e;
            }
        }
        int even;
        try {
            int nextStep = flowSeed + 79;
            flowCounter = nextStep % 128;
            // even is 1 when flowSeed + 79 is even. For example, flowSeed 1 gives 80, so even is 1
            // and the method returns text directly.
            even = nextStep % 2 != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        if (even != 0) {
            return text;
        }
        try {
            int length = ((Object[]) null).length;
            return text;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the delegate's MediaBrowserCompat$SearchResultReceiver value. The outer catch sends
     * any throwable through sneakyThrow, so checked exceptions leave this method without being
     * declared.
     */
    @Override // o.onSuccess
    public final String MediaMetadataCompat() {
        try {
            int zero;
            String text;
            Exception failure;
            // The labeled block lets the odd-parity path store text and jump with break resolved
            // straight to the counter update, skipping the second fetch below.
            resolved: {
                try {
                    int step = flowCounter + 51;
                    flowSeed = step % 128;
                    int parity = step % 2;
                    // zero serves as the fallback value in the later ternary that tests the parity
                    // of flowCounter + 3.
                    zero = 0;
                    if ((parity == 0 ? 0 : 1) != 0) {
                        text = onSuccess.RemoteActionCompatParcelizer.MediaBrowserCompat$SearchResultReceiver();
                        break resolved;
                    }
                } catch (Exception e) {
                    failure = e;
                    throw failure;
                }
                text = onSuccess.RemoteActionCompatParcelizer.MediaBrowserCompat$SearchResultReceiver();
                try {
                    int unused = 20 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int current;
            try {
                current = flowCounter;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            int nextStep = current + 3;
            int nextSeed = nextStep % 128;
            try {
                flowSeed = nextSeed;
            } catch (Exception e) {
                throw e;
            }
            if ((nextStep % 2 != 0 ? 1 : zero) != 1) {
                try {
                    ((ErrId$ErrCodeResource) null).superHashCode();
                    return text;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return text;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the delegate's MediaSessionCompat$QueueItem value. Before and after the call,
     * flowCounter is set from flowSeed.
     */
    @Override // o.onSuccess
    public final String MediaSessionCompat$Token() {
        int step = flowSeed + 49;
        flowCounter = step % 128;
        String text;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            text = onSuccess.RemoteActionCompatParcelizer.MediaSessionCompat$QueueItem();
            try {
                ((ErrId$ErrCodeResource) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            text = onSuccess.RemoteActionCompatParcelizer.MediaSessionCompat$QueueItem();
        }
        int nextStep = flowSeed + 23;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 22 : 68) != 68) {
            try {
                int length = ((Object[]) null).length;
                return text;
            } catch (Throwable e) {
                throw e;
            }
        }
        return text;
    }

    /**
     * Returns the delegate's RatingCompat value unchanged; flowSeed is written twice, each time
     * from flowCounter.
     */
    @Override // o.onSuccess
    public final String ParcelableVolumeInfo() {
        int step = flowCounter + 51;
        flowSeed = step % 128;
        int parity = step % 2;
        String text = onSuccess.RemoteActionCompatParcelizer.RatingCompat();
        int nextStep = flowCounter + 83;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return text;
    }

    /**
     * Returns the delegate's _access$001 value. Both counter writes derive flowSeed from
     * flowCounter.
     */
    @Override // o.onSuccess
    public final String PlaybackStateCompat() {
        int step = flowCounter + 31;
        flowSeed = step % 128;
        String text;
        if ((step % 2 == 0 ? 48 : 28) != 48) {
            text = onSuccess.RemoteActionCompatParcelizer._access$001();
        } else {
            text = onSuccess.RemoteActionCompatParcelizer._access$001();
            try {
                ((ErrId$ErrCodeResource) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowCounter + 99;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((ErrId$ErrCodeResource) null).superHashCode();
                return text;
            } catch (Throwable e) {
                throw e;
            }
        }
        return text;
    }

    /**
     * Returns the delegate's ParcelableVolumeInfo value. marker is 65 when flowSeed + 15 is odd
     * and 1 when it is even.
     */
    @Override // o.onSuccess
    public final String PlaybackStateCompat$CustomAction() {
        int marker;
        try {
            int step = flowSeed + 15;
            flowCounter = step % 128;
            marker = step % 2 != 0 ? 65 : 1;
        } catch (Exception e) {
            throw e;
        }
        String text;
        if (marker != 65) {
            text = onSuccess.RemoteActionCompatParcelizer.ParcelableVolumeInfo();
        } else {
            text = onSuccess.RemoteActionCompatParcelizer.ParcelableVolumeInfo();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return text;
    }

    /**
     * Returns the delegate's read() value. The parity of flowSeed + 83 picks the branch.
     */
    @Override // o.onSuccess
    public final String RemoteActionCompatParcelizer() {
        int step = flowSeed + 83;
        flowCounter = step % 128;
        String text;
        if ((step % 2 != 0 ? 3 : 73) != 73) {
            try {
                text = onSuccess.RemoteActionCompatParcelizer.read();
            } catch (Exception e) {
                throw e;
            }
            try {
                int unused = 38 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            text = onSuccess.RemoteActionCompatParcelizer.read();
        }
        return text;
    }

    /**
     * Returns the delegate's boolean PlaybackStateCompat result. This is the only override here
     * that returns something other than a String.
     */
    @Override // o.onSuccess
    public final boolean ResultReceiver() {
        try {
            int current;
            Exception failure;
            try {
                current = flowSeed;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            int step = current + 43;
            int nextCounter = step % 128;
            try {
                flowCounter = nextCounter;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            int parity = step % 2;
            boolean result;
            try {
                result = onSuccess.RemoteActionCompatParcelizer.PlaybackStateCompat();
            } catch (Exception e) {
                throw e;
            }
            // Reads the flowCounter written just above, so in this method the two updates are
            // chained: flowCounter = (flowSeed + 43) % 128, then flowSeed = (flowCounter + 67) %
            // 128.
            int nextStep = flowCounter + 67;
            flowSeed = nextStep % 128;
            int nextParity = nextStep % 2;
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns the delegate's IconCompatParcelizer() value. Before the call, flowSeed is set from
     * flowCounter; after it, flowCounter is set from the new flowSeed.
     */
    @Override // o.onSuccess
    public final String read() {
        int step = flowCounter + 23;
        flowSeed = step % 128;
        int parity = step % 2;
        String text = onSuccess.RemoteActionCompatParcelizer.IconCompatParcelizer();
        int nextStep = flowSeed + 111;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((ErrId$ErrCodeResource) null).superHashCode();
                return text;
            } catch (Throwable e) {
                throw e;
            }
        }
        return text;
    }

    /**
     * Passes value to the delegate's read(String) and returns that string. marker is 98 for an odd
     * flowSeed + 49 and 20 for an even one.
     */
    @Override // o.onSuccess
    public final String read(String value) {
        int step = flowSeed + 49;
        flowCounter = step % 128;
        int marker = step % 2 != 0 ? 98 : 20;
        String text = onSuccess.RemoteActionCompatParcelizer.read(value);
        if (marker != 20) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int current;
        try {
            current = flowSeed;
        } catch (Exception e) {
            throw e;
        }
        // Derived from the flowSeed value read just above. For example, flowSeed 5 gives 48, so
        // flowCounter becomes 48, even is 1, and text is returned directly.
        int nextStep = current + 43;
        int nextCounter = nextStep % 128;
        int even;
        try {
            flowCounter = nextCounter;
            even = nextStep % 2 != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        if (even != 1) {
            try {
                ((ErrId$ErrCodeResource) null).superHashCode();
                return text;
            } catch (Throwable e) {
                throw e;
            }
        }
        return text;
    }

    /**
     * Returns the delegate's write() value. flowCounter is written twice, each time from flowSeed.
     */
    @Override // o.onSuccess
    public final String write() {
        int step = flowSeed + 29;
        flowCounter = step % 128;
        int parity = step % 2;
        String text;
        try {
            text = onSuccess.RemoteActionCompatParcelizer.write();
        } catch (Exception e) {
            throw e;
        }
        int even;
        try {
            int nextStep = flowSeed + 13;
            flowCounter = nextStep % 128;
            even = nextStep % 2 != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        if (even != 1) {
            try {
                int unused = 73 / 0;
                return text;
            } catch (Throwable e) {
                throw e;
            }
        }
        return text;
    }

    /**
     * Passes value to the delegate's RemoteActionCompatParcelizer(String) and returns that string.
     * Both branches make the same call.
     */
    @Override // o.onSuccess
    public final String write(String value) {
        int step = flowCounter + 41;
        flowSeed = step % 128;
        String text;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                text = onSuccess.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(value);
            } catch (Exception e) {
                throw e;
            }
            try {
                ((ErrId$ErrCodeResource) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            text = onSuccess.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(value);
        }
        return text;
    }

    /**
     * Hands the delegate both this object and flag, which no other forward here does, and returns
     * the string it gives back. The outer catch routes failures through sneakyThrow.
     */
    @Override // o.onSuccess
    public final String write(boolean flag) {
        try {
            int step = flowSeed + 93;
            flowCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            int odd = parity != 0 ? 1 : 0;
            String text = onSuccess.RemoteActionCompatParcelizer.read(this, flag);
            if (odd == 1) {
                try {
                    ((ErrId$ErrCodeResource) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int current;
            Exception failure;
            try {
                current = flowCounter;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            // Builds on the flowCounter written at the start of this method. For example, flowSeed
            // 1 gives flowCounter 94, and then flowSeed becomes (94 + 45) % 128 = 11.
            int nextStep = current + 45;
            int nextSeed = nextStep % 128;
            try {
                flowSeed = nextSeed;
            } catch (Exception e) {
                failure = e;
                throw failure;
            }
            if ((nextStep % 2 == 0 ? 1 : zero) != 0) {
                try {
                    ((ErrId$ErrCodeResource) null).superHashCode();
                    return text;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return text;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds its string locally instead of asking the delegate. Which branch runs depends on
     * getInt.MediaBrowserCompat$SearchResultReceiver(), and both branches call decode with an
     * empty byte array.
     */
    @Override // o.onSuccess
    public final String MediaSessionCompat$ResultReceiverWrapper() {
        int step = flowSeed + 93;
        flowCounter = step % 128;
        int parity = step % 2;
        Object decoded;
        if ((getInt.MediaBrowserCompat$SearchResultReceiver() ? 72 : 65) != 65) {
            int nextStep = flowCounter + 53;
            flowSeed = nextStep % 128;
            int nextParity = nextStep % 2;
            byte[] input = {};
            // TextUtils.indexOf finds nothing in an empty string and returns -1, so the offset is
            // 127. That matches the other branch, where View.resolveSize(0, 0) returns 0.
            int offset = TextUtils.indexOf("", '0', 0) + 128;
            Object[] result = new Object[1];
            decode(null, input, offset, null, result);
            decoded = result[0];
        } else {
            byte[] input = {};
            int offset = 127 - View.resolveSize(0, 0);
            Object[] result = new Object[1];
            decode(null, input, offset, null, result);
            decoded = result[0];
        }
        // The cast assumes decode put a String into result[0]. intern() returns the canonical
        // pooled instance of that string.
        return ((String) decoded).intern();
    }

    // Decodes an obfuscated string from one of the inputs into result[0].
    private static void decode(int[] intInput, byte[] byteInput, int offset, char[] charInput, Object[] result) {
        // The routine works in three steps. First it remaps charTable, then it fetches intValue by
        // invoking a reflected int method with decodeKey, and finally it fills output from the end
        // of the chosen input backwards. For the byte path, output[i] = table[input[n-1-i] +
        // offset] - intValue; the int and char paths subtract offset instead. For example, with n
        // = 3, output[0] comes from input[2]. A zero-length input produces a zero-length string.
        try {
            // The cursor holds the loop length in IconCompatParcelizer and the current position in
            // read. The byte and char loops never advance read themselves; they hand the cursor to
            // a reflected method. Only the int loop increments read directly.
            com_alibaba_ariver_engine_ExtOpt$2 cursor = new com_alibaba_ariver_engine_ExtOpt$2();
            char[] table = ErrId$ErrCodeResource.charTable;
            if ((table != null ? 1 : 53) != 53) {
                int length = table.length;
                char[] mapped = new char[length];
                int index = 0;
                while (index < length) {
                    char c = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // Each reflected method is looked up in the ReflectionCache map by a fixed
                        // key. It is resolved and stored only on a miss, so later calls reuse the
                        // cached Method.
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(898008510);
                        if (method == null) {
                            method = ((Class) ReflectionCache.read(68
                                    - AndroidCharacter.getMirror('0'), (char) TextUtils.indexOf("", "", 0, 0),
                                    View.resolveSizeAndState(0, 0, 0) + 1687)).getMethod("", int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(898008510, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps anything the target throws in an
                        // InvocationTargetException. Rethrowing getCause() passes the original
                        // throwable up, and the wrapper is thrown only when there is no cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = charValue;
                    index++;
                    int step = loopSeed + 115;
                    loopCounter = step % 128;
                    int parity = step % 2;
                }
                // From here on, decode uses the remapped copy as its lookup table.
                table = mapped;
            }
            int key = decodeKey;
            int intValue;
            try {
                Object[] args = {key};
                Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-13824172);
                if (method == null) {
                    int classIndex = Color.argb(0, 0, 0, 0) + 3;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class owner = (Class) ReflectionCache.read(classIndex,
                            (char) (53772 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                            1562 - Color.argb(0, 0, 0, 0));
                    byte start = (byte) 0;
                    byte position = (byte) start;
                    Object[] name = new Object[1];
                    // decodeName(0, 0, 0) builds a one-byte name: length is 0 * 4 + 1 = 1 and the
                    // byte written is 0 * 8 + 65.
                    decodeName(start, position, (byte) position, name);
                    method = owner.getMethod((String) name[0], int.class);
                    ReflectionCache.PlaybackStateCompat$CustomAction.put(-13824172, method);
                }
                // The int returned for decodeKey is subtracted from every table lookup below.
                intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Exception failure;
            // With decodeBytes false, decodeChars decides between charInput and intInput.
            // Whichever array is read must not be null.
            if ((decodeBytes ? 0 : 1) != 0) {
                if (decodeChars) {
                    cursor.IconCompatParcelizer = charInput.length;
                    char[] output = new char[cursor.IconCompatParcelizer];
                    cursor.read = 0;
                    while (cursor.read < cursor.IconCompatParcelizer) {
                        int step = loopSeed + 67;
                        loopCounter = step % 128;
                        if ((step % 2 != 0 ? 55 : 33) != 55) {
                            // On this branch, position read takes the char at the opposite end of
                            // charInput, subtracts offset to index the table, and subtracts
                            // intValue from the entry. For example, with length 5 and read 0 it
                            // uses charInput[4].
                            output[cursor.read] = (char) (table[charInput[cursor.IconCompatParcelizer - 1 - cursor.read] - offset] - intValue);
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(15937872);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.read(2
                                            - MotionEvent.axisFromString(""),
                                            (char) (44458 - ImageFormat.getBitsPerPixel(0)),
                                            1269 - View.resolveSizeAndState(0, 0, 0));
                                    // Start 1 and position 0 give a one-byte name, since length is
                                    // 0 * 4 + 1. This differs from the earlier lookup only because
                                    // start is 1, which makes the byte 1 * 8 + 65.
                                    byte start = (byte) 1;
                                    byte position = (byte) (start - 1);
                                    Object[] name = new Object[1];
                                    decodeName(start, position, (byte) position, name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.PlaybackStateCompat$CustomAction.put(15937872,
                                            method);
                                }
                                ((Method) method).invoke(null, args);
                                // Skips the second formula below once the reflected call has
                                // received the cursor.
                                continue;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        output[cursor.read] = (char) (table[charInput[(cursor.IconCompatParcelizer << 0) / cursor.read] * offset] * intValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(15937872);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.read(2
                                        - ExpandableListView.getPackedPositionChild(0L),
                                        (char) (44459 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                        1269 - (ViewConfiguration.getTouchSlop() >> 8));
                                byte start = (byte) 1;
                                byte position = (byte) (start - 1);
                                Object[] name = new Object[1];
                                decodeName(start, position, (byte) position, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(15937872,
                                        method);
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
                    result[0] = new String(output);
                    return;
                }
                // The int path reads intInput with the same reversed indexing and subtracts
                // offset. It advances cursor.read itself, so it needs no reflected call.
                cursor.IconCompatParcelizer = intInput.length;
                char[] output = new char[cursor.IconCompatParcelizer];
                cursor.read = 0;
                while (true) {
                    int position;
                    int length;
                    try {
                        position = cursor.read;
                        length = cursor.IconCompatParcelizer;
                    } catch (Exception e) {
                        failure = e;
                        break;
                    }
                    if (position >= length) {
                        result[0] = new String(output);
                        return;
                    }
                    output[cursor.read] = (char) (table[intInput[cursor.IconCompatParcelizer - 1 - cursor.read] - offset] - intValue);
                    cursor.read++;
                }
            } else {
                cursor.IconCompatParcelizer = byteInput.length;
                char[] output = new char[cursor.IconCompatParcelizer];
                cursor.read = 0;
                while (true) {
                    if (cursor.read >= cursor.IconCompatParcelizer) {
                        result[0] = new String(output);
                        return;
                    }
                    try {
                        // Adds offset instead of subtracting it. For example, a byte of -5 with
                        // offset 127 indexes table[122], and intValue is then subtracted from that
                        // entry.
                        output[cursor.read] = (char) (table[byteInput[cursor.IconCompatParcelizer - 1 - cursor.read] + offset] - intValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(15937872);
                            if (method == null) {
                                int classIndex = KeyEvent.normalizeMetaState(0) + 3;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class owner = (Class) ReflectionCache.read(classIndex,
                                        (char) (44460 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        1269 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte start = (byte) 1;
                                byte position = (byte) (start - 1);
                                Object[] name = new Object[1];
                                decodeName(start, position, (byte) position, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.PlaybackStateCompat$CustomAction.put(15937872,
                                        method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Exception e) {
                        failure = e;
                        break;
                    }
                }
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflected method name from NAME_BYTES into result[0].
    private static void decodeName(int start, int position, int size, Object[] result) {
        // Sets the output length to size * 4 + 1 and the first byte to start * 8 + 65. Each later
        // byte is the previous byte minus source[index], with index starting at 4 - 3 * position.
        // The loop exits as soon as next reaches length, so size 0 yields one byte and never reads
        // source.
        int length = size * 4 + 1;
        int current = start * 8 + 65;
        int index = 3 - position * 3;
        byte[] source = NAME_BYTES;
        byte[] bytes = new byte[length];
        int written;
        if (source == null) {
            // When source is null, the first byte becomes index - current instead of current.
            current = -current + index;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) current;
            if (next == length) {
                // The String(byte[], int) constructor with a high byte of 0 turns each byte into
                // the char with that value taken as unsigned, 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            current = -source[index] + current;
            written = next;
        }
    }

    /**
     * Builds its string locally. The parity of flowCounter + 59 chooses the offset formula, and
     * either way decode receives an empty byte array.
     */
    @Override // o.onSuccess
    public final String MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() {
        int step = flowCounter + 59;
        flowSeed = step % 128;
        Object decoded;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            byte[] input = {};
            int offset = 82 - ViewConfiguration.getDoubleTapTimeout() * 70;
            Object[] result = new Object[1];
            decode(null, input, offset, null, result);
            decoded = result[0];
        } else {
            byte[] input = {};
            // Shifting the double-tap timeout right by 16 gives 0 for any timeout below 65536,
            // which makes the offset 127.
            int offset = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] result = new Object[1];
            decode(null, input, offset, null, result);
            decoded = result[0];
        }
        return ((String) decoded).intern();
    }

    /**
     * Builds its string locally from an empty byte array. After interning, flowSeed is set from
     * flowCounter + 123.
     */
    @Override // o.onSuccess
    public final String MediaSessionCompat$QueueItem() {
        int step = flowCounter + 99;
        flowSeed = step % 128;
        Object decoded;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            byte[] input = {};
            int offset = 13 / Color.alpha(1);
            Object[] result = new Object[1];
            decode(null, input, offset, null, result);
            decoded = result[0];
        } else {
            byte[] input = {};
            // Color.alpha(0) is 0, so the offset on this branch is 127.
            int offset = Color.alpha(0) + 127;
            Object[] result = new Object[1];
            decode(null, input, offset, null, result);
            decoded = result[0];
        }
        String text = ((String) decoded).intern();
        int nextStep = flowCounter + 123;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return text;
    }

    /**
     * Builds its string locally. marker is 53 when flowSeed + 9 is odd and 77 when it is even.
     */
    @Override // o.onSuccess
    public final String RatingCompat() {
        int step = flowSeed + 9;
        flowCounter = step % 128;
        int marker = step % 2 != 0 ? 53 : 77;
        int zero = 0;
        Object decoded;
        if (marker != 53) {
            byte[] input = {};
            // A tap timeout below 65536 shifts to 0 here, giving an offset of 127.
            int offset = (ViewConfiguration.getTapTimeout() >> 16) + 127;
            Object[] result = new Object[1];
            decode(null, input, offset, null, result);
            decoded = result[0];
        } else {
            byte[] input = {};
            int offset = 78 << ViewConfiguration.getTapTimeout() % 79;
            Object[] result = new Object[1];
            decode(null, input, offset, null, result);
            decoded = result[0];
        }
        String text = ((String) decoded).intern();
        int nextStep = flowSeed + 49;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : zero) != 1) {
            try {
                ((ErrId$ErrCodeResource) null).superHashCode();
                return text;
            } catch (Throwable e) {
                throw e;
            }
        }
        return text;
    }

    /**
     * Builds its string locally. After interning, flowCounter is set from flowSeed + 81.
     */
    @Override // o.onSuccess
    public final String _access$001() {
        int step = flowSeed + 13;
        flowCounter = step % 128;
        Object decoded;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            byte[] input = {};
            int offset = 88 % View.resolveSizeAndState(0, 1, 1);
            Object[] result = new Object[1];
            decode(null, input, offset, null, result);
            decoded = result[0];
        } else {
            byte[] input = {};
            // View.resolveSizeAndState(0, 0, 0) returns 0 when both the size and the child state
            // are 0, so the offset is 127.
            int offset = 127 - View.resolveSizeAndState(0, 0, 0);
            Object[] result = new Object[1];
            decode(null, input, offset, null, result);
            decoded = result[0];
        }
        String text = ((String) decoded).intern();
        int nextStep = flowSeed + 81;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return text;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and Java's checked-exception
        // rule is not enforced here. Because of the declared return type, callers can write throw
        // sneakyThrow(t) and the compiler treats the statement as ending there.
        throw (T) thrown;
    }

    /**
     * Returns Object's hashCode for this instance, the identity hash, because the class does not
     * override hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
