package o;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Method;

public final class BindingNode implements ViewBinding {
    private final LinearLayout options;
    public final MaterialButton continueButton;
    public final TabLayout tabLayout;
    public final ViewPager2 pager;

    public LinearLayout getRoot() { return options; }


    private BindingNode(LinearLayout options, MaterialButton continueButton, TabLayout tabLayout, ViewPager2 pager) {
        super();
        this.options = options;
        this.continueButton = continueButton;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }

    public static BindingNode bind(View rootView) {
        int parityCounter = counterB + 7;
        counterA = parityCounter % 128;
        int id;
        missing: {
            MaterialButton continueButton;
            if ((parityCounter % 2 != 0 ? 1 : 0) != 0) {
                id = com.ixvoza.mpesa.R.id.continueButton;
                continueButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                int found;
                try {
                    ((BindingNode) null).superHashCode();
                    found = continueButton != null ? 37 : 85;
                } catch (Throwable e) {
                    throw e;
                }
                if (found != 37) {
                    break missing;
                }
            } else {
                id = com.ixvoza.mpesa.R.id.continueButton;
                continueButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (continueButton == null) {
                    break missing;
                }
            }
            int nextCounter = counterA + 1;
            counterB = nextCounter % 128;
            TabLayout tabLayout;
            if ((nextCounter % 2 == 0 ? 46 : 92) != 92) {
                id = com.ixvoza.mpesa.R.id.tablayout;
                tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                int missingFlag;
                try {
                    ((BindingNode) null).superHashCode();
                    missingFlag = tabLayout != null ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (missingFlag != 0) {
                    break missing;
                }
            } else {
                id = com.ixvoza.mpesa.R.id.tablayout;
                tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                if (tabLayout == null) {
                    break missing;
                }
            }
            id = com.ixvoza.mpesa.R.id.viewpager;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (pager != null) {
                LinearLayout options = (LinearLayout) rootView;
                return new BindingNode(options, continueButton, tabLayout, pager);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        int key = 35797 - View.resolveSizeAndState(0, 0, 0);
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decode(key, encoded, decoded);
        String message = ((String) decoded[0]).intern().concat(missingId);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string into out[0], stepping through it with reflectively resolved helpers.
    private static void decode(int key, char[] encoded, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            state.key = key;
            int length = encoded.length;
            long[] values = new long[length];
            state.index = 0;
            int counter = stateB + 123;
            stateA = counter % 128;
            while (true) {
                int counterParity = counter % 2;
                Exception failure;
                if (state.index < encoded.length) {
                    int step = stateB + 37;
                    stateA = step % 128;
                    int stepParity = step % 2;
                    try {
                        int index = state.index;
                        char c = encoded[state.index];
                        long value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) c;
                            Object method = ReflectionCache.methodCache.get(-551805195);
                            if (method == null) {
                                int classIndex = View.MeasureSpec.getMode(0) + 3;
                                char classKey = (char) (39134 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class helperClass = (Class) ReflectionCache.resolveClass(classIndex, classKey,
                                        234
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeBytes(first, second, (byte) (second - 1), name);
                                method = helperClass.getMethod((String) name[0], int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(-551805195, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        values[index] = value ^ (seed ^ 0xf5bf9adbd83219c1L);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(1149731116);
                            if (method == null) {
                                int classIndex = 41 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.resolveClass(classIndex,
                                        (char) ((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                        ExpandableListView.getPackedPositionChild(0L) + 1708))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1149731116, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    } catch (Exception e) {
                        failure = e;
                        throw failure;
                    }
                    counter = stateA + 71;
                    stateB = counter % 128;
                    continue;
                }
                char[] chars = new char[length];
                state.index = 0;
                while (true) {
                    int done;
                    try {
                        done = state.index < encoded.length ? 0 : 1;
                    } catch (Exception e) {
                        failure = e;
                        break;
                    }
                    if (done != 0) {
                        out[0] = new String(chars);
                        return;
                    }
                    chars[state.index] = (char) (int) values[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1149731116);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(41
                                    - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    KeyEvent.normalizeMetaState(0) + 1707)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    int step = stateA + 47;
                    stateB = step % 128;
                    int stepParity = step % 2;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static {
        keyLength = 16;
        stateA = 0;
        stateB = 1;
        counterA = 0;
        counterB = 1;
        seed = 6426475796528665906L;
    }

    private static void decodeBytes(int key, byte offset, byte start, Object[] out) {
        int paddedKey = key * 4 + 111;
        byte[] source = encodedBytes;
        int position = start + 4;
        int length = offset * 4 + 1;
        byte[] result = new byte[length];
        int i;
        if (source == null) {
            paddedKey += length;
            i = 0;
        } else {
            i = 0;
        }

        while (true) {
            result[i] = (byte) paddedKey;

            if (++i == length) {
                out[0] = new String(result, 0);
                return;
            }

            position++;
            paddedKey += source[position];
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    public static final byte[] encodedBytes = {};

    public static final int keyLength;

    private static int stateA, stateB, counterA, counterB;

    private static long seed;
}
