package o;

import app.BaseResponse;

import app.EventCatalog;
import app.PublicKeyEncryptor;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;

public final class BaseManifest$4 extends RemoteReplyHandler {
    public static final byte[] NAME_DATA = {};
    public static final int NAME_SEED;
    private static int decodeCounter;
    private static int decodeCounterNext;
    private static int counter;
    private static int counterNext;
    private static long decodeMask;

    static {
        NAME_SEED = 224;
        decodeCounter = 0;
        decodeCounterNext = 1;
        counter = 0;
        counterNext = 1;
        decodeMask = 6212571550586570191L;
    }

    public BaseManifest$4(EventCatalog.Type parent, String key, String type, ConfigActionSet storeHelper, Context deviceHelper) {
        super(parent, key, type, storeHelper, deviceHelper);
        int seed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 22229;
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(seed, encoded, result);
        tag = ((String) result[0]).intern();
    }

    @Override
    protected final void notifyBuilder(BaseResponse builder) {
        String currentLabel = tag;
        KeyEvent.getMaxKeyCode();
        EventBus.getDefault()
                .post(new ServerSideApiContext());
        StoreProvider.init();
        CharStore store = StoreProvider.read();
        int keySeed = View.MeasureSpec.getSize(0) + 25537;
        char[] keyChars = {};
        Object[] keyResult = new Object[1];
        decodeString(keySeed, keyChars, keyResult);
        char[] stored = store.getChars(((String) keyResult[0]).intern());
        char[] encoded = PublicKeyEncryptor.encrypt(context, stored);
        int encodedKeySeed = 62938 - TextUtils.indexOf("", '0', 0, 0);
        char[] encodedKeyChars = {};
        Object[] encodedKeyResult = new Object[1];
        decodeString(encodedKeySeed, encodedKeyChars, encodedKeyResult);
        store.write(((String) encodedKeyResult[0]).intern(), encoded);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int plainKeySeed = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4596;
        char[] plainKeyChars = {};
        Object[] plainKeyResult = new Object[1];
        decodeString(plainKeySeed, plainKeyChars, plainKeyResult);
        store.write(((String) plainKeyResult[0]).intern(), stored);
        char[] firstEmpty = new char[0];
        int firstSeed = 33613 - Color.alpha(0);
        char[] firstChars = {};
        Object[] firstResult = new Object[1];
        decodeString(firstSeed, firstChars, firstResult);
        store.write(((String) firstResult[0]).intern(), firstEmpty);
        char[] secondEmpty = new char[0];
        int secondSeed = 25537 - TextUtils.indexOf("", "");
        char[] secondChars = {};
        Object[] secondResult = new Object[1];
        decodeString(secondSeed, secondChars, secondResult);
        store.write(((String) secondResult[0]).intern(), secondEmpty);
        char[] thirdEmpty = new char[0];
        int thirdSeed = 9127 - View.resolveSize(0, 0);
        char[] thirdChars = {};
        Object[] thirdResult = new Object[1];
        decodeString(thirdSeed, thirdChars, thirdResult);
        store.write(((String) thirdResult[0]).intern(), thirdEmpty);
        int step = counter + 87;
        counterNext = step % 128;
        if ((step % 2 == 0 ? 75 : 84) != 75) {
            return;
        }
        try {
            int unused = 55 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    protected final void notifyPair(String productId, String message) {
        String currentLabel = tag;
        ViewConfiguration.getScrollDefaultDelay();
        EventBus.getDefault()
                .post(new ServerSideApiContext(productId));
        StoreProvider.init();
        CharStore store = StoreProvider.read();
        char[] firstEmpty = new char[0];
        int firstSeed = 33613 - Color.blue(0);
        char[] firstChars = {};
        Object[] firstResult = new Object[1];
        decodeString(firstSeed, firstChars, firstResult);
        store.write(((String) firstResult[0]).intern(), firstEmpty);
        char[] secondEmpty = new char[0];
        int secondSeed = ExpandableListView.getPackedPositionType(0L) + 25537;
        char[] secondChars = {};
        Object[] secondResult = new Object[1];
        decodeString(secondSeed, secondChars, secondResult);
        store.write(((String) secondResult[0]).intern(), secondEmpty);
        char[] thirdEmpty = new char[0];
        int thirdSeed = 9127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        char[] thirdChars = {};
        Object[] thirdResult = new Object[1];
        decodeString(thirdSeed, thirdChars, thirdResult);
        store.write(((String) thirdResult[0]).intern(), thirdEmpty);
        int step = counter + 1;
        counterNext = step % 128;
        int parity = step % 2;
    }

    // Decodes the given characters with the seed; the resulting string is stored in result[0].
    private static void decodeString(int seed, char[] encoded, Object[] result) {
        try {
            DecoderState state = new DecoderState();
            state.seed = seed;
            int length = encoded.length;
            long[] values = new long[length];
            state.index = 0;
            while ((state.index < encoded.length ? 0 : 1) != 1) {
                int position = state.index;
                char current = encoded[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object method = ReflectionCache.methodCache.get(-551805195);
                    if (method == null) {
                        Class resolved = (Class) ReflectionCache.resolveClass(2
                                - TextUtils.indexOf("", '0', 0, 0),
                                (char) (39134 - ExpandableListView.getPackedPositionGroup(0L)),
                                ExpandableListView.getPackedPositionType(0L) + 233);
                        byte first = (byte) (NAME_DATA[2] + 1);
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeMethodName(first, second, (byte) second, name);
                        method = resolved.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-551805195, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[position] = value ^ (decodeMask ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass(41
                                - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), Color.red(0) + 1707))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int step = decodeCounterNext + 85;
                decodeCounter = step % 128;
                int parity = step % 2;
            }
            char[] decoded = new char[length];
            try {
                state.index = 0;
            } catch (Exception e) {
                throw e;
            }
            while (state.index < encoded.length) {
                int step = decodeCounter + 57;
                decodeCounterNext = step % 128;
                if ((step % 2 == 0 ? 79 : 27) != 79) {
                    int target;
                    int source;
                    Exception e;
                    try {
                        target = state.index;
                        source = state.index;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    decoded[target] = (char) (int) values[source];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1149731116);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(TextUtils.indexOf("", "", 0, 0)
                                    + 41, (char) Color.green(0), View.combineMeasuredStates(0, 0) + 1707))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e1) {
                        try {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        } catch (Exception e2) {
                            e = e2;
                        }
                    }
                    throw e;
                }
                decoded[state.index] = (char) (int) values[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        int classSeed = -16777175 - Color.rgb(0, 0, 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.resolveClass(classSeed,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                                1706 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    ((BaseManifest$4) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from NAME_DATA; the result is stored in result[0].
    private static void decodeMethodName(byte start, byte size, short base, Object[] result) {
        int position = start * 2 + 4;
        int current = base * 2 + 111;
        int length = size * 2 + 1;
        byte[] data = NAME_DATA;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (data == null) {
            current = position + -current;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            if (index == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            current += -data[position];
            position++;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
