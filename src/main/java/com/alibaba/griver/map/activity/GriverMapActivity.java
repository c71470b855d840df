/*
 * Shows one place on a map screen, using coordinates, a zoom scale and two text extras read from
 * the launching Intent. onCreate asks for location permission, builds the map view through
 * MapServiceImpl and waits for the map-ready callback. That callback reads the extras, draws the
 * point and only then attaches the map view to the container. The keys for the two text extras
 * come from decode, which builds characters from a grid using reflective methods cached in
 * ReflectionCache.cache, whose names decodeName builds. The lifecycle overrides forward to the map
 * view, each behind a null check because apMapView may never be assigned.
 */
package com.alibaba.griver.map.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.griver.map.R;
import com.alipay.mobile.apmap.AdapterAMap;
import com.alipay.mobile.apmap.OnAdapterMapReadyCallback;
import com.alipay.mobile.apmap.model.AdapterMarker;
import com.alipay.mobile.framework.service.MapService;
import com.alipay.mobile.framework.service.impl.MapServiceImpl;
import com.alipay.mobile.map.model.LatLonPointEx;
import com.alipay.mobile.map.widget.APMapView;

import java.lang.reflect.Method;

import androidx.appcompat.app.AppCompatActivity;
import o.CipherState;
import androidx.core.app.ActivityCompat;
import o.ReflectionCache;

public class GriverMapActivity extends AppCompatActivity {

    public static final String TAG = "GriverMapActivity";
    /**
     * Links the request made in fetchLocation to onRequestPermissionsResult, which ignores results
     * carrying any other code.
     */
    private static final int REQUEST_CODE = 101;
    private static final byte[] METHOD_NAME_DATA = {};
    private static final int DECODE_SEED = 224;
    /**
     * decodeCount and decodeTick are updated modulo 128 inside decode, and the parity of each
     * freshly computed sum chooses which branch a loop step takes.
     */
    private static int decodeCount = 0;
    private static int decodeTick = 1;
    private static int readyCount = 0;
    private static int readyTick = 1;
    /**
     * Passed through the same cached single-int reflective method as the grid characters to give
     * the grid width that decode uses for its row and column arithmetic.
     */
    private static char encodedGridWidth = '\ub73f';
    /**
     * decode maps each char of this array into a fresh copy and never writes back, so every call
     * repeats the mapping; decoded characters are then picked from that copy by index.
     */
    private static char[] encodedGrid = new char[]{};
    /**
     * Stays null when onCreate returns early (no Intent) or getMapView gives null, which is why
     * every lifecycle override checks it first.
     */
    private APMapView apMapView;
    /**
     * Sets up the layout and back button, then creates the map view; the point is read and drawn
     * only later, inside the map-ready callback.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.griver_map_activity_h5map);
        findViewById(R.id.h5_nav_back).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
        final ViewGroup container = (ViewGroup)findViewById(R.id.container);
        final MapService mapService = new MapServiceImpl();

        final Intent intent = getIntent();
        // Without an Intent no map view is created, so only the bare layout with its back button
        // is shown.
        if (intent == null) {
            RVLogger.d(TAG, "intent == null");
            return;
        }

        // The permission request is asynchronous, so the map is built right away whether or not
        // location access is granted.
        fetchLocation();
        apMapView = (APMapView) mapService.getMapView(this);
        if (apMapView == null) {
            RVLogger.d(TAG, "apMapView == null");
            return;
        }
        // Info windows are disabled and the listener returns true for every marker click, so
        // tapping the point does nothing visible.
        apMapView.setShowMarkerInfoWindowEnable(false);
        apMapView.setOnMarkerClickListener(new AdapterAMap.OnAdapterMarkerClickListener() {
            @Override
            public boolean onMarkerClick(AdapterMarker adapterMarker) {

                return true;
            }
        });
        try {
            // All Intent extras are read inside this callback from the Intent captured at
            // creation, so the map view must finish onCreateView before anything is drawn.
            apMapView.onCreateView(savedInstanceState, new OnAdapterMapReadyCallback() {
                @Override
                public void onAdapterMapReady(AdapterAMap adapterAMap) {
                    // Missing extras fall back to 0,0 for the coordinates and 16 for the scale.
                    double longitude = intent.getDoubleExtra("longitude", 0);
                    double latitude = intent.getDoubleExtra("latitude", 0);
                    int scale = intent.getIntExtra("scale", 16);
                    Object[] titleKey = new Object[1];
                    // decode writes the extra's key into titleKey[0]; the first argument is the
                    // offset subtracted from unpaired or equal characters and the third is the
                    // length of the key produced.
                    decode((byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 75), new char[]{},
                            3 - (byte) KeyEvent.getModifierMetaStateMask(), titleKey);
                    String title = intent.getStringExtra(((String) titleKey[0]).intern());
                    Object[] locationDescKey = new Object[1];
                    decode((byte) (Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 13), new char[]{},
                            (ViewConfiguration.getScrollBarSize() >> 8) + 7, locationDescKey);
                    String locationDesc = intent.getStringExtra(((String) locationDescKey[0]).intern());
                    intent.getStringExtra("hidden");
                    apMapView.setHiddenInfo("0_1");
                    // The constructor takes latitude first, the reverse of the order the extras
                    // are read in.
                    LatLonPointEx latLonPointEx = new LatLonPointEx(latitude, longitude);
                    // The title is set only when non-empty, while the snippet is set even when the
                    // extra is missing and therefore null.
                    if (!TextUtils.isEmpty(title)){
                        int counter = readyCount + 89;
                        readyTick = counter % 128;
                        if (counter % 2 != 0) {
                            latLonPointEx.setTitle(title);
                        } else {
                            latLonPointEx.setTitle(title);
                            int length = ((Object[]) null).length;
                        }
                        counter = readyCount + 29;
                        readyTick = counter % 128;
                    }
                    latLonPointEx.setSnippet(locationDesc);
                    // Hands the point and the zoom scale to the map view together.
                    apMapView.showPointEx(latLonPointEx, scale);

                    RVLogger.d(TAG, "onCreate = " + intent.toUri(Intent.URI_INTENT_SCHEME));
                    // runOnUiThread posts the add to the main thread when the callback runs on
                    // another thread and runs it at once when already on it; the container stays
                    // empty until the map is ready.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            container.addView((View)apMapView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        }
                    });
                }
            });
        } catch (Throwable e) {
            // Only failures thrown out of onCreateView are caught here; the activity stays open
            // without a map.
            RVLogger.e(TAG, "open H5MapActivity fail: " + Log.getStackTraceString(e));
        }
    }

    /**
     * Decodes an obfuscated string into out[0]. Characters are decoded in pairs
     * through a character grid whose width and contents are resolved reflectively.
     */
    private static void decode(byte offset, char[] data, int length, Object[] out) {
        CipherState state = new CipherState();
        char[] grid = encodedGrid;
        if (grid != null) {
            int counter = decodeTick + 91;
            decodeCount = counter % 128;
            int gridLength = grid.length;
            char[] decodedGrid = new char[gridLength];
            int position = 0;
            while (position < gridLength) {
                int step = decodeTick + 35;
                decodeCount = step % 128;
                if (step % 2 != 0) {
                    try {
                        // Cache key -270175727 holds the single-int method; when it is missing,
                        // the class is loaded through ReflectionCache.loadClass, the method is
                        // found by the name decodeName builds, and the result is stored for later
                        // calls.
                        Object method = ReflectionCache.cache.get(-270175727);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getFadingEdgeLength() >> 16) + 3;
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class<?> cipherClass = (Class<?>) ReflectionCache.loadClass(classIndex,
                                    (char) (44460 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    1269 - KeyEvent.keyCodeFromString(""));
                            byte nameStart = -1;
                            byte nameSeed = (byte) (nameStart + 3);
                            Object[] name = new Object[1];
                            decodeName(nameStart, nameSeed, (byte) (nameSeed - 2), name);
                            method = cipherClass.getMethod((String) name[0], int.class);
                            ReflectionCache.cache.put(-270175727, method);
                        }
                        // Each grid char is passed as an int, and the returned Character is
                        // unboxed into the matching slot of decodedGrid.
                        decodedGrid[position] = (Character) ((Method) method).invoke(null, (int) grid[position]);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target method; taking the
                        // cause rethrows the target's own exception rather than the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    position <<= 1;
                    continue;
                }
                try {
                    Object method = ReflectionCache.cache.get(-270175727);
                    if (method == null) {
                        Class<?> cipherClass = (Class<?>) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 4,
                                (char) (ExpandableListView.getPackedPositionGroup(0L) + 44459),
                                1269 - TextUtils.getOffsetAfter("", 0));
                        byte nameStart = -1;
                        byte nameSeed = (byte) (nameStart + 3);
                        Object[] name = new Object[1];
                        decodeName(nameStart, nameSeed, (byte) (nameSeed - 2), name);
                        method = cipherClass.getMethod((String) name[0], int.class);
                        ReflectionCache.cache.put(-270175727, method);
                    }
                    decodedGrid[position] = (Character) ((Method) method).invoke(null, (int) grid[position]);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }
                position++;
            }
            // Later lookups read this mapped copy, while the static encodedGrid is left untouched.
            grid = decodedGrid;
        }
        char encodedWidth = encodedGridWidth;
        char width;
        try {
            Object method = ReflectionCache.cache.get(-270175727);
            if (method == null) {
                int classIndex = Long.signum(android.os.Process.getElapsedCpuTime()) + 2;
                char classKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 44460);
                long uptime = SystemClock.uptimeMillis();
                Class<?> cipherClass = (Class<?>) ReflectionCache.loadClass(classIndex, classKey,
                        1270 - Long.signum(uptime));
                byte nameStart = -1;
                byte nameSeed = (byte) (nameStart + 3);
                Object[] name = new Object[1];
                decodeName(nameStart, nameSeed, (byte) (nameSeed - 2), name);
                method = cipherClass.getMethod((String) name[0], int.class);
                ReflectionCache.cache.put(-270175727, method);
            }
            // The mapped width is the row length of grid: a cell at row r and column c sits at
            // index r * width + c.
            width = (Character) ((Method) method).invoke(null, (int) encodedWidth);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        // Example: length 7 gives pairLength 6, decoded[6] = data[6] - offset, and the pair loop
        // covers indexes 0 to 5.
        char[] decoded = new char[length];
        int pairLength;
        if (length % 2 != 0) {
            pairLength = length - 1;
            decoded[pairLength] = (char) (data[pairLength] - offset);
        } else {
            pairLength = length;
        }
        // A length of 0 or 1 skips pairing, so the output holds only the unpaired character, if
        // any.
        if (pairLength > 1) {
            state.index = 0;
            while (state.index < pairLength) {
                int counter = decodeCount + 19;
                decodeTick = counter % 128;
                if (counter % 2 == 0) {
                    state.first = data[state.index];
                    state.second = data[state.index - 1];
                } else {
                    state.first = data[state.index];
                    state.second = data[state.index + 1];
                }
                // A pair of equal characters is not looked up in the grid; each is shifted down by
                // offset instead.
                if (state.first == state.second) {
                    decoded[state.index] = (char) (state.first - offset);
                    decoded[state.index + 1] = (char) (state.second - offset);
                } else {
                    int column;
                    try {
                        // The 13-argument method at cache key 540449222 receives the shared state
                        // and the width; state's row and column fields are read after these calls
                        // without being set in this method.
                        Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                                (int) width, state, state, (int) width, state};
                        Object method = ReflectionCache.cache.get(540449222);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class<?> cipherClass = (Class<?>) ReflectionCache.loadClass(44 - Long.signum(elapsedRealtime),
                                    (char) (50484 - TextUtils.getCapsMode("", 0, 0)),
                                    320 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            byte nameStart = -1;
                            byte nameSeed = (byte) (nameStart + 4);
                            Object[] name = new Object[1];
                            decodeName(nameStart, nameSeed, (byte) (nameSeed - 3), name);
                            method = cipherClass.getMethod((String) name[0], Object.class, Object.class, int.class,
                                    Object.class, Object.class, int.class, Object.class, Object.class,
                                    int.class, Object.class, Object.class, int.class, Object.class);
                            ReflectionCache.cache.put(540449222, method);
                        }
                        column = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw rethrow(cause);
                        }
                        throw rethrow(e);
                    }
                    // When the returned column equals state.secondColumn, a second reflective
                    // method (key -761177570) gives the grid index for the first character, while
                    // the second uses its own row and column unchanged.
                    if (column == state.secondColumn) {
                        int shiftedIndex;
                        try {
                            Object[] args = {state, state, (int) width, (int) width, state, state, (int) width,
                                    (int) width, state, (int) width, state};
                            Object method = ReflectionCache.cache.get(-761177570);
                            if (method == null) {
                                Class<?> cipherClass = (Class<?>) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 4,
                                        (char) (View.MeasureSpec.getMode(0) + 12495),
                                        (android.os.Process.myPid() >> 22) + 1577);
                                byte nameStart = -1;
                                byte nameSeed = (byte) (nameStart + 1);
                                Object[] name = new Object[1];
                                decodeName(nameStart, nameSeed, nameSeed, name);
                                method = cipherClass.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        int.class, Object.class, Object.class, int.class, int.class,
                                        Object.class, int.class, Object.class);
                                ReflectionCache.cache.put(-761177570, method);
                            }
                            shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw rethrow(cause);
                            }
                            throw rethrow(e);
                        }
                        int secondIndex = state.secondRow * width + state.secondColumn;
                        decoded[state.index] = grid[shiftedIndex];
                        decoded[state.index + 1] = grid[secondIndex];
                        counter = decodeCount + 77;
                        decodeTick = counter % 128;
                    } else if (state.firstRow == state.secondRow) {
                        counter = decodeTick + 7;
                        decodeCount = counter % 128;
                        state.firstColumn = (state.firstColumn + width - 1) % width;
                        state.secondColumn = (state.secondColumn + width - 1) % width;
                        int firstIndex = state.firstRow * width + state.firstColumn;
                        int secondIndex = state.secondRow * width + state.secondColumn;
                        decoded[state.index] = grid[firstIndex];
                        decoded[state.index + 1] = grid[secondIndex];
                    } else {
                        int firstIndex = state.firstRow * width + state.secondColumn;
                        int secondIndex = state.secondRow * width + state.firstColumn;
                        decoded[state.index] = grid[firstIndex];
                        decoded[state.index + 1] = grid[secondIndex];
                    }
                }
                // Advancing by two keeps state.index on the first character of each pair, so pairs
                // never overlap.
                state.index += 2;
                counter = decodeCount + 61;
                decodeTick = counter % 128;
            }
        }
        int position = 0;
        while (position < length) {
            int counter = decodeTick + 51;
            decodeCount = counter % 128;
            if (counter % 2 != 0) {
                decoded[position] |= 0x370d;
                position += 21;
                continue;
            }
            // Each output character is XORed with a fixed mask before the String is built.
            decoded[position] ^= 0x359a;
            position++;
        }
        // The result goes back through out[0] because the method returns nothing; callers cast it
        // to String.
        out[0] = new String(decoded);
    }

    /** Builds the name of a reflectively called method into out[0]. */
    private static void decodeName(int start, int seed, byte half, Object[] out) {
        // Produces nameLength = 1 - 2 * half bytes. The first byte is seed + 107, and each later
        // byte is the previous one minus the next entry of data, starting at index start + 5.
        // Example: half = -1 gives three bytes.
        byte[] data = METHOD_NAME_DATA;
        int position = start + 4;
        int value = seed + 107;
        int nameLength = 1 - half * 2;
        byte[] nameBytes = new byte[nameLength];
        int count = 0;
        // When data is null the first value is reduced by start + 4 as well.
        if (data == null) {
            value = -position + value;
        }
        while (true) {
            position++;
            nameBytes[count] = (byte) value;
            if (++count == nameLength) {
                // The String(byte[], int) constructor with a high byte of 0 makes each char equal
                // to its byte's unsigned value.
                out[0] = new String(nameBytes, 0);
                return;
            }
            value = -data[position] + value;
        }
    }

    /** Throws the given throwable unchanged, even if it is a checked one. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Each lifecycle override calls super first and then the map view's matching method.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != apMapView) {
            apMapView.onDestroyView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != apMapView) {
            apMapView.onResumeView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != apMapView) {
            apMapView.onPauseView();
        }
    }

    /**
     * The Bundle filled here is the one Android hands back as savedInstanceState when the activity
     * is re-created, and onCreate passes it to onCreateView.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != apMapView) {
            apMapView.onSaveInstance(outState);
        }
    }

    /**
     * Asks only for fine location, and only when neither fine nor coarse is held; if either is
     * already granted nothing happens.
     */
    private void fetchLocation() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(this,
            Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE);
        }
    }

    /**
     * After a grant, fetchLocation finds fine location held and returns without asking again; a
     * denial or an empty result (a cancelled request) is ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fetchLocation();
            }
        }
    }
}
