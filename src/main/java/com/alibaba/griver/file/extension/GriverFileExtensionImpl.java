package com.alibaba.griver.file.extension;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.griver.api.common.network.DownloadCallback;
import com.alibaba.griver.api.file.GriverFileExtension;
import com.alibaba.griver.base.common.env.GriverEnv;
import com.alibaba.griver.base.common.utils.OuterFileUtils;
import com.alibaba.griver.file.ui.FileViewerActivity;
import com.alibaba.griver.file.utils.FileManager;

import java.io.File;
import java.lang.reflect.Method;

import o.DecodeState2;
import o.ReflectionCache;

/**
 * Holds no instance state; the only state it uses is static: the encoded arrays and the shared
 * reflective method cache.
 */
public class GriverFileExtensionImpl implements GriverFileExtension {

    @Override
    public void downloadFile(String filePath, String fileHash, String fileSign, String fileUrl, long fileSize, DownloadCallback downloadCallback) {
        // The target directory comes from downloadPath(), and downloadCallback is handed to
        // FileManager unchanged.
        FileManager.downloadFileByHttp(filePath, downloadPath(), filePath, downloadCallback);
    }

    @Override
    public String downloadPath() {
        // If the outer root is /x/files, the result is /x/files/cache, since File.separator is "/"
        // on Android; no trailing separator is added.
        return OuterFileUtils.getOuterRootFileDir(GriverEnv.getApplicationContext()) + File.separator + "cache";
    }

    @Override
    public void openDocument(Activity activity, String filePath) {
        String resolvedPath = FileManager.getFilePath(filePath);
        // An unresolvable path ends the call silently, with no viewer and no error.
        if (resolvedPath == null) {
            return;
        }

        Object[] decoded = new Object[1];
        // decoded[0] receives the separator string that decodeChars builds from encodedChars.
        decodeChars(false, new int[]{}, new byte[]{0}, decoded);
        String type = "";
        int index = resolvedPath.lastIndexOf(((String) decoded[0]).intern());
        // The test is index > 0, so no match or a match at position 0 leaves type empty; a match
        // at 7 in a 10-character path yields the last 2 characters.
        if (index > 0) {
            type = resolvedPath.substring(index + 1);
        }

        String path = resolvedPath.replace("file://", "");
        File file = new File(path);
        // A missing file is ignored silently, and no activity is started.
        if (file.exists()) {
            Intent intent = new Intent();
            intent.setClass(activity, FileViewerActivity.class);
            intent.putExtra("fileType", type);
            intent.putExtra("filePath", path);
            activity.startActivity(intent);
        }
    }

    // Rebuilds a string from encodedChars; the indices select the range, shift and rotation,
    // and the mapping of each char is done by methods resolved through reflection.
    private static void decodeChars(boolean convert, int[] decodeIndices, byte[] offsets, Object[] output) {
        try {
            DecodeState2 state = new DecodeState2();
            // The layout is [0] start offset into the mapped chars, [1] length, [2] shift, [3]
            // rotation; the length sizes every later buffer.
            int startIndex = decodeIndices[0];
            int encodedLength = decodeIndices[1];
            int shiftAmount = decodeIndices[2];
            int rotateAmount = decodeIndices[3];
            char[] encodedValues = GriverFileExtensionImpl.encodedChars;
            // The first pass maps every char through a reflective int-to-Character method into a
            // new array, so the static encodedChars itself is not modified.
            if (encodedValues != null) {
                int count = encodedValues.length;
                char[] mapped = new char[count];
                for (int i = 0; i < count; i++) {
                    char current = encodedValues[i];
                    char value;
                    try {
                        Object[] args = {(int) current};
                        // Each reflective method is cached under a fixed key; on a miss it is
                        // resolved once through ReflectionCache.loadClass and stored, so later
                        // calls skip class loading.
                        Object method = ReflectionCache.methodCache.get(-147554735);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int classId = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 40;
                            char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class<?>) ReflectionCache.loadClass(classId, classKey,
                                    1708 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(-147554735, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the callee's exceptions in
                        // InvocationTargetException; unwrapping rethrows the callee's own
                        // exception, while reflective errors without a cause propagate as they
                        // are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = value;
                }
                encodedValues = mapped;
            }
            char[] decoded = new char[encodedLength];
            // Only the window from startIndex of length encodedLength is kept for the later
            // stages.
            System.arraycopy(encodedValues, startIndex, decoded, 0, encodedLength);
            // In the second pass, each char is combined with the previously produced char,
            // starting from '\0', so the outputs chain; offsets picks, per position, which of two
            // methods does the combining.
            if (offsets != null) {
                char[] converted = new char[encodedLength];
                state.index = 0;
                char previous = '\0';
                while (state.index < encodedLength) {
                    // The position is captured before the index is advanced by the reflective call
                    // further down, so the write lands in the current slot.
                    int position = state.index;
                    char current = decoded[state.index];
                    char value;
                    if (offsets[state.index] == 1) {
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(-95519441);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                        3 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (char) Color.argb(0, 0, 0, 0),
                                        865 - ExpandableListView.getPackedPositionGroup(0L));
                                byte nameConstant = (byte) 5;
                                byte namePosition = (byte) (nameConstant - 5);
                                Object[] name = new Object[1];
                                // namePosition is 0 here, so decodeMethodName builds a
                                // one-character name.
                                decodeMethodName(nameConstant, namePosition, (byte) namePosition, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-95519441, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(1704763257);
                            if (method == null) {
                                int classId = 3 - View.MeasureSpec.getMode(0);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                float friction = ViewConfiguration.getScrollFriction();
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(classId,
                                        (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 10171),
                                        (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 1271);
                                // The name parameters are derived from EMPTY_BYTES.length rather
                                // than a literal.
                                byte nameConstant = (byte) EMPTY_BYTES.length;
                                byte namePosition = (byte) (nameConstant - 4);
                                Object[] name = new Object[1];
                                decodeMethodName(nameConstant, namePosition, (byte) namePosition, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1704763257, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    converted[position] = value;
                    // This reads back the value just written, because state.index has not moved
                    // yet; the next iteration chains on it.
                    previous = converted[state.index];
                    // advances state.index
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-599858753);
                        if (method == null) {
                            float friction = ViewConfiguration.getScrollFriction();
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(
                                    (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 2,
                                    (char) (View.MeasureSpec.getSize(0) + 17998),
                                    1414 - ExpandableListView.getPackedPositionChild(0L));
                            byte nameConstant = (byte) 0;
                            byte namePosition = (byte) nameConstant;
                            Object[] name = new Object[1];
                            decodeMethodName(nameConstant, namePosition, (byte) namePosition, name);
                            // The method takes two Object parameters, and the shared state object
                            // is passed as both.
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-599858753, method);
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
                decoded = converted;
            }
            // This is a left rotation: with length 5 and rotateAmount 2, "abcde" becomes "cdeab",
            // because the first two chars are copied to the end and the rest are moved to the
            // front.
            if (rotateAmount > 0) {
                char[] v = new char[encodedLength];
                System.arraycopy(decoded, 0, v, 0, encodedLength);
                System.arraycopy(v, 0, decoded, encodedLength - rotateAmount, rotateAmount);
                System.arraycopy(v, rotateAmount, decoded, 0, encodedLength - rotateAmount);
            }
            // When convert is set, the buffer is reversed, for example "abc" becomes "cba"; this
            // happens after the rotation.
            if (convert) {
                char[] result = new char[encodedLength];
                state.index = 0;
                while (state.index < encodedLength) {
                    result[state.index] = decoded[encodedLength - state.index - 1];
                    state.index++;
                }
                decoded = result;
            }
            // This subtracts decodeIndices[2], the same value as shiftAmount, from every char; 'd'
            // with a shift of 3 becomes 'a', and results below zero wrap modulo 65536 through the
            // char cast.
            if (shiftAmount > 0) {
                state.index = 0;
                while (state.index < encodedLength) {
                    decoded[state.index] = (char) (decoded[state.index] - decodeIndices[2]);
                    state.index++;
                }
            }
            // The result is returned through output[0] because the method is void.
            output[0] = new String(decoded);
        } catch (Throwable e) {
            // Every Throwable, checked or not, leaves unchanged through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    // Builds a method name for the reflective lookups from EMPTY_BYTES.
    private static void decodeMethodName(int constant, byte length, short position, Object[] output) {
        // value is the first byte, and each later byte subtracts the next entry of data starting
        // at length*4+4; size is 1 - position*4, so position 0 writes one byte and returns before
        // data is read.
        int value = 117 - constant;
        int size = 1 - position * 4;
        byte[] data = GriverFileExtensionImpl.EMPTY_BYTES;
        int dataIndex = length * 4 + 4;
        byte[] bytes = new byte[size];
        int limit = size - 1;
        int i;
        if (data == null) {
            int previousIndex = dataIndex;
            i = 0;
            dataIndex++;
            value += -previousIndex;
        } else {
            i = 0;
        }
        while (true) {
            bytes[i] = (byte) value;
            if (i == limit) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to the
                // char (b & 0xff).
                output[0] = new String(bytes, 0);
                return;
            }
            i++;
            byte step = data[dataIndex];
            dataIndex++;
            value += -step;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These are the byte steps read by decodeMethodName; their count also feeds the name
     * parameters used in decodeChars.
     */
    public static final byte[] EMPTY_BYTES = {
    };
    public static final int KEY_BYTE = 238;

    /**
     * This is the source array for decodeChars, and each call maps it into a fresh array before
     * slicing.
     */
    private static char[] encodedChars = new char[]{'\u3177'};

}
