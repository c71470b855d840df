/*
 * Turns map taps into a web event and closes open info windows. onMapClick puts the tap
 * coordinates and the container's element id into a detail object. It gets the top-level key for
 * that object from decode, then hands the payload to the container's extra JS callback when one
 * exists. decode rebuilds a string from the static encodedChars array through helpers found by
 * reflection, caching each Method in ReflectionCache.METHOD_CACHE under a fixed int key.
 * decodeMethodName supplies those helpers' names from DECODE_TABLE.
 */
package com.alipay.mobile.embedview.mapbiz.core.controller;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.apmap.AdapterAMap;
import com.alipay.mobile.apmap.model.AdapterLatLng;
import com.alipay.mobile.embedview.mapbiz.ui.H5MapContainer;

import java.lang.reflect.Method;

import o.DecodeState;
import o.ReflectionCache;

/**
 * Map click listener
 */
public class MapClickListener extends H5MapController implements AdapterAMap.OnAdapterMapClickListener {
    /**
     * Byte table read by decodeMethodName; its length also feeds the name lookup for the helper
     * that decode uses on unmasked positions.
     */
    public static final byte[] DECODE_TABLE = {};
    public static final int DECODE_SEED;
    private static int decodeCounterSeed;
    private static int decodeCounterValue;
    private static int clickCounterValue;
    private static int clickCounterSeed;
    /**
     * Source chars for decode; each call maps a full copy of this array before slicing, so its
     * length bounds offset + length.
     */
    private static char[] encodedChars;

    static {
        DECODE_SEED = 88;
        decodeCounterSeed = 0;
        decodeCounterValue = 1;
        clickCounterValue = 0;
        clickCounterSeed = 1;
        encodedChars = new char[]{};
    }

    /**
     * Hands the container to H5MapController; onMapClick reaches the page, callbacks and marker
     * controller through mMapContainer.
     */
    public MapClickListener(H5MapContainer mapContainer) {
        super(mapContainer);
    }

    @Override
    public void onMapClick(AdapterLatLng latlng) {
        // Without an H5 page the method returns before any other step, so nothing is sent and info
        // windows stay open.
        if (mMapContainer.getH5Page() == null) {
            return;
        }
        RVLogger.d("H5EmbedMapView", "");
        JSONObject jsonObject = new JSONObject();
        JSONObject detailObject = new JSONObject();
        // A null latlng still produces an event; the detail then carries only the element id.
        if (latlng != null) {
            int next = clickCounterSeed + 9;
            clickCounterValue = next % 128;
            int parity = next % 2;
            detailObject.put("latitude", latlng.getLatitude());
            detailObject.put("longitude", latlng.getLongitude());
        }
        detailObject.put("element", mMapContainer.getElementId());

        // The decoded string becomes the single key under which detailObject is nested; intern()
        // returns the pooled instance of that key.
        int[] params = new int[0];
        byte[] mask = new byte[4];
        mask[0] = 0;
        mask[1] = 1;
        mask[2] = 1;
        mask[3] = 1;
        Object[] result = new Object[1];
        decode(false, params, mask, result);
        jsonObject.put(((String) result[0]).intern(), detailObject);

        // Sending is skipped when the container has no extra JS callback, but the info-window
        // hiding below still runs.
        boolean mXIsExtraNullOrEmpty = mMapContainer.getExtraJsCallback() == null;
        if (mXIsExtraNullOrEmpty == false) {
            boolean mXIsCubeContainer = mMapContainer.isCubeContainer();
            // Cube containers get an empty event name, all others the nbcomponent.map.bindtap
            // event.
            String event = mXIsCubeContainer != false ? "" : "nbcomponent.map.bindtap";
            mMapContainer.getExtraJsCallback().sendToWeb(event, jsonObject);
            int next = clickCounterSeed + 55;
            clickCounterValue = next % 128;
            int parity = next % 2;
        }
        // Runs on every click that gets past the page check, whether or not an event was sent, so
        // tapping the map dismisses marker popups.
        mMapContainer.markerController.hideAllInfoWindow();
    }

    /**
     * Rebuilds a string from the encoded character table: maps the table, copies a slice,
     * unmasks it, rotates, optionally reverses and shifts it.
     */
    private static void decode(boolean reverse, int[] params, byte[] mask, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            // params holds offset, length, shift and rotation in that order; offset and length
            // select the slice of the mapped table, so offset + length must not exceed its length
            // or arraycopy throws.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            // Each table char goes through a reflected static helper taking an int and returning a
            // Character; the mapped copy replaces source, leaving encodedChars itself unchanged.
            if (source != null) {
                int sourceLength = source.length;
                char[] mapped = new char[sourceLength];
                for (int index = 0; index < sourceLength; index++) {
                    char current = source[index];
                    char charValue;
                    try {
                        Object[] args = {(int) current};
                        // The Method is looked up once and cached under its int key, so later
                        // calls skip loadClass and getMethod.
                        Object method = ReflectionCache.METHOD_CACHE.get(-147554735);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 41,
                                    (char) Drawable.resolveOpacity(0, 0), TextUtils.indexOf("", '0') + 1708))
                                    .getMethod("", int.class);
                            ReflectionCache.METHOD_CACHE.put(-147554735, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps helper failures in InvocationTargetException;
                        // rethrowing the cause surfaces the helper's own exception, which the
                        // outer catch then passes on unchecked.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = charValue;
                }
                int next = decodeCounterSeed + 51;
                decodeCounterValue = next % 128;
                int parity = next % 2;
                source = mapped;
            }
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            // For each position, the mask picks which of two reflected two-argument helpers
            // combines the current char with the previous output char. Each result therefore
            // depends on the one before it, and the first position uses '\0' as its predecessor.
            // mask must be at least length long.
            if (mask != null) {
                int next = decodeCounterSeed + 21;
                decodeCounterValue = next % 128;
                int parity = next % 2;
                char[] unmasked = new char[length];
                state.index = 0;
                char previous = '\0';
                while (state.index < length) {
                    if (mask[state.index] == 1) {
                        int position = state.index;
                        char current = chars[state.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.METHOD_CACHE.get(-95519441);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop()
                                        >> 8) + 3, (char) (-1 - TextUtils.indexOf("", '0', 0)),
                                        865 - (ViewConfiguration.getEdgeSlop() >> 16));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 5);
                                Object[] name = new Object[1];
                                // With first 0, size in decodeMethodName is 1, so it builds a
                                // one-character name without reading DECODE_TABLE.
                                decodeMethodName(first, second, (byte) (second - 5), name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.METHOD_CACHE.put(-95519441, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        unmasked[position] = charValue;
                    } else {
                        int position = state.index;
                        char current = chars[state.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.METHOD_CACHE.get(1704763257);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass(3
                                        - TextUtils.indexOf("", "", 0), (char) (TextUtils.lastIndexOf("", '0') + 10172),
                                        1272 - TextUtils.getCapsMode("", 0, 0));
                                byte tableLength = (byte) DECODE_TABLE.length;
                                Object[] name = new Object[1];
                                // Here too first is 0, so only the value derived from the table
                                // length shapes the one-character name.
                                decodeMethodName((byte) 0, tableLength, (byte) (tableLength - 4), name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.METHOD_CACHE.put(1704763257, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        unmasked[position] = charValue;
                    }
                    // previous comes from unmasked, the output, not from chars, which chains each
                    // step to the prior decoded char.
                    previous = unmasked[state.index];
                    // advances state.index through a looked-up helper
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // The loop ends only because this helper moves state.index forward; it
                        // receives the same DecodeState as both arguments.
                        Object method = ReflectionCache.METHOD_CACHE.get(-599858753);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("",
                                    0) + 3, (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 17998),
                                    1415 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            // All three arguments are 0, giving a one-character name built without
                            // reading the table.
                            decodeMethodName(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.METHOD_CACHE.put(-599858753, method);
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
                chars = unmasked;
            }
            // Rotation moves the first rotation chars to the end: with length 5 and rotation 2,
            // split is 3, so abcde becomes cdeab. rotation must not exceed length.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reversal runs after rotation, so swapping the order of these steps would change the
            // output.
            if (reverse == true) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1];
                    state.index++;
                }
                chars = reversed;
            }
            // Subtracts the shift from each char's code; for example, shift 3 turns d into a.
            // params[2] is read again here and equals shift.
            if (shift > 0) {
                state.index = 0;
                while (state.index < length) {
                    int next = decodeCounterSeed + 85;
                    decodeCounterValue = next % 128;
                    int parity = next % 2;
                    chars[state.index] = (char) (chars[state.index] - params[2]);
                    state.index++;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any failure, including checked ones from the reflected helpers, leaves decode as an
            // unchecked throw, so callers such as onMapClick need no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a method name from the decode table.
     */
    private static void decodeMethodName(short first, int second, short third, Object[] out) {
        byte[] table = DECODE_TABLE;
        // size is 1 - 3*first, so first 0 yields a single char taken straight from value. Each
        // extra char reads one table byte and subtracts it from the running value, starting at
        // index 4 - 2*third.
        int value = 117 - second;
        int position = 4 - third * 2;
        int size = 1 - first * 3;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        // The null branch seeds value and position differently; with a non-null table, even an
        // empty one, value stays 117 - second.
        if (table == null) {
            value = last + -position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // new String(bytes, 0) uses the high-byte constructor, so each byte becomes a char
                // whose upper eight bits are zero.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = table[position];
            position++;
            value += -delta;
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged, checked or not; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
