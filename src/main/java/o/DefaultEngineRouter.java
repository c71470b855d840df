/*
 * Binds the dashboard layout. inflate calls createRouter, which inflates activity_dashboard and
 * passes the root view to bind. bind looks up the dashboard_content frame and the navigationView
 * bottom bar by id and wraps them with the root, cast to CoordinatorLayout. If either lookup
 * returns null, bind throws a NullPointerException whose message ends with the resource name of
 * the missing id. decodeChars and decodeBytes build strings for that message and for reflective
 * method lookups, and cached Method objects are shared through ReflectionCache. Most methods also
 * step the static stateA/stateB counters modulo 128, so calls from any thread share those values.
 */
package o;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Method;

public final class DefaultEngineRouter implements ViewBinding {

    /**
     * stateA and stateB are class-wide counters. Each update adds a constant and reduces modulo
     * 128, so stored values stay in 0..127, and the parity of the sum picks a branch.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Root of the inflated layout, returned by both getRoot and getCoordinatorLayout.
     */
    private final CoordinatorLayout coordinatorLayout;
    private FrameLayout contentLayout;

    /**
     * Public so that callers can attach item-selection listeners to the bottom bar directly.
     */
    public final BottomNavigationView navigationView;

    public CoordinatorLayout getRoot() { return coordinatorLayout; }


    /**
     * Private; instances come only from bind, after both child views have been found.
     */
    private DefaultEngineRouter(CoordinatorLayout coordinatorLayout, FrameLayout contentLayout, BottomNavigationView navigationView) {
        this.coordinatorLayout = coordinatorLayout;
        this.contentLayout = contentLayout;
        this.navigationView = navigationView;
    }
    /**
     * Returns the same root object that getRoot gives. The counter arithmetic before it does not
     * change which object is returned.
     */
    public final CoordinatorLayout getCoordinatorLayout() {
        int stateA2 = stateA + 119;
        stateB = stateA2 % 128;
        int i = stateA2 % 2;
        CoordinatorLayout coordinatorLayout = this.coordinatorLayout;
        int stateB2 = stateB + 83;
        stateA = stateB2 % 128;
        if ((stateB2 % 2 != 0 ? 'Z' : '\'') != 'Z') {
            return coordinatorLayout;
        }
        int length = ((Object[]) null).length;
        return coordinatorLayout;
    }

    /**
     * Inflates with no parent, so the returned root is not attached anywhere, and the caller must
     * add getRoot() to its own hierarchy.
     */
    public static DefaultEngineRouter inflate(LayoutInflater layoutInflater) {
        int stateB2 = stateB + 109;
        stateA = stateB2 % 128;
        if ((stateB2 % 2 != 0 ? 20 : 30) != 20) {
            return createRouter(layoutInflater, null);
        }
        DefaultEngineRouter router = createRouter(layoutInflater, null);
        ((DefaultEngineRouter) null).superHashCode();
        return router;
    }

    /**
     * attachToRoot is false, so viewGroup only supplies layout params. With the null parent that
     * inflate passes, the root element's layout_ attributes from XML are not applied.
     */
    private static DefaultEngineRouter createRouter(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i = stateB + 21;
        stateA = i % 128;
        int i2 = i % 2;
        View inflate = layoutInflater.inflate(com.ixvoza.mpesa.R.layout.activity_dashboard, viewGroup, false);
        DefaultEngineRouter router = bind(inflate);
        int i3 = stateA + 115;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return router;
    }

    /**
     * i3 always holds the id of the last lookup, so the failure path names the view that was
     * missing. For example, if dashboard_content is found but navigationView is not, i3 holds the
     * navigationView id when the message is built.
     */
    private static DefaultEngineRouter bind(View view) {
        int i = stateA + 39;
        stateB = i % 128;
        int i2 = i % 2;
        int i3 = com.ixvoza.mpesa.R.id.dashboard_content;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i3);
        if (i2 == 0) {
            ((DefaultEngineRouter) null).superHashCode();
        }
        // Both children are required. A null from either lookup skips construction and falls
        // through to the throw below.
        if (frameLayout != null) {
            i3 = com.ixvoza.mpesa.R.id.navigationView;
            BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(view, i3);
            if (bottomNavigationView != null) {
                // The cast assumes the layout's root element is a CoordinatorLayout; any other
                // root type would raise ClassCastException here.
                DefaultEngineRouter router = new DefaultEngineRouter((CoordinatorLayout) view, frameLayout, bottomNavigationView);
                int i7 = stateA + 31;
                stateB = i7 % 128;
                int i8 = i7 % 2;
                return router;
            }
        }
        // getResourceName returns the package:type/entry form of the id.
        String resourceName = view.getResources().getResourceName(i3);
        // For any fading edge length below 65536, the right shift by 16 yields 0, so the key
        // passed is 7919.
        int fadingEdgeLength = 7919 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        char[] cArr = {};
        Object[] objArr = new Object[1];
        decodeChars(fadingEdgeLength, cArr, objArr);
        // intern() returns the pooled instance of the decoded prefix, and concat appends the
        // resource name to form the exception message.
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    /**
     * Counter pair stepped by decodeChars, kept apart from stateA/stateB and also reduced modulo
     * 128.
     */
    private static int decodeIndexA;
    private static int decodeIndexB = 1;

    // Builds a string from encoded chars through reflectively resolved helper methods.
    private static void decodeChars(int i, char[] cArr, Object[] objArr) {
        // Works in two passes over cArr. The first pass sends each char through a reflectively
        // resolved static helper, XORs the Long result with a key derived from keyLong and stores
        // it in jArr. The second pass narrows each entry to a char. The loop bodies never change
        // state.index themselves, so advancing the index relies on the second helper, which
        // receives state.
        try {
            DecodeState state = new DecodeState();
            state.key = i;
            int length = cArr.length;
            long[] jArr = new long[length];
            state.index = 0;
            // The ternary yields 25 while state.index is below the length and 26 otherwise, so
            // this is a plain index < length test.
            while ((state.index < cArr.length ? (char) 25 : 26) != 26) {
                int i4 = decodeIndexA + 75;
                decodeIndexB = i4 % 128;
                int i5 = i4 % 2;
                int i6 = state.index;
                char c = cArr[state.index];
                long value;
                try {
                    Object[] objArr2 = {Integer.valueOf((int) c), state, state};
                    // Looked-up Method objects are cached under fixed int keys, so each class load
                    // and getMethod call happens only on the first miss.
                    Object obj = ReflectionCache.methodCache.get(-551805195);
                    if (obj == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(Color.green(0) + 3, (char) (Color.alpha(0) + 39134), View.resolveSize(0, 0) + 233);
                        byte b = (byte) 0;
                        byte b2 = b;
                        Object[] objArr3 = new Object[1];
                        decodeBytes(b, b2, b2, objArr3);
                        // The helper's name comes from decodeBytes, and its signature is (int,
                        // Object, Object).
                        obj = cls.getMethod((String) objArr3[0], Integer.TYPE, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-551805195, obj);
                    }
                    value = (Long) ((Method) obj).invoke(null, objArr2);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                // The helper's result is XORed with keyLong XOR a fixed mask before it is stored
                // at the index read before the call.
                jArr[i6] = value ^ (keyLong ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] objArr4 = {state, state};
                    Object obj2 = ReflectionCache.methodCache.get(1149731116);
                    if (obj2 == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        // Resolves the second helper, cached under its own key, which takes
                        // (Object, Object). It is looked up the same way in both passes so that
                        // whichever pass runs first fills the cache.
                        obj2 = ((Class<?>) ReflectionCache.loadClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41, (char) Drawable.resolveOpacity(0, 0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1707)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, obj2);
                    }
                    ((Method) obj2).invoke(null, objArr4);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
            }
            // The second pass restarts state.index at 0 and reuses the helper only to advance it.
            char[] cArr2 = new char[length];
            state.index = 0;
            while ((state.index < cArr.length ? (char) 28 : 14) != 14) {
                int i7 = decodeIndexB + 21;
                decodeIndexA = i7 % 128;
                if (i7 % 2 != 0) {
                    // Narrowing to char keeps only the low 16 bits of each stored long.
                    cArr2[state.index] = (char) ((int) jArr[state.index]);
                    try {
                        Object[] objArr5 = {state, state};
                        Object obj3 = ReflectionCache.methodCache.get(1149731116);
                        if (obj3 == null) {
                            obj3 = ((Class<?>) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 41, (char) ExpandableListView.getPackedPositionGroup(0L), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1707)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1149731116, obj3);
                        }
                        ((Method) obj3).invoke(null, objArr5);
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 == null) {
                            throw th3;
                        }
                        throw cause3;
                    }
                    int length1 = ((Object[]) null).length;
                    continue;
                }
                cArr2[state.index] = (char) ((int) jArr[state.index]);
                try {
                    Object[] objArr6 = {state, state};
                    Object obj4 = ReflectionCache.methodCache.get(1149731116);
                    if (obj4 == null) {
                        obj4 = ((Class<?>) ReflectionCache.loadClass(41 - Color.green(0), (char) (android.os.Process.myTid() >> 22), 1706 - ImageFormat.getBitsPerPixel(0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, obj4);
                    }
                    ((Method) obj4).invoke(null, objArr6);
                } catch (Throwable th4) {
                    Throwable cause4 = th4.getCause();
                    if (cause4 == null) {
                        throw th4;
                    }
                    throw cause4;
                }
            }
            // The result goes out through objArr[0], because the method returns void.
            objArr[0] = new String(cArr2);
        } catch (Throwable th) {
            // rethrow lets checked exceptions leave this method without a throws clause.
            throw rethrow(th);
        }
    }
    private static long keyLong = -3206314583470976446L;
    public static final int xorSeed = 241;

    // Builds a short string from the key bytes.
    private static void decodeBytes(byte b, byte b2, int i, Object[] objArr) {
        // The output length is 1 - 2*b, and the first byte comes from b2. Each later byte
        // subtracts the next xorKey byte from the running value, reading from index i3 onward.
        int i2 = (b2 * 3) + 111;
        int i3 = 3 - (i * 3);
        byte[] bArr = xorKey;
        int i5 = 1 - (b * 2);
        byte[] bArr2 = new byte[i5];
        int i4 = 0;
        if (bArr == null) {
            i2 = (-i2) + i3;
        }
        while (true) {
            i3++;
            int i7 = i4 + 1;
            bArr2[i4] = (byte) i2;
            if ((i7 == i5 ? '6' : '\r') == '6') {
                break;
            }
            i2 = (-bArr[i3]) + i2;
            i4 = i7;
        }
        // The String(byte[], int) constructor uses 0 as every char's high byte, so each output
        // char equals the unsigned value of one byte.
        objArr[0] = new String(bArr2, 0);
    }

    public static final byte[] xorKey;
    static {
        xorKey = new byte[]{};
    }

    /**
     * Because generics are erased, the unchecked cast to T does nothing at run time, so any
     * Throwable is thrown as is while callers can write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity hash.
     */
    private int superHashCode() {
        return super.hashCode();
    }

}
