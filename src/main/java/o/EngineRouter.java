package o;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import java.lang.reflect.Method;

/**
 * Holds the views of a layout with a buttons container, a modules container and a scroll container.
 */
public final class EngineRouter implements ViewBinding {
    private final FrameLayout rootFrame;
    public final LinearLayout modulesContainer;
    private LinearLayout modules;
    private NestedScrollView scrollContainer;

    // Counters that drive the opaque branch checks.
    private static int tokenBase = 0;
    private static int tokenIndex = 1;
    private static int stateA = 0;
    private static int stateB = 1;

    // Key passed to the character decoding method.
    private static int charKey = 1972953021;

    public static final int SEED = 149;
    public static final byte[] ENCODED_BYTES = new byte[] { };

    private EngineRouter(FrameLayout frameLayout, LinearLayout linearLayout, LinearLayout linearLayout2, NestedScrollView nestedScrollView) {
        this.rootFrame = frameLayout;
        this.modules = linearLayout;
        this.modulesContainer = linearLayout2;
        this.scrollContainer = nestedScrollView;
    }

    public final FrameLayout getRoot() { return rootFrame; }

    public static EngineRouter create(View view) {
        int count = stateA + 49;
        stateB = count % 128;
        int id = com.ixvoza.mpesa.R.id.buttonsContainer;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = com.ixvoza.mpesa.R.id.modulesContainer;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout2 != null) {
                int count2 = stateA + 55;
                stateB = count2 % 128;
                id = com.ixvoza.mpesa.R.id.nsv_container;
                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                if (count2 % 2 == 0) {
                    // Deliberately throws a NullPointerException.
                    int trap = ((Object[]) null).length;
                }
                if (nestedScrollView != null) {
                    EngineRouter router = new EngineRouter((FrameLayout) view, linearLayout, linearLayout2, nestedScrollView);
                    int count3 = stateA + 109;
                    stateB = count3 % 128;
                    if (count3 % 2 == 0) {
                        // Deliberately throws a NullPointerException.
                        int trap = ((Object[]) null).length;
                    }
                    return router;
                }
            }
        }
        // A required view is missing: report the resource name of the one that was not found.
        String resourceName = view.getResources().getResourceName(id);
        char[] cArr = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int rotation = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 20;
        int offset = 240 - ExpandableListView.getPackedPositionGroup(0L);
        int length = (ViewConfiguration.getScrollBarSize() >> 8) + 31;
        Object[] objArr = new Object[1];
        buildMessage(true, cArr, rotation, offset, length, objArr);
        String MediaDescriptionCompat = ((String) objArr[0]).intern().concat(resourceName);
        throw new NullPointerException(MediaDescriptionCompat);
    }

    private static void buildMessage(boolean reverse, char[] encoded, int rotation, int offset, int length, Object[] out) {
        try {
            DecodeState3 decodeState3 = new DecodeState3();
            char[] decoded = new char[length];
            decodeState3.position = 0;
            while (decodeState3.position < length) {
                decodeState3.current = encoded[decodeState3.position];
                decoded[decodeState3.position] = (char) (offset + decodeState3.current);
                int index = decodeState3.position;
                char c = decoded[index];
                char charValue;
                try {
                    Object[] charArgs = new Object[2];
                    charArgs[1] = charKey;
                    charArgs[0] = (int) c;
                    Object obj = ReflectionCache.methodCache.get(1275234762);
                    if (obj == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        float minVolume = AudioTrack.getMinVolume();
                        obj = ((Class) ReflectionCache.loadClass(16
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (android.os.Process.myPid() >> 22) + 1838)).getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(1275234762, obj);
                    }
                    charValue = (Character) ((Method) obj).invoke(null, charArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                decoded[index] = charValue;
                // Advances the decode position.
                try {
                    Object[] stateArgs = new Object[2];
                    stateArgs[1] = decodeState3;
                    stateArgs[0] = decodeState3;
                    Object obj2 = ReflectionCache.methodCache.get(-682232408);
                    if (obj2 == null) {
                        int classLength = 2 - TextUtils.lastIndexOf("", '0');
                        char classKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class type = (Class) ReflectionCache.loadClass(classLength, classKey,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1247);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        decodeString(b, b1, (byte) b1, name);
                        obj2 = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-682232408, obj2);
                    }
                    ((Method) obj2).invoke(null, stateArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            if (rotation > 0) {
                int count = tokenBase + 113;
                tokenIndex = count % 128;
                decodeState3.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - decodeState3.rotation, decodeState3.rotation);
                System.arraycopy(copy, decodeState3.rotation, decoded, 0, length - decodeState3.rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                decodeState3.position = 0;
                int count = tokenIndex + 43;
                tokenBase = count % 128;
                while (decodeState3.position < length) {
                    reversed[decodeState3.position] = decoded[length - decodeState3.position - 1];
                    try {
                        Object[] stateArgs = new Object[2];
                        stateArgs[1] = decodeState3;
                        stateArgs[0] = decodeState3;
                        Object obj3 = ReflectionCache.methodCache.get(-682232408);
                        if (obj3 == null) {
                            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                    >> 16) + 3, (char) View.resolveSizeAndState(0, 0, 0),
                                    Color.rgb(0, 0, 0) + 16778464);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            decodeString(b, b1, (byte) b1, name);
                            obj3 = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.methodCache.put(-682232408, obj3);
                        }
                        ((Method) obj3).invoke(null, stateArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                decoded = reversed;
            }
            String result = new String(decoded);
            int count = tokenBase + 13;
            tokenIndex = count % 128;
            if (count % 2 == 0) {
                // Deliberately throws a NullPointerException.
                ((Object) null).hashCode();
            }
            out[0] = result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static void decodeString(byte indexSeed, byte valueSeed, short lengthSeed, Object[] out) {
        int value = 98 - valueSeed * 4;
        int index = indexSeed * 2 + 4;
        byte[] source = ENCODED_BYTES;
        int length = 1 - lengthSeed * 2;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            int previous = index;
            index++;
            value += previous;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            index++;
            value += delta;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
