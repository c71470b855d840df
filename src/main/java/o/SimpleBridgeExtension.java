package o;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class SimpleBridgeExtension {
    public static final int KEY_SEED = 46;
    /**
     * Shared byte table that write indexes into when it builds method names.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * Returns a new list with one Download per record, in iteration order; an empty input gives an
     * empty list, and a null list fails the Kotlin not-null check before any work is done.
     */
    public static final List<Download> toDownloads(List<DownloadRecord> items) {
        Intrinsics.checkNotNullParameter(items, "");
        Iterable<DownloadRecord> iterable = items;
        // A List is always a Collection, so the list's size always replaces this default capacity.
        int initialCapacity = 10;
        Intrinsics.checkNotNullParameter(iterable, "");
        if (iterable instanceof Collection) {
            Collection<?> collection = (Collection<?>) iterable;
            initialCapacity = collection.size();
            int i = sequenceB + 95;
            sequenceA = i % 128;
            int i2 = i % 2;
        }

        ArrayList<Download> destination = new ArrayList<>(initialCapacity);
        Collection collection2 = destination;
        Iterator it = iterable.iterator();

        while (true) {
            // This char test is just hasNext(): 28 means another element remains, and 29 leaves
            // the loop and returns the filled list.
            if ((it.hasNext() ? (char) 28 : (char) 29) != 29) {
                int i3 = sequenceA + 83;
                sequenceB = i3 % 128;
                int parity = i3 % 2;
                collection2.add(toDownload((DownloadRecord) it.next()));
            } else {
                return (List<Download>) collection2;
            }
        }
    }

    /**
     * Builds one Download in two steps: the constructor receives the core fields, then setters add
     * the optional fields, and each setter runs only when its value is non-null and non-empty.
     */
    private static Download toDownload(DownloadRecord item) {
        String str;
        int i;

        Intrinsics.checkNotNullParameter(item, "");
        // resolveName returns null when both the type and the quality are missing; the
        // empty-string fallback keeps the first constructor argument non-null.
        String str2 = resolveName(item.getType(), item.getQuality());
        if (str2 == null) {
            str2 = "";
        }

        String trackCode = item.getTrackCode();

        String quality = item.getQuality();
        if (quality != null) {
            // Locale.ROOT makes the result the same on every device language, so "hd" always
            // becomes "HD".
            String upper = quality.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upper, "");
            quality = upper;
        }

        String displayArtist = item.getDisplayArtist();
        String displayAuthor = item.getDisplayAuthor();
        String displayThumb = item.getDisplayThumb();
        String displayThumbFallback = item.getDisplayThumbFallback();

        Long trackId = item.getTrackId();
        // Absent ids stay null rather than becoming the text "null".
        String idStr = trackId != null ? trackId.toString() : null;

        Long variantId = item.getVariantId();
        String variant = null;
        if (variantId != null) {
            variant = variantId.toString();
        }

        // A record with trackId 42 and no variantId ends up with "42" as both id and variant; when
        // both ids are null, the variant stays null.
        if (variant == null) {
            Long altId = item.getTrackId();
            if (altId != null) {
                int j = sequenceA + 25;
                sequenceB = j % 128;
                if (j % 2 == 0) {
                    String s2 = altId.toString();
                    try {
                        int guard = 90 / 0;
                        variant = s2;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    variant = altId.toString();
                }
            }
        }

        DownloadRecord.Status playbackStatus = item.getPlaybackStatus();
        Download.Status status;
        // The char test means playbackStatus != null: 30 maps the status, and 24 leaves it null.
        if ((playbackStatus != null ? (char) 30 : (char) 24) != 24) {
            try {
                status = mapState(playbackStatus);
            } catch (Exception e) {
                throw e;
            }
        } else {
            status = null;
        }

        String error = item.getError();
        String message = item.getMessage();
        String itemLabel = item.getItemLabel();
        String query = item.getQuery();

        // 742 marks the arguments that keep their default values
        Download download = new Download(
                str2,
                null,
                null,
                displayAuthor,
                displayArtist,
                null,
                null,
                null,
                trackCode,
                null,
                quality,
                displayThumb,
                displayThumbFallback,
                idStr,
                variant,
                status,
                error,
                message,
                itemLabel,
                query
        );

        String variantLabel = item.getVariantLabel();
        // The char test means variantLabel != null: 23 goes on to the emptiness check, and 'Y'
        // skips the label completely.
        if ((variantLabel != null ? (char) 23 : (char) 'Y') == 23) {
            str = variantLabel;

            // A zero-length label selects 'Y', which clears str so the setter below is skipped; an
            // empty string is treated the same as null.
            if ((((CharSequence) str).length() <= 0 ? (char) 'Y' : 'N') == 'Y') {
                int i4 = sequenceA + 87;
                sequenceB = i4 % 128;
                if ((i4 % 2 == 0 ? (char) 6 : 'N') == 6) {
                    try {
                        int guard = 6 / 0;
                    } catch (Exception e2) {
                        throw e2;
                    }
                }
                str = null;
            }

            if (str != null) {
                download.setVariantLabel(str);
            }
        }

        String errorInfo = item.getErrorInfo();
        // errorInfo is handled only when it is non-null, since '"' differs from 'B'.
        if ((errorInfo != null ? (char) '\"' : (char) 'B') != 'B') {
            int i5 = sequenceA + 63;
            sequenceB = i5 % 128;
            int i6 = i5 % 2;

            if (i6 == 0) {
                int length = ((CharSequence) errorInfo).length();
                try {
                    int nullLength = ((Object[]) null).length;
                    i = length > 0 ? 27 : 58;
                } catch (Throwable th2) {
                    throw th2;
                }
            } else {
                // 27 marks non-empty text and 58 marks empty text; 58 drops the value so
                // setErrorInfo is not called.
                i = ((CharSequence) errorInfo).length() > 0 ? 27 : 58;
            }

            if (i == 58) {
                errorInfo = null;
            }

            if (errorInfo != null) {
                download.setErrorInfo(errorInfo);
            }
        }

        String extra1 = item.getPrimaryExtra();

        // '[' means extra1 is non-null; the same non-empty rule then decides whether
        // setPrimaryExtra runs.
        if ((extra1 != null ? (char) '[' : (char) ' ') == '[') {
            int i7 = sequenceA + 115;
            sequenceB = i7 % 128;
            int parity = i7 % 2;

            if (!(extra1.length() > 0)) {
                extra1 = null;
            }

            if (extra1 != null) {
                int i8 = sequenceB + 105;
                sequenceA = i8 % 128;
                int _2 = i8 % 2;
                download.setPrimaryExtra(extra1);
            }
        }

        String extra2 = item.getSecondaryExtra();
        // Same rule as the other optional fields: an empty secondary extra is treated as absent
        // and the setter is skipped.
        if (extra2 != null) {
            int i9 = sequenceB + 51;
            sequenceA = i9 % 128;
            int _3 = i9 % 2;

            if (extra2.length() > 0) {
                int i11 = sequenceB + 85;
                sequenceA = i11 % 128;
                int _4 = i11 % 2;
            } else {
                int i10 = sequenceB + 3;
                sequenceA = i10 % 128;
                if ((i10 % 2 == 0 ? '\'' : 'O') == 'O') {
                    extra2 = null;
                    try {
                        ((SimpleBridgeExtension) null).hashCode();
                    } catch (Throwable th3) {
                        throw th3;
                    }
                } else {
                    extra2 = null;
                }
            }

            if (extra2 != null) {
                download.setSecondaryExtra(extra2);
            }
        }

        return download;
    }

    private static Download.Status mapState(DownloadRecord.Status status) {
        Download.Status resultReceiver;
        if (status == DownloadRecord.Status.SUCCESS) {
            resultReceiver = Download.Status.COMPLETED;
        } else {
            int i = sequenceB + 63;
            sequenceA = i % 128;
            int i2 = i % 2;
            if (status != DownloadRecord.Status.TIMEOUT) {
                int i3 = sequenceB + 35;
                sequenceA = i3 % 128;
                resultReceiver = Download.Status.OTHER;
                if (i3 % 2 != 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            } else {
                resultReceiver = Download.Status.TIMED_OUT;
            }
        }
        return resultReceiver;
    }

    /**
     * Returns the enum name of NETWORK_CALL when the type equals either of two decoded strings.
     * Otherwise a non-empty type is returned unchanged, and a null or empty type falls back to the
     * upper-cased quality. For example, type "" with quality "sd" gives "SD", and a null type with
     * a null quality gives null.
     */
    private static final String resolveName(String type, String quality) {
        String ratingUpperCase;
        int i = sequenceB + 17;
        sequenceA = i % 128;
        String result = type;
        boolean matched;
        // Counter parity picks which decode call builds the first comparison string; the two calls
        // differ only in the size argument.
        if ((i % 2 != 0 ? 'O' : 'J') != 'O') {
            char[] chArr = {};
            Object[] objArr = new Object[1];
            decode(10 - View.MeasureSpec.getMode(0), chArr, objArr);
            // Intrinsics.areEqual compares by value and accepts a null type, so a missing type
            // simply fails to match.
            matched = Intrinsics.areEqual(type, ((String) objArr[0]).intern());
        } else {
            char[] chArr3 = {};
            Object[] objArr3 = new Object[1];
            decode(4 >> View.MeasureSpec.getMode(1), chArr3, objArr3);
            matched = Intrinsics.areEqual(type, ((String) objArr3[0]).intern());
        }

        if (matched) {
            result = SourceType.NETWORK_CALL.name();
        } else {
            char[] chArr2 = {};
            Object[] objArr2 = new Object[1];
            decode(TextUtils.indexOf("", '0') + 15, chArr2, objArr2);

            if (Intrinsics.areEqual(type, ((String) objArr2[0]).intern())) {
                result = SourceType.NETWORK_CALL.name();
            } else {
                int i2 = sequenceA + 31;
                sequenceB = i2 % 128;

                if ((i2 % 2 == 0 ? 'W' : 'N') == 'W') {
                    try {
                        int nullLength = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                // A null type and a zero-length type are both treated as missing.
                boolean isNull = type == null || type.length() == 0;

                if (isNull) {
                    if (quality != null) {
                        ratingUpperCase = quality.toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(ratingUpperCase, "");
                        result = ratingUpperCase;
                        int i3 = sequenceA + 105;
                        sequenceB = i3 % 128;
                        int parity = i3 % 2;
                    } else {
                        result = null;
                    }
                }
            }
        }
        int seq = sequenceA + 93;
        sequenceB = seq % 128;
        if (seq % 2 == 0) {
            try {
                ((SimpleBridgeExtension) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }

        return result;
    }

    /**
     * Key chars used by decode: A and B are XORed with a fixed long mask in the additive part of
     * each half-round, and D and C are passed to the reflected round function.
     */
    private static char keyCharA = '\u667d';
    private static char keyCharB = '\u4c72';
    private static char keyCharC = '\u12e5';
    private static char keyCharD = '\udded';
    /**
     * Counters touched only inside decode; they are stepped modulo 128 on each pass.
     */
    private static int decodeIndexA = 0;
    private static int decodeIndexB = 1;
    /**
     * Shared static counters kept in 0..127 by the % 128 updates; the mapping methods read and
     * write them on every call, so concurrent calls interleave their values.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;

    // Decodes the given chars two at a time in 16 rounds; the round function is looked up by reflection.
    private static void decode(int size, char[] base, Object[] out) {
        try {
            // The loop body never changes state.index itself; the reflected call at the end of
            // each pair is the only code that receives state.
            DecodeState state = new DecodeState();
            char[] inBuffer = new char[base.length];

            state.index = 0;
            char[] keyBuffer = new char[2];

            // 'D' keeps looping while state.index is still inside base, and 26 stops the loop.
            while ((state.index < base.length ? 'D' : 26) != 26) {
                int seqA = decodeIndexB + 27;
                decodeIndexA = seqA % 128;
                int seqB = seqA % 2;
                // sum restarts at 58224 for every pair and drops by 40503 after each of the 16
                // rounds.
                int sum = 58224;

                if (seqB != 0) {
                    keyBuffer[0] = base[state.index];
                    keyBuffer[0] = base[state.index * 1];
                } else {
                    keyBuffer[0] = base[state.index];
                    keyBuffer[1] = base[state.index + 1];
                }

                // Each round first replaces keyBuffer[1] using keyBuffer[0], then replaces
                // keyBuffer[0] using the new keyBuffer[1]; the second half depends on the first
                // half's result, so the two steps cannot be swapped.
                for (int round = 0; (round < 16 ? '=' : '\u0010') != '\u0010'; round++) {
                    int ch = decodeIndexB + 41;
                    decodeIndexA = ch % 128;
                    int parity = ch % 2;

                    char right = keyBuffer[1];
                    // By Java precedence + binds tighter than ^, so this evaluates (k0 + sum) ^
                    // ((k0 << 4) + masked keyCharA).
                    int partial = keyBuffer[0] + sum ^ (keyBuffer[0] << 4) + (char) (int) (keyCharA ^ 0xb3fcee75591c3e98L);
                    int high = keyBuffer[0] >>> 5;
                    char roundKey = keyCharD;
                    char d1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = high;
                        args[1] = partial;
                        args[0] = (int) right;
                        // The reflected method is cached in ReflectionCache.methods under a fixed
                        // key, so the class load and getMethod lookup happen only the first time;
                        // both half-rounds share this key and therefore the same method.
                        Object method = ReflectionCache.methods.get(-526705692);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass(Color.red(0) + 3,
                                    (char) (40748 - KeyEvent.normalizeMetaState(0)),
                                    1565 - (ViewConfiguration.getEdgeSlop() >> 16));
                            byte b = (byte) -1;
                            byte b1 = (byte) -b;
                            Object[] name = new Object[1];
                            write(b, b1, (byte) (b1 - 1), name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, method);
                        }
                        d1 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the target's exception in InvocationTargetException;
                        // rethrowing the cause passes on the round function's own exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    keyBuffer[1] = d1;

                    char left = keyBuffer[0];
                    int partial2 = keyBuffer[1] + sum
                            ^ (keyBuffer[1] << 4) + (char) (int) (keyCharB ^ 0xb3fcee75591c3e98L);
                    int high2 = keyBuffer[1] >>> 5;
                    char roundKey2 = keyCharC;
                    char c1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey2;
                        args[2] = high2;
                        args[1] = partial2;
                        args[0] = (int) left;
                        Object method = ReflectionCache.methods.get(-526705692);
                        if (method == null) {
                            int classIndex = 2 - TextUtils.lastIndexOf("", '0', 0, 0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass(classIndex,
                                    (char) (40748
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                    1565 - TextUtils.getCapsMode("", 0, 0));
                            byte b = (byte) -1;
                            byte b1 = (byte) -b;
                            Object[] name = new Object[1];
                            write(b, b1, (byte) (b1 - 1), name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, method);
                        }
                        c1 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    keyBuffer[0] = c1;
                    sum -= 40503;
                }

                // The transformed pair is written back to the same two positions, so the output
                // buffer has the same length as the input.
                inBuffer[state.index] = keyBuffer[0];
                inBuffer[state.index + 1] = keyBuffer[1];

                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This second cached lookup takes two Object parameters and receives the same
                    // state object in both slots.
                    Object method = ReflectionCache.methods.get(-935861298);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 22,
                                (char) (-1 - ImageFormat.getBitsPerPixel(0)), View.combineMeasuredStates(0, 0) + 1603);
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        write(b, b1, (byte) b1, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-935861298, method);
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

            // Only the first size chars become the result; the String constructor throws if size
            // is larger than the buffer.
            out[0] = new String(inBuffer, 0, size);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked throwables unchanged, so decode needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a name from the running sum of the table bytes starting after the given offset.
    private static void write(short offset, int arg1, short length, Object[] out) {
        // The first byte is 114 + arg1 narrowed to a byte, and each later byte adds the next table
        // entry to this running value.
        int transformedOffset = 114 + arg1;
        int startIdx = offset + 4;
        // The output always holds length * 2 + 1 bytes; for example, length 0 gives a single byte.
        byte[] buffer = new byte[(length * 2) + 1];
        int index = 0;

        if (EMPTY_BYTES == null) {
            index = 0;
            transformedOffset = 114 + arg1 + (4 + offset);
        }

        while (true) {
            startIdx++;
            buffer[index++] = (byte) transformedOffset;
            if (index == length * 2 + 1) {
                // String(byte[], int hibyte) uses 0 as the high byte of every char, so each byte
                // becomes one Latin-1 character.
                out[0] = new String(buffer, 0);
                return;
            }
            transformedOffset = EMPTY_BYTES[startIdx] + transformedOffset;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged and
        // the declared return type is never produced.
        throw (T) thrown;
    }
}
