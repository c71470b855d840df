/*
 * Reacts to remote replies with DevSession events. notifyBuilder writes "true" into the
 * SessionProvider store under a decoded key, posts a DevSession, and then runs the done action
 * from actionSet if there is one. notifyPair posts a DevSession built from its two strings and
 * runs the failed action if there is one. The key comes from decodeString, which rewrites a char
 * buffer through a MonitorTimeout cursor and two static helpers that are found by reflection and
 * cached in ReflectionCache.methodCache, with decodeMethodName building their names from
 * decodeTable.
 */
package o;

import app.BaseResponse;

import app.EventCatalog;

import core.SessionData;
import core.SessionProvider;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.calmetra.configurationmanager.entities.ConfigAction;
import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;

public final class BaseManifest$6 extends RemoteReplyHandler {
    public static final int decodeKeyLength;
    public static final byte[] decodeTable;
    private static int decodeCounterA;
    private static int decodeCounterB;
    private static int decodeOffsetA;
    private static int decodePart;
    /**
     * decodeOffset is used twice: XORed with a mask to seed MonitorTimeout.decodeChars, and
     * unmasked as the third argument of the per-character helper, so one value drives both stages
     * of decoding.
     */
    private static long decodeOffset;

    static {
        decodeTable = new byte[]{};
        decodeKeyLength = 201;
        decodePart = 0;
        decodeCounterA = 0;
        decodeOffsetA = 1;
        decodeCounterB = 1;
        decodeOffset = -5241842448491508378L;
    }

    /**
     * Only forwards its arguments to RemoteReplyHandler, with no null checks or string decoding of
     * its own.
     */
    public BaseManifest$6(EventCatalog.Type session, String str, String str2, ConfigActionSet configActionSet, Context context) {
        super(session, str, str2, configActionSet, context);
    }

    /**
     * Casts the response to AsyncFallback, so any other BaseResponse fails with a
     * ClassCastException before the store is touched.
     */
    @Override // o.RemoteReplyHandler
    protected final void notifyBuilder(BaseResponse resourceLoadContext$Builder) {
        AsyncFallback asyncFallback = (AsyncFallback) resourceLoadContext$Builder;
        String logTag = tag;
        ViewConfiguration.getJumpTapTimeout();
        // SessionProvider.initialize() runs before SessionProvider.get() on each call, keeping
        // that order for the write that follows.
        SessionProvider.initialize();
        SessionData writer = SessionProvider.get();
        int zero = 0;
        int offset = -TextUtils.indexOf("", '0', 0, 0);
        char[] encoded = {};
        Object[] result = new Object[1];
        // decodeString receives the negated result of a search in an empty string as its offset;
        // the decoded text is interned and used as the key under which "true" is written.
        decodeString(offset, encoded, result);
        writer.write(((String) result[0]).intern(), Boolean.TRUE.toString());
        EventBus.getDefault()
                .post(new DevSession());
        // With no done action, the method only updates its counters and returns; otherwise the
        // action is wrapped in a new ConfigActionSet and run through
        // NativePermissionExtensionInvoker.
        ConfigAction actionDone = actionSet.getActionDone();
        if ((actionDone == null ? 1 : 0) != 0) {
            int counter = decodeOffsetA + 55;
            decodePart = counter % 128;
            int parity = counter % 2;
            String doneTag = tag;
            TextUtils.indexOf("", '0', 0, 0);
            int nextCounter = decodeOffsetA + 23;
            decodePart = nextCounter % 128;
            if ((nextCounter % 2 == 0 ? 1 : zero) != 1) {
                try {
                    ((BaseManifest$6) null).superHashCode();
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return;
        }
        String doneTag = tag;
        ViewConfiguration.getPressedStateDuration();
        NativePermissionExtensionInvoker.invoke(new ConfigActionSet(actionDone));
    }

    /**
     * The two strings go straight into the DevSession event, which is posted before the failed
     * action is checked, so subscribers are notified even when no action is configured.
     */
    @Override
    protected final void notifyPair(String str, String str2) {
        String logTag = tag;
        EventCatalog.Type currentSession = eventType;
        TextUtils.indexOf("", '0');
        EventBus.getDefault()
                .post(new DevSession(str, str2));
        ConfigAction actionFailed = actionSet.getActionFailed();
        // The ternary is a null test: 62 means there is no failed action, and the method ends
        // after stepping decodeOffsetA by 85 modulo 128.
        if ((actionFailed == null ? 62 : 34) != 34) {
            int current;
            try {
                current = decodePart;
            } catch (Exception e) {
                throw e;
            }
            int counter = current + 85;
            decodeOffsetA = counter % 128;
            int parity = counter % 2;
            String failedTag = tag;
            ViewConfiguration.getDoubleTapTimeout();
            return;
        }
        try {
            String failedTag = tag;
            Color.blue(0);
            // A configured failed action is wrapped in its own ConfigActionSet and run; exceptions
            // from it propagate unchanged through the catch that rethrows them.
            NativePermissionExtensionInvoker.invoke(new ConfigActionSet(actionFailed));
        } catch (Exception e) {
            throw e;
        }
        // decodeOffsetA is stepped by 117 modulo 128; for example, decodePart 0 gives 117.
        int i = decodePart + 117;
        decodeOffsetA = i % 128;
        int i2 = i % 2;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(int offset, char[] encoded, Object[] out) {
        // The first four chars of the buffer act only as a key, read through position % 4, and are
        // dropped when out[0] is built from index 4 onwards; decoding therefore starts at position
        // 4.
        try {
            MonitorTimeout monitorTimeout = new MonitorTimeout();
            char[] decodeChars = MonitorTimeout.decodeChars(decodeOffset
                    ^ 0xf17ac0b275acd111L, encoded, offset);
            monitorTimeout.position = 4;
            int counter = decodeCounterA + 89;
            decodeCounterB = counter % 128;
            int parity = counter % 2;
            // The 35/91 ternary is just the bound check position < length, so a buffer of four
            // chars or fewer skips the loop and yields an empty string.
            while ((monitorTimeout.position < decodeChars.length ? 35 : 91) != 91) {
                int current;
                Exception failure;
                try {
                    current = decodeCounterA;
                } catch (Exception e) {
                    failure = e;
                    throw failure;
                }
                int next = current + 85;
                int wrapped = next % 128;
                try {
                    decodeCounterB = wrapped;
                } catch (Exception e) {
                    failure = e;
                    throw failure;
                }
                int nextParity = next % 2;
                // offset is position - 4, the index of this char in the final string; for example,
                // position 6 gives offset 2.
                monitorTimeout.offset = monitorTimeout.position - 4;
                int position = monitorTimeout.position;
                // Each char is XORed with the key char at position % 4 before the helper sees it;
                // for example, position 9 pairs with decodeChars[1].
                long pair = decodeChars[monitorTimeout.position] ^ decodeChars[monitorTimeout.position % 4];
                long charOffset = monitorTimeout.offset;
                long key = decodeOffset;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = charOffset;
                    args[0] = pair;
                    // The helper's Method is looked up through findClass and decodeMethodName only
                    // on a cache miss and is then stored under its int key, so later characters
                    // skip the lookup.
                    Object method = ReflectionCache.methodCache.get(-1162548397);
                    if (method == null) {
                        int classId = (byte) KeyEvent.getModifierMetaStateMask() + 50;
                        float minVolume = AudioTrack.getMinVolume();
                        Class target = (Class) ReflectionCache.findClass(classId,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 1510 - Color.green(0));
                        byte base = (byte) (decodeKeyLength & 7);
                        byte lengthFactor = (byte) decodeTable[0];
                        Object[] name = new Object[1];
                        decodeMethodName(base, lengthFactor, (byte) lengthFactor, name);
                        method = target.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1162548397, method);
                    }
                    // The helper maps the XORed pair, the output offset and decodeOffset to one
                    // char, which overwrites the same buffer slot in place.
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // InvocationTargetException is unwrapped so the helper's own exception
                    // surfaces; an exception with no cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decodeChars[position] = decodedChar;
                // Nothing else in the loop body changes monitorTimeout.position, so the loop
                // relies on this helper, which receives the cursor in both arguments, to move it
                // forward.
                try {
                    Object[] args = new Object[2];
                    args[1] = monitorTimeout;
                    args[0] = monitorTimeout;
                    Object method = ReflectionCache.methodCache.get(1319151859);
                    if (method == null) {
                        int classId = View.MeasureSpec.makeMeasureSpec(0, 0) + 3;
                        char classKey = (char) View.MeasureSpec.getMode(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class target = (Class) ReflectionCache.findClass(classId, classKey,
                                1418 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        byte base = (byte) decodeTable[0];
                        byte lengthFactor = (byte) base;
                        Object[] name = new Object[1];
                        decodeMethodName(base, lengthFactor, (byte) lengthFactor, name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1319151859, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(decodeChars, 4, decodeChars.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name for reflective lookup from decodeTable.
    private static void decodeMethodName(short base, int start, short lengthFactor, Object[] out) {
        // position starts at start * 4 + 4 and value at base * 4 + 102, and length = lengthFactor
        // * 3 + 1 chars are produced, each after the first adding the next table byte; a null
        // table adds length to the first value and skips one entry.
        int position = start * 4 + 4;
        int length = lengthFactor * 3 + 1;
        int value = base * 4 + 102;
        byte[] table = decodeTable;
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
            value += length;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (++index == length) {
                // The high byte 0 maps each byte b to the char (b & 0xff).
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[position];
            position++;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the caught throwable, checked or unchecked,
        // leaves decodeString unchanged.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
