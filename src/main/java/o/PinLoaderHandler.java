package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * Reads a loader configuration from a LoaderRequest's JSON. It copies the loader's text and icon
 * options into the request's LoaderState and reports through a callback whether a cached PIN
 * should be used. initialize, called directly or through initializeWithDefaults, must run first
 * because it sets origin, which readObject and shouldUseCachedPin require. Before the cached-PIN
 * check, the CredentialSource is synced with the application context, which saves the source's
 * secret through CredentialWriter when the value under a key built by decodeString is empty.
 * decodeString builds that key by passing characters through methods fetched by reflection and
 * cached in ReflectionCache.
 */
public final class PinLoaderHandler {
    /**
     * Increments read by decodeName: each step adds the next entry to a running byte value.
     */
    public static final byte[] NAME_TABLE = {};
    public static final int NAME_SEED;
    /**
     * A second counter pair, advanced only by decodeString and separate from flowIndex/flowParity.
     */
    private static int decodeIndex;
    private static int decodeParity;
    // Counters that only drive opaque branch predicates.
    private static int flowIndex;
    private static int flowParity;
    private static long keySeed;
    private static char[] cipherChars;
    /**
     * XORed with a fixed constant before CipherState.prepare, and also passed whole to the
     * reflected per-character method in decodeString.
     */
    private static long cipherKey;
    /**
     * Set by initialize; readObject and shouldUseCachedPin throw
     * UninitializedPropertyAccessException while it is still null.
     */
    private String origin;
    /**
     * Provides both the keyed value that is checked for emptiness and the secret that
     * syncWithContext saves.
     */
    private final CredentialSource source;
    /**
     * Created by Injection.inject(this) in the constructor and read through getResolver.
     */
    private final LazyRef lazyResolver;

    static {
        NAME_SEED = 66;
        decodeIndex = 0;
        decodeParity = 1;
        flowIndex = 0;
        flowParity = 1;
        keySeed = 1988762288732981911L;
        cipherChars = new char[]{};
        cipherKey = -7527590170789697584L;
    }

    public PinLoaderHandler(CredentialSource source) {
        Intrinsics.checkNotNullParameter(source, "");
        this.source = source;
        this.lazyResolver = Injection.inject(this);
    }

    /**
     * Every caller discards the result, but the call still reads lazyResolver.value() and casts
     * it, so a value of another type throws ClassCastException.
     */
    private BoolIntersectionResolver getResolver() {
        int i = flowIndex + 83;
        flowParity = i % 128;
        int i1 = i % 2;
        BoolIntersectionResolver resolver = (BoolIntersectionResolver) this.lazyResolver.value();
        int i2 = flowIndex + 53;
        flowParity = i2 % 128;
        int i3 = i2 % 2;
        return resolver;
    }

    /**
     * Applies default arguments chosen by a bit mask: bit 4 forces onLoaderState to null, and bit
     * 8 replaces origin with DefaultOrigin.value(). For example, mask 12 drops the state callback
     * and uses the default origin, while mask 0 passes every argument through unchanged.
     */
    public static void initializeWithDefaults(PinLoaderHandler handler, LoaderRequest request, Function1 onPinDecision,
            Function1 onLoaderState, String origin, int mask) {
        try {
            Exception e;
            try {
                int i1 = flowParity + 63;
                flowIndex = i1 % 128;
                int i2 = i1 % 2;
                if (((mask & 4) != 0 ? 97 : 59) != 59) {
                    onLoaderState = null;
                }
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            String resolvedOrigin;
            try {
                resolvedOrigin = ((mask & 8) != 0 ? 95 : 24) == 95 ? DefaultOrigin.value() : origin;
            } catch (Exception e1) {
                throw e1;
            }
            try {
                handler.initialize(request, onPinDecision, onLoaderState, resolvedOrigin);
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int i1 = flowParity + 57;
            flowIndex = i1 % 128;
            if ((i1 % 2 != 0 ? 0 : 1) != 0) {
                return;
            }
            try {
                int i2 = 88 / 0;
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        } catch (Throwable t) {
            // Any throwable, checked or not, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    /**
     * Stores origin first, because readObject and shouldUseCachedPin read it. It then applies the
     * LOADER object, if there is one, and finally handles the USE_CACHED_PIN flag. On normal
     * return, onPinDecision has been called once: with the shouldUseCachedPin result when the flag
     * exists, otherwise with false.
     */
    private void initialize(LoaderRequest request, Function1<? super Boolean, Unit> onPinDecision,
            Function1<? super LoaderState, Unit> onLoaderState, String origin) {
        try {
            int i = flowIndex + 79;
            flowParity = i % 128;
            int i1 = i % 2;
            Intrinsics.checkNotNullParameter(request, "");
            Intrinsics.checkNotNullParameter(onPinDecision, "");
            // onLoaderState is the only callback left unchecked, because it may be null.
            Intrinsics.checkNotNullParameter((Object) origin, "");
            this.origin = origin;
            JSONObject config = request.getJson();
            getResolver();
            KeyEvent.getDeadChar(0, 0);
            // LOADER must hold a JSON object or getJSONObject throws JSONException. onLoaderState
            // receives the LoaderState only after readObject has applied the options to it.
            if ((config.has(ConfigKey.LOADER.getKey()) ? 53 : 70) == 53) {
                getResolver();
                View.MeasureSpec.makeMeasureSpec(0, 0);
                JSONObject jSONObject = config.getJSONObject(ConfigKey.LOADER.getKey());
                Intrinsics.checkNotNullExpressionValue(jSONObject, "");
                readObject(jSONObject, request);
                if ((onLoaderState != null ? 87 : 27) == 87) {
                    onLoaderState.invoke(request.getLoaderState());
                }
            }
            // The flag's value goes through getBoolean, so a value that is neither a boolean nor a
            // "true"/"false" string throws JSONException.
            if (config.has(ConfigKey.USE_CACHED_PIN.getKey())) {
                int i2;
                try {
                    int i3 = flowIndex + 99;
                    flowParity = i3 % 128;
                    i2 = i3 % 2;
                } catch (Exception e) {
                    throw e;
                }
                if (i2 == 0) {
                    getResolver();
                    ViewConfiguration.getGlobalActionKeyTimeout();
                    onPinDecision.invoke(shouldUseCachedPin(config.getBoolean(ConfigKey.USE_CACHED_PIN.getKey())));
                    try {
                        int i3 = 63 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    getResolver();
                    ViewConfiguration.getGlobalActionKeyTimeout();
                    onPinDecision.invoke(shouldUseCachedPin(config.getBoolean(ConfigKey.USE_CACHED_PIN.getKey())));
                }
                return;
            }
            // Without the USE_CACHED_PIN key, the decision defaults to false and no credential
            // sync runs.
            onPinDecision.invoke(Boolean.FALSE);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Gets the application Context from the AppHolder companion, so shouldUseCachedPin can sync
     * without taking a Context argument.
     */
    private static void syncWithAppContext(PinLoaderHandler handler) {
        int i = flowParity + 85;
        flowIndex = i % 128;
        int i1 = i % 2;
        AppHolder.Companion companion = AppHolder.COMPANION;
        handler.syncWithContext(companion.instance().context());
        int i2 = flowParity + 111;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Saves the CredentialSource's secret through CredentialWriter.save only when the value under
     * the key built by decodeString is null or empty per TextUtils.isEmpty. An existing value
     * therefore leads to no save here.
     */
    public final void syncWithContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        CredentialSource source = this.source;
        // The length argument is (getMaxKeyCode() >> 16) + 1, which is 1 whenever the maximum key
        // code is below 65536.
        int i = (KeyEvent.getMaxKeyCode() >> 16) + 1;
        char[] cs = {};
        Object[] os = new Object[1];
        decodeString(i, cs, os);
        // intern() returns the canonical String instance. The lookup result is cast to
        // CharSequence, so getValue must return a CharSequence or null.
        if (TextUtils.isEmpty((CharSequence) source.getValue(((String) os[0]).intern()))) {
            int i1 = flowParity + 89;
            flowIndex = i1 % 128;
            if ((i1 % 2 != 0 ? 99 : 63) != 99) {
                // The secret is handed to CredentialWriter as a char array, not as the String.
                char[] secret = this.source.getSecret().toCharArray();
                Intrinsics.checkNotNullExpressionValue(secret, "");
                CredentialWriter.save(context, secret);
            } else {
                char[] secret = this.source.getSecret().toCharArray();
                Intrinsics.checkNotNullExpressionValue(secret, "");
                CredentialWriter.save(context, secret);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i2 = flowParity + 45;
            flowIndex = i2 % 128;
            int i3 = i2 % 2;
        }
        int i1 = flowIndex + 81;
        flowParity = i1 % 128;
        if (i1 % 2 == 0) {
            try {
                ((PinLoaderHandler) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Copies the optional TEXT and SHOW_ICON options from the loader JSON into the request's
     * LoaderState. An absent key leaves that part of the state unchanged, while a present key of
     * the wrong type throws JSONException, which passes on through sneakyThrow. TEXT is applied
     * before SHOW_ICON, so a bad icon value still leaves the new text in place.
     */
    private final void readObject(JSONObject jSONObject, LoaderRequest request) {
        try {
            getResolver();
            String str = origin;
            int i = 0;
            Exception e;
            // origin must already have been set by initialize; otherwise an
            // UninitializedPropertyAccessException is thrown.
            if (str == null) {
                int i1 = flowIndex + 123;
                flowParity = i1 % 128;
                if (i1 % 2 == 0) {
                    try {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    try {
                        int i2 = 16 / 0;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                }
            }
            // These static platform calls take constant arguments, and their results are
            // discarded; they touch neither the JSON nor the state.
            KeyEvent.getDeadChar(0, 0);
            TypedValue.complexToFloat(0);
            TextUtils.getOffsetBefore("", 0);
            TextUtils.lastIndexOf("", '0');
            if (jSONObject.has(LoaderOption.TEXT.getLoaderOption())) {
                int i1 = flowParity + 17;
                flowIndex = i1 % 128;
                if (i1 % 2 != 0) {
                    try {
                        LoaderState state = request.getLoaderState();
                        String string = jSONObject.getString(LoaderOption.TEXT.getLoaderOption());
                        Intrinsics.checkNotNullExpressionValue(string, "");
                        state.setText(string);
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                    try {
                        ((PinLoaderHandler) null).superHashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                } else {
                    LoaderState state = request.getLoaderState();
                    // Android's org.json getString converts non-string values such as numbers to
                    // text instead of failing.
                    String string = jSONObject.getString(LoaderOption.TEXT.getLoaderOption());
                    Intrinsics.checkNotNullExpressionValue(string, "");
                    state.setText(string);
                }
            }
            // i is still 0 here, so the ternary yields 1 only when SHOW_ICON is present.
            if ((jSONObject.has(LoaderOption.SHOW_ICON.getLoaderOption()) ? 1 : i) == 1) {
                request.getLoaderState()
                        .setShowIcon(jSONObject.getBoolean(LoaderOption.SHOW_ICON.getLoaderOption()));
                try {
                    int i1 = flowParity + 47;
                    flowIndex = i1 % 128;
                    int i2 = i1 % 2;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
            }
            int i1 = flowParity + 31;
            flowIndex = i1 % 128;
            int i2 = i1 % 2;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns true only when useCached is true and the source holds a non-empty value under the
     * key built by decodeString. syncWithAppContext runs first whatever useCached is, so an empty
     * value causes a save of the secret before the check.
     */
    private final boolean shouldUseCachedPin(boolean useCached) {
        getResolver();
        String str = origin;
        boolean result = false;
        if (str == null) {
            int i = flowIndex + 1;
            flowParity = i % 128;
            int i1 = i % 2 == 0 ? 0 : 1;
            Intrinsics.throwUninitializedPropertyAccessException("");
            if (i1 != 1) {
                try {
                    ((PinLoaderHandler) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        TextUtils.getOffsetBefore("", 0);
        syncWithAppContext(this);
        // The constants 16/15 only encode useCached; false skips the lookup, and result stays
        // false.
        if ((useCached ? 16 : 15) != 15) {
            CredentialSource source = this.source;
            // The length argument comes from keyCodeFromString("") + 1; the key matches the one in
            // syncWithContext only if both length arguments come out equal.
            int i = KeyEvent.keyCodeFromString("") + 1;
            char[] cs = {};
            Object[] os = new Object[1];
            decodeString(i, cs, os);
            if (!TextUtils.isEmpty((CharSequence) source.getValue(((String) os[0]).intern()))) {
                int i1 = flowIndex + 49;
                flowParity = i1 % 128;
                int i2 = i1 % 2;
                result = true;
            }
        }
        return result;
    }

    // Decrypts an encoded string and stores the result in os[0].
    private static void decodeString(int i, char[] cs, Object[] os) {
        // CipherState.prepare builds the working array from cipherKey XOR a constant and the
        // input. Its first four chars act as a repeating key. Each later char is XORed with
        // cs1[index % 4] and passed, together with its offset and cipherKey, to a reflected method
        // whose returned char replaces it.
        try {
            CipherState state = new CipherState();
            char[] cs1 = CipherState.prepare(cipherKey
                    ^ 0xf17ac0b275acd111L, cs, i);
            state.index = 4;
            int i1 = decodeIndex + 5;
            decodeParity = i1 % 128;
            int i2 = i1 % 2;
            while (true) {
                int index;
                try {
                    index = state.index;
                } catch (Exception e) {
                    throw e;
                }
                int length = cs1.length;
                int i3 = 1;
                if ((index < length ? 0 : 1) != 1) {
                    // offset is the position relative to the start of the output, so index 4 gives
                    // offset 0.
                    state.offset = state.index - 4;
                    int position = state.index;
                    long l = cs1[state.index] ^ cs1[state.index % 4];
                    long l1 = state.offset;
                    long l2 = cipherKey;
                    char charValue;
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = l2;
                        os1[1] = l1;
                        os1[0] = l;
                        // Each reflected Method is cached in ReflectionCache under a fixed int
                        // key, so the class load and the getMethod lookup run only when the cache
                        // has no entry for that key.
                        Object o1 = ReflectionCache.cache.get(-1162548397);
                        if (o1 == null) {
                            Class c = (Class) ReflectionCache.loadClass(48
                                    - TextUtils.lastIndexOf("", '0', 0, 0), (char) Color.red(0), Color.alpha(0) + 1510);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            decodeName(b, b1, (byte) (b1 + 1), os2);
                            o1 = c.getMethod((String) os2[0], long.class, long.class, long.class);
                            ReflectionCache.cache.put(-1162548397, o1);
                        }
                        charValue = (Character) ((Method) o1).invoke(null, os1);
                    } catch (Throwable e) {
                        // Method.invoke wraps errors in InvocationTargetException; the cause is
                        // rethrown so that callers see the original error.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cs1[position] = charValue;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = state;
                        os1[0] = state;
                        Object o1 = ReflectionCache.cache.get(1319151859);
                        if (o1 == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class c = (Class) ReflectionCache.loadClass(4
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    TextUtils.getOffsetBefore("", 0) + 1418);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            decodeName(b, b1, (byte) b1, os2);
                            o1 = c.getMethod((String) os2[0], Object.class, Object.class);
                            ReflectionCache.cache.put(1319151859, o1);
                        }
                        ((Method) o1).invoke(null, os1);
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The output leaves out the four leading key chars; for example, a 9-char cs1
                // yields a 5-char string.
                String s = new String(cs1, 4, cs1.length - 4);
                int i4 = decodeIndex + 1;
                decodeParity = i4 % 128;
                if ((i4 % 2 != 0 ? 0 : i3) != 0) {
                    try {
                        ((PinLoaderHandler) null).superHashCode();
                        os[0] = s;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                os[0] = s;
                return;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Builds a method name from NAME_TABLE and stores it in os[0].
    private static void decodeName(byte b, int i, byte b1, Object[] os) {
        // The output has b*4+1 bytes. The first byte is b1*4+102, and each later byte adds the
        // next NAME_TABLE entry, reading from index 4 - i*4 onward.
        byte[] bs = NAME_TABLE;
        int i1 = b1 * 4 + 102;
        int i2 = b * 4 + 1;
        int i3 = 3 - i * 4;
        byte[] bs1 = new byte[i2];
        int i4 = i2 - 1;
        int i5;
        if (bs == null) {
            int i6;
            i3 = i6 = i3;
            i5 = 0;
            i1 = i4 + i6;
        } else {
            i5 = 0;
        }
        while (true) {
            bs1[i5] = (byte) i1;
            if (i5 == i4) {
                // The String(byte[], int hibyte) constructor turns each byte into a char with high
                // byte 0, so no charset is involved.
                os[0] = new String(bs1, 0);
                return;
            }
            i3++;
            byte b2 = bs[i3];
            i5++;
            i1 += b2;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

    /**
     * Calls Object.hashCode through super, bypassing any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
