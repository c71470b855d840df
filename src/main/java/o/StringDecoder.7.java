/*
 * Lists camera IDs for camera initialization and turns camera access failures into
 * InitializationException. With a filter, it may first drop one ID that resolveName picks by lens
 * facing, then keeps what the filter returns. resolveName compares the available IDs against short
 * strings built by decodeChars. decodeChars runs sixteen mixing rounds per two-char block through
 * a reflected method, then advances through a second reflected method, caching both Method objects
 * in ReflectionCache.methods under fixed keys. decodeLiteral builds those method names, and the
 * static key chars feed every round.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class StringDecoder {

    /**
     * Byte source that decodeLiteral reads from to build reflected method names.
     */
    public static final byte[] encodedBytes = {};

    public static final int xorKey = 0x49;

    private static int counterA = 0;
    private static int counterB = 1;
    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * Round keys: A and D feed the first half of each mixing round, B and C the second half.
     */
    private static char keyCharA = (char) 0x520d;
    private static char keyCharB = (char) 0xc4c8;
    private static char keyCharC = (char) 0x16e5;
    private static char keyCharD = (char) 0x0578;

    /**
     * With a null query every camera ID is returned in manager order. Otherwise the ID chosen by
     * resolveName is skipped, each remaining ID is wrapped as a CameraInfoHandle, and the IDs of
     * the handles the filter returns are kept in filter order.
     */
    static List<String> collectNames(
            CameraProviderHandle feature, CameraFilterSpec query
    ) throws InitializationException {
        try {
            List<String> names = new ArrayList<>();
            // Every later step works on this single list of IDs, so the exclusion check and the
            // subset see the same cameras.
            List<String> all = Arrays.asList(feature.cameraManager().cameraIds());

            if (query == null) {
                int t = stateA + 9;
                stateB = t % 128;
                if (t % 2 == 0) {
                    // always throws a NullPointerException
                    int length = ((Object[]) null).length;
                }
                for (String n : all) names.add(n);
            } else {
                String excluded = null;
                // If the facing lookup throws IllegalStateException, excluded stays null and no
                // camera is skipped.
                try {
                    Integer facing = query.lensFacing();
                    excluded = resolveName(feature.cameraManager(), facing, all);
                } catch (IllegalStateException ignored) {
                }

                List<CameraInfoHandle> subset = new ArrayList<>();
                for (String a : all) {
                    // equals against null is false, so with nothing excluded every ID reaches the
                    // filter.
                    if (a.equals(excluded)) continue;
                    subset.add(feature.cameraInfo(a));
                }

                for (CameraInfoHandle qm : query.filter(subset)) {
                    // The cast requires the filter to return CameraInfoRecord instances; any other
                    // handle type throws ClassCastException here.
                    names.add(((CameraInfoRecord) qm).cameraId());
                    int t = stateA + 19;
                    stateB = t % 128;
                    t = t % 2;
                }
            }

            return names;
        } catch (CameraAccessExceptionCompat e) {
            // Access errors are mapped through CameraErrorMapper before wrapping, while
            // unavailable-camera errors are wrapped as they are.
            throw new InitializationException(CameraErrorMapper.wrap(e));
        } catch (CameraUnavailableException e) {
            throw new InitializationException(e);
        }
    }

    /**
     * Returns null for a null facing or when either decoded ID is missing from the list. For
     * facing 1, the second ID is returned when the first ID's LENS_FACING is 1. For facing 0, the
     * first ID is returned when the second one's LENS_FACING is 0. Any other case also returns
     * null.
     */
    private static String resolveName(
            CameraManagerHandle feature, Integer facing, List<String> available
    ) throws CameraAccessExceptionCompat {
        if (facing == null) {
            return null;
        }
        // getDefaultSize with an unspecified spec returns the size argument, 0, so the decoded
        // length is 1 and only the first of the two output chars is kept.
        int id = 1 - View.getDefaultSize(0, 0);
        Object[] codeA = new Object[1];
        decodeChars(id, new char[]{(char) 0xbb20, (char) 0xa600}, codeA);
        String candidate = ((String) codeA[0]).intern();

        String result = null;
        // The second ID is decoded and checked only when the first one exists.
        if (available.contains(candidate)) {
            int idy = 1 - KeyEvent.normalizeMetaState(0);
            Object[] codeB = new Object[1];
            decodeChars(idy, new char[]{(char) 0xec6d, (char) 0xfc55}, codeB);
            String alt = ((String) codeB[0]).intern();

            int t;
            // With the second ID missing, result stays null and control falls through to the final
            // return.
            if (!available.contains(alt)) {
                t = stateB + 101;
            } else if (facing == 1) {
                int c = stateA + 63;
                stateB = c % 128;
                c %= 2;
                int idz = -TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] codeC = new Object[1];
                decodeChars(idz, new char[]{(char) 0xbb20, (char) 0xa600}, codeC);
                String key1 = ((String) codeC[0]).intern();

                // The lookup uses the first ID, decoded again from the same char pair as
                // candidate.
                int val = feature
                        .characteristics(key1)
                        .get(CameraCharacteristics.LENS_FACING);

                // When the first camera faces 1, the second ID is returned, so collectNames leaves
                // it out.
                if (val == 1) {
                    int ido = 1 - Drawable.resolveOpacity(0, 0);
                    Object[] codeD = new Object[1];
                    decodeChars(ido, new char[]{(char) 0xec6d, (char) 0xfc55}, codeD);
                    result = ((String) codeD[0]).intern();
                } else {
                    result = null;
                }
                return result;
            } else if (facing == 0) {
                t = stateB + 111;
                stateA = t % 128;
                // Both branches give 1: MeasureSpec.getSize(1) keeps the size bits, 1, and
                // getSize(0) plus 1 is 1.
                int idw = (t % 2 != 0)
                        ? View.MeasureSpec.getSize(1) * 1
                        : View.MeasureSpec.getSize(0) + 1;
                Object[] codeW = new Object[1];
                decodeChars(idw, new char[]{(char) 0xec6d, (char) 0xfc55}, codeW);
                String key = ((String) codeW[0]).intern();

                int val = feature
                        .characteristics(key)
                        .get(CameraCharacteristics.LENS_FACING);

                // If the second camera does not face 0, result is still null here.
                if (val != 0) {
                    return result;
                }
                int idx = 1 + View.getDefaultSize(0, 0);
                Object[] codeE = new Object[1];
                decodeChars(idx, new char[]{(char) 0xbb20, (char) 0xa600}, codeE);
                result = ((String) codeE[0]).intern();
                t = stateB + 83;
            } else {
                // Any facing value other than 0 or 1 yields null.
                return result;
            }
            stateA = t % 128;
            t %= 2;
        }

        return result;
    }

    // Decodes pairs of chars in rounds, calling the mixing and advancing methods through reflection.
    private static void decodeChars(int len, char[] input, Object[] out) {
        try {
            // After this reset nothing in this method changes ctx.index; only the reflected
            // advancing call that receives ctx can move it and end the loop.
            DecodeState ctx = new DecodeState();
            char[] buf = new char[input.length];
            ctx.index = 0;
            char[] tmp = new char[2];

            while (ctx.index < input.length) {
                tmp[0] = input[ctx.index];
                // Input is consumed two chars per block, so its length must be even or this read
                // goes past the end.
                tmp[1] = input[ctx.index + 1];

                // The round key starts at 0xE370 and falls by 0x9e37 each round, e.g. 58224 −
                // 40503 = 17721 (0x4539) after round one, and it is negative from round two on.
                int subKey = 0xE370;
                for (int i = 0; i < 0x10; i++) {
                    int idx = (counterA + 0x39);
                    counterB = idx % 128;
                    idx %= 2;

                    char v1 = tmp[1];
                    // By Java precedence the two additions bind before the XOR, giving (tmp[0] +
                    // subKey) XOR ((tmp[0] << 4) + low 16 bits of keyCharA XOR the long constant).
                    int mixed1 = tmp[0] + subKey
                            ^ (tmp[0] << 4) + (char) (int) (keyCharA ^ 0xB3FCEE75591C3E98L);
                    int shifted1 = tmp[0] >>> 5;
                    char k1 = keyCharD;
                    char r1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) k1;
                        args[2] = shifted1;
                        args[1] = mixed1;
                        args[0] = (int) v1;
                        // Both halves share cache key -526705692, so whichever half runs first
                        // looks up the Method and the other reuses it.
                        Object method = ReflectionCache.methods.get(-526705692);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode()
                                    >> 16) + 3, (char) (40748 - TextUtils.getOffsetAfter("", 0)),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 1565);
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] name = new Object[1];
                            decodeLiteral(b, b1, b1, name);
                            // The target must be static with four int parameters and return a
                            // Character, since it is invoked with a null receiver and the result
                            // is cast.
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, method);
                        }
                        r1 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Unwraps the exception thrown inside the reflected method so it
                        // propagates itself; throwables without a cause are rethrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The first half rewrites tmp[1] from tmp[0], and the second half then
                    // rewrites tmp[0] from this new tmp[1].
                    tmp[1] = r1;

                    char v2 = tmp[0];
                    int mixed2 = tmp[1] + subKey
                            ^ (tmp[1] << 4) + (char) (int) (keyCharB ^ 0xB3FCEE75591C3E98L);
                    int shifted2 = tmp[1] >>> 5;
                    char k2 = keyCharC;
                    char r2;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) k2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) v2;
                        Object method = ReflectionCache.methods.get(-526705692);
                        if (method == null) {
                            long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                            // These arguments come from other platform calls than in the first
                            // half, and this path only runs if the shared cache entry is still
                            // empty.
                            Class<?> owner = (Class<?>) ReflectionCache.loadClass((packed < 0L
                                    ? -1 : packed == 0L ? 0 : 1) + 4, (char) (Color.red(0) + 40748),
                                    1564 - TextUtils.lastIndexOf("", '0', 0, 0));
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] name = new Object[1];
                            decodeLiteral(b, b1, b1, name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-526705692, method);
                        }
                        r2 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    tmp[0] = r2;

                    subKey -= 0x9e37;
                }

                // After all sixteen rounds the block is written back at the offsets it was read
                // from.
                buf[ctx.index] = tmp[0];
                buf[ctx.index + 1] = tmp[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = ctx;
                    args[0] = ctx;
                    // The advancing method has its own cache key and gets ctx as both arguments.
                    Object method = ReflectionCache.methods.get(-935861298);
                    if (method == null) {
                        int first = 21 - android.os.Process.getGidForName("");
                        char second = (char) (android.os.Process.myPid() >> 22);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(first, second,
                                (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 1602);
                        byte b = (byte) 0;
                        byte b1 = (byte) (b + 1);
                        Object[] name = new Object[1];
                        decodeLiteral(b, b1, (byte) (b1 - 1), name);
                        // The target must be static and take two Object parameters.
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

            // Only the first len chars form the result, so len must not exceed input.length.
            String decoded = new String(buf, 0, len);
            int t = counterA + 79;
            counterB = t % 128;
            t %= 2;
            out[0] = decoded;
        } catch (Throwable e) {
            // Checked exceptions from the reflected calls leave unwrapped, so this method needs no
            // throws clause.
            throw sneakyThrow(e);
        }
    }

    private static void decodeLiteral(short a, short b, short c, Object[] dest) {
        // The three shorts set the output length, the first byte value and the offset where
        // reading from encodedBytes starts.
        int i = 1 - (a * 4);
        int j = 115 - b;
        int k = 4 - (c * 2);
        byte[] data = encodedBytes;
        byte[] out = new byte[i];
        int idx = -1;
        int stop = i - 1;

        if (data == null) {
            idx = -1;
            j = -stop + k++;
        }
        while (true) {
            idx++;
            out[idx] = (byte) j;
            // Stops right after writing index i - 1, so with i equal to 1 a single byte is written
            // and no data is read.
            if (idx == stop) {
                // The hibyte constructor with 0 maps each byte to the char of the same code in the
                // range 0–255, giving one char per byte.
                dest[0] = new String(out, 0);
                return;
            }
            byte next = data[k];
            k++;
            // Each later byte is the previous one minus the next data byte.
            j = -next + j;
        }
    }

    // Rethrows any throwable without wrapping or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
