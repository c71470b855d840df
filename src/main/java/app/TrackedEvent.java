/*
 * Tracks one timed event. Each instance owns a Firebase Performance trace named after its event
 * type and reports start and finish to the observer from EventHub. For every type except
 * REPORT_LOG it also keeps a pending EventRecord in session. start is expected first: it begins
 * the trace, notifies the observer and writes the new record to the EventHub repository. send then
 * stamps end time, status and detail on the record, and finish tags and stops the trace, stores
 * the record and clears session.
 */
package app;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;
import java.util.Collections;
import o.CipherState;
import o.ReflectionCache;
import o.EventRecord;

public abstract class TrackedEvent {
    public static final int encodedKey;
    public static final byte[] encodedBytes = {};

    private static int oddCursor;

    private static long secretKey;

    private static int stepA;

    private static int evenCursor;

    private static int stepB;

    protected String eventId;

    protected ConfigActionSet actionSet;

    protected Context context;

    public EventCatalog.Type eventType;

    /**
     * Holds a copy of the constructor's suffix. finish turns it back into a String and sets it on
     * the record. A null suffix throws NullPointerException in the constructor.
     */
    private final char[] suffixChars;

    private final Trace trace;

    /**
     * Null until start creates a record for a non-REPORT_LOG type, and null again once finish
     * stores it. send and finish check it before touching the record.
     */
    protected EventRecord session;

    /**
     * Set by the first start call and never cleared here, so later start calls return before
     * touching the trace, observer or repository.
     */
    private boolean started = false;

    static {
        encodedKey = 154;
        oddCursor = 0;
        evenCursor = 1;
        stepA = 0;
        stepB = 1;
        secretKey = -7442629608690327926L;
    }

    protected abstract String eventName();

    /**
     * EventHub is initialised before it is asked for the observer, which is then told this event's
     * type and id have started.
     */
    private void notifyStarted() {
        int i = stepA + 53;
        stepB = i % 128;
        int i2 = i % 2;
        EventHub.initialize();
        EventObserver observer = EventHub.observer();
        eventName();
        KeyEvent.getModifierMetaStateMask();
        observer.onStarted(this.eventType, this.eventId);
        int i3 = stepA + 107;
        stepB = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Ordering inside start: the trace starts before the observer is notified. A REPORT_LOG event
     * stops right after that and creates or writes no record.
     */
    public void start() {
        int i = stepA + 99;
        stepB = i % 128;
        if (i % 2 == 0) {
            boolean z = this.started;
            // Always throws NullPointerException.
            int length = ((Object[]) null).length;
            if (z) {
                int i1 = stepA + 55;
                stepB = i1 % 128;
                int i2 = i1 % 2;
                return;
            }
        } else if (this.started) {
            int i1 = stepA + 55;
            stepB = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        // The flag is set before any later step runs, so a throw further down still leaves the
        // instance marked as started.
        this.started = true;
        this.trace.start();
        notifyStarted();
        String name = this.eventType.name();
        if (name.equals(EventCatalog.Type.REPORT_LOG.name())) {
            return;
        }
        Object[] objArr = new Object[1];
        numberToHex(KeyEvent.normalizeMetaState(0) + 1, new char[]{}, objArr);
        this.session = EventRecords.create(((String) objArr[0]).intern(), name, this.eventId, null, EventRecord.Status.PENDING, this.context);
        EventHub.initialize();
        // The record is written as a one-element list with flag false. finish later hands the
        // completed record to EventRecords.store with flag true.
        EventHub.repository().write(Collections.singletonList(this.session), false);
    }

    protected TrackedEvent(EventCatalog.Type eventType, ConfigActionSet configActionSet, String eventId, String suffix, Context context2) {
        this.eventType = eventType;
        this.eventId = eventId;
        this.actionSet = configActionSet;
        this.suffixChars = suffix.toCharArray();
        this.context = context2;
        this.trace = FirebasePerformance.getInstance().newTrace(eventType.name());
    }

    // Decodes an obfuscated string and stores it in objArr[0].
    private static void numberToHex(int i, char[] cArr, Object[] objArr) {
        // Gets a char array from CipherState.prepare using the mixed key, cArr and i, then
        // replaces each char from index 4 onward. For each index, the char is XORed with one of
        // the first four chars (index % 4); that value, the index minus 4 and secretKey go to a
        // static method found by reflection. A second reflected method then receives the shared
        // CipherState twice, and the loop depends on it to advance state.index.
        try {
            CipherState state = new CipherState();
            char[] chars = CipherState.prepare(secretKey ^ 0xf17ac0b275acd111L, cArr, i);
            state.index = 4;
            while (state.index < chars.length) {
                int i2 = evenCursor + 25;
                oddCursor = i2 % 128;
                int i3 = i2 % 2;
                state.offset = state.index - 4;
                int target = state.index;
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = secretKey;
                char decoded;
                try {
                    Object[] args = {mixed, offset, key};
                    // Reflected methods are cached in ReflectionCache.methods under an integer
                    // key, so the class load and name lookup below run only while the cache lacks
                    // that key.
                    Object method = ReflectionCache.methods.get(-1162548397);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class cls = (Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777265,
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1509);
                        byte b = (byte) 0;
                        Object[] nameHolder = new Object[1];
                        decodeChunk(b, b, b, nameHolder);
                        method = cls.getMethod((String) nameHolder[0], long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1162548397, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // so the cause is rethrown and callers see the target's own exception.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                chars[target] = decoded;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(1319151859);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 3,
                                (char) (Color.rgb(0, 0, 0) + 16777216),
                                1418 - View.resolveSizeAndState(0, 0, 0));
                        byte b = (byte) 0;
                        Object[] nameHolder = new Object[1];
                        decodeChunk(b, b, (byte) (b + 1), nameHolder);
                        method = cls.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectionCache.methods.put(1319151859, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The first four chars are read only as the XOR mask in the loop and are left out of
            // the result.
            String str = new String(chars, 4, chars.length - 4);
            int i4 = evenCursor + 79;
            oddCursor = i4 % 128;
            if (i4 % 2 != 0) {
                // Always throws NullPointerException.
                int length = ((Object[]) null).length;
            }
            objArr[0] = str;
        } catch (Throwable th) {
            // rethrow lets any Throwable, checked or not, leave this method even though it
            // declares no throws clause.
            throw rethrow(th);
        }
    }

    /**
     * EventHub is initialised before the observer is told that this event's type and id have
     * finished. send calls this first, so the callback happens even when no record exists.
     */
    public final void dispatchEvent() {
        int i = stepB + 51;
        stepA = i % 128;
        int i2 = i % 2;
        EventHub.initialize();
        EventObserver observer = EventHub.observer();
        eventName();
        ViewConfiguration.getLongPressTimeout();
        observer.onFinished(this.eventType, this.eventId);
    }

    /**
     * The observer hears of the finish before the session check. A missing record, as for
     * REPORT_LOG or after finish, still gets the callback but no record update.
     */
    protected final void send(EventRecord.Status status, String str) {
        int i = stepB + 19;
        stepA = i % 128;
        EventRecord record;
        if (i % 2 != 0) {
            dispatchEvent();
            record = this.session;
            // Always throws ArithmeticException.
            int i2 = 56 / 0;
            if (record == null) {
                int i1 = stepB + 77;
                stepA = i1 % 128;
                int i3 = i1 % 2;
                return;
            }
        } else {
            dispatchEvent();
            record = this.session;
            if (record == null) {
                int i1 = stepB + 77;
                stepA = i1 % 128;
                int i3 = i1 % 2;
                return;
            }
        }
        record.setEndTime(System.currentTimeMillis());
        this.session.setStatus(status);
        this.session.setDetail(str);
    }

    protected final void finish(EventRecord.Status status) {
        // The status attribute goes on the trace before the session check, so the trace is tagged
        // and stopped even when no record exists.
        Trace trace2 = this.trace;
        int opacity = Drawable.resolveOpacity(0, 0) + 1;
        Object[] objArr = new Object[1];
        numberToHex(opacity, new char[]{}, objArr);
        trace2.putAttribute(((String) objArr[0]).intern(), status.name());
        EventRecord record = this.session;
        if (record == null) {
            int i1 = stepA + 3;
            stepB = i1 % 128;
            int i2 = i1 % 2;
            this.trace.stop();
            return;
        }
        if (record.getResultLabel() != null) {
            Trace trace3 = this.trace;
            float complexToFloat = TypedValue.complexToFloat(0);
            int seed = 1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            Object[] objArr2 = new Object[1];
            numberToHex(seed, new char[]{}, objArr2);
            trace3.putAttribute(((String) objArr2[0]).intern(), this.session.getResultLabel());
            int i2 = stepB + 69;
            stepA = i2 % 128;
            int i3 = i2 % 2;
        }
        this.trace.stop();
        // Device state is queried from the context only when the record has none yet, so a value
        // set earlier is kept.
        if (this.session.getDeviceState() == null) {
            int i1 = stepA + 79;
            stepB = i1 % 128;
            int i2 = i1 % 2;
            int deviceState = DeviceStates.query(this.context, false);
            this.session.setDeviceState(deviceState, this.context);
        }
        this.session.setSuffix(String.valueOf(this.suffixChars));
        // session is cleared after the record is stored. After that, send and finish leave this
        // record alone, and a repeated finish only tags and stops the trace.
        EventRecords.store(this.session, true);
        this.session = null;
    }

    // Returns true only when no context has been set.
    protected final boolean hasContext() {
        int i = stepB + 61;
        stepA = i % 128;
        int i2 = i % 2;
        Context context2 = this.context;
        if (i2 != 0) {
            // Always throws NullPointerException.
            ((TrackedEvent) null).superHashCode();
        }
        if (context2 != null) {
            return false;
        }
        int i3 = stepB + 115;
        stepA = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    public final EventCatalog.Type getEventType() {
        int i = stepA + 93;
        stepB = i % 128;
        int i2 = i % 2;
        EventCatalog.Type type = this.eventType;
        int i3 = stepA + 77;
        stepB = i3 % 128;
        int i4 = i3 % 2;
        return type;
    }

    /**
     * Builds a String from a running byte value. The output length is 1 - 2*i2 and table reading
     * starts at index 4 - 3*i; each later byte adds the next table byte to the running value. For
     * example, i2 = 0 gives length 1, so only out[0] is written and the loop returns before
     * reading the table.
     */
    private static void decodeChunk(int i, int i2, int i3, Object[] objArr) {
        int value = 106 - i3 * 4;
        int pos = 4 - i * 3;
        int length = 1 - i2 * 2;
        byte[] bArr = encodedBytes;
        byte[] out = new byte[length];
        int last = length - 1;
        int n;
        if (bArr == null) {
            int start = pos;
            n = 0;
            pos++;
            value = last + start;
        } else {
            n = 0;
        }
        while (true) {
            out[n] = (byte) value;
            if (n == last) {
                objArr[0] = new String(out, 0);
                return;
            }
            byte b = bArr[pos];
            n++;
            pos++;
            value += b;
        }
    }

    /**
     * The cast to T is erased, so the argument is thrown as is, whatever its type. The
     * RuntimeException return type lets callers write throw rethrow(th), so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
