/*
 * Keeps, for each CustomerField.Kind, a list of CustomerField listeners plus a state, and keeps a
 * map from command strings to lists of Worker handlers whose members are also registered with the
 * default EventBus. Every read or change of the per-kind lists and states locks on the subscribers
 * map, so callers on different threads see them one at a time. The constructor fills a list for
 * every Kind, builds its helper objects and then registers this hub under a command name that
 * decodeChars builds at runtime. That registration also puts the hub on the EventBus, so
 * handleEvent receives MessageEvent posts on a background thread. isFastClick throttles view
 * clicks, and the static helpers build strings from char and byte tables, calling methods found
 * through ReflectionCache.
 */
package core;

import o.ListUtils;

import android.content.Context;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import o.AnalyticsHelper;
import o.DecodeState;
import o.ReflectionCache;

public class EventHub implements Worker {
    /**
     * Holds one SubscriberList per Kind, created in the constructor for every enum constant, so
     * get(kind) never returns null for a non-null kind.
     */
    private final Map<CustomerField.Kind, SubscriberList> subscribers = new HashMap<>();
    private final AvailabilityChecker availability;
    private final ErrorRecorder recordError;
    private final AnalyticsHelper analyticsHelper;
    /**
     * Maps a command to the workers registered for it. register appends to this list and
     * unregister drops the whole entry.
     */
    private final Map<String, List<Worker>> handlers;
    /**
     * Holds the time of the last click that isFastClick accepted. It starts at zero, so the first
     * click is always accepted.
     */
    private long lastClickTime;
    /**
     * Holds the char table that decodeChars reads. The static initializer sets it before any
     * constructor runs.
     */
    private static char[] encodedChars;
    private static int stateIndex = 0;
    private static int stateSeed = 1;
    public static final byte[] decodeBytes = {};
    public static final int xorKey = 205;
    /**
     * Both counters start in range and are only ever assigned a value taken modulo 128, so they
     * stay within 0 to 127.
     */
    private static int counterA = 0;
    private static int counterB = 1;

    static {
        // This must run before the first decodeChars call, which the constructor makes. Class
        // initialization guarantees that order.
        initCachedChars();
        int next = counterA + 61;
        counterB = next % 128;
        int parity = next % 2;
    }

    public EventHub(Context context) {
        // Every Kind gets an empty list here, before any listener method can look one up.
        for (CustomerField.Kind kind : CustomerField.Kind.values()) {
            subscribers.put(kind, new SubscriberList());
            int next = counterB + 37;
            counterA = next % 128;
            int parity = next % 2;
        }

        availability = new AvailabilityChecker(context);
        recordError = new ErrorRecorder();
        analyticsHelper = new AnalyticsHelper();
        handlers = new HashMap<>();
        // register takes varargs, so the hub is wrapped in a one-element array.
        Worker[] self = {this};
        int[] params = {};
        byte[] flags = {0, 1, 0, 0, 0, 0, 0, 1, 1, 0, 0, 1};
        Object[] out = new Object[1];
        // decodeChars writes its result String into out[0]. The interned form becomes the command
        // key.
        decodeChars(false, params, flags, out);
        // Registering the hub also registers it with EventBus if it is not already registered,
        // which is what makes its @Subscribe method live.
        register(((String) out[0]).intern(), self);
    }

    /**
     * A null kind makes the HashMap lookup return null, and getItems then throws a
     * NullPointerException. The same holds for every per-kind method below.
     */
    public final void addListener(CustomerField.Kind kind, CustomerField listener) {
        synchronized (subscribers) {
            subscribers.get(kind).getItems().add(listener);
        }
    }

    public final void removeListener(CustomerField.Kind kind, CustomerField listener) {
        synchronized (subscribers) {
            subscribers.get(kind).getItems().remove(listener);
        }
    }

    public final void clearListeners(CustomerField.Kind kind) {
        synchronized (subscribers) {
            subscribers.get(kind).getItems().clear();
        }
    }

    /**
     * Listeners run on the caller's thread while the lock is held, so other threads calling any
     * per-kind method wait until every listener has returned.
     */
    public final void notifyListeners(CustomerField.Kind kind) {
        synchronized (subscribers) {
            List<CustomerField> listeners = subscribers.get(kind).getItems();
            Integer.valueOf(listeners.size());
            for (CustomerField listener : listeners) {
                listener.onEvent(kind);
            }
        }
    }

    /**
     * The state lives inside the kind's SubscriberList, so reading it takes the same lock as the
     * listener list.
     */
    public final CustomerField.State getState(CustomerField.Kind kind) {
        synchronized (subscribers) {
            return subscribers.get(kind).getState();
        }
    }

    /**
     * The state is replaced under the lock, so a concurrent getState sees either the old value or
     * the new one.
     */
    public final void setState(CustomerField.Kind kind, CustomerField.State state) {
        synchronized (subscribers) {
            subscribers.get(kind).setState(state);
        }
    }

    public final AvailabilityChecker getAvailability() {
        int next = counterB + 101;
        counterA = next % 128;
        AvailabilityChecker result = availability;
        if (next % 2 != 0) {
            int fail = 71 / 0;
        }
        return result;
    }

    public final ErrorRecorder getRecordError() {
        int next = counterB + 95;
        ErrorRecorder result;
        counterA = next % 128;
        if ((next % 2 != 0)) {
            result = recordError;
            int fail = 87 / 0;
        } else {
            result = recordError;
        }
        return result;
    }

    public final AnalyticsHelper getAnalyticsHelper() {
        int next = counterB + 5;
        counterA = next % 128;
        AnalyticsHelper result;
        if ((next % 2 == 0)) {
            result = this.analyticsHelper;
        } else {
            result = this.analyticsHelper;
            ((EventHub) null).hashCode();
        }
        int next2 = counterA + 69;
        counterB = next2 % 128;
        if (next2 % 2 != 0) {
            return result;
        }
        ((EventHub) null).hashCode();
        return result;
    }

    /**
     * Returns null when no worker has been registered for the command.
     */
    public final List<Worker> getHandlers(String command) {
        List<Worker> handlerList;
        int next = counterA + 47;
        counterB = next % 128;
        if ((next % 2 == 0)) {
            handlerList = handlers.get(command);
            int fail = 53 / 0;
        } else {
            handlerList = handlers.get(command);
        }
        return handlerList;
    }

    /**
     * Adds the workers to the command's list and registers any of them with EventBus that are not
     * already registered. When lengthOf reports no workers, only onNothingRegistered is called and
     * nothing else changes.
     */
    public final void register(String command, Worker... workers) {
        int next = counterB + 115;
        counterA = next % 128;
        int parity = next % 2;
        if ((ListUtils.lengthOf(workers) <= 0)) {
            RegistrationHelper.onNothingRegistered(workers);
            return;
        }
        // The list is created on first use of a command, and later calls append to the same list.
        List<Worker> list = handlers.get(command);
        if (list == null) {
            list = new ArrayList<>();
            handlers.put(command, list);
            int next2 = counterA + 73;
            counterB = next2 % 128;
        }

        EventBus dispatcher = EventBus.getDefault();
        int length = workers.length;
        int counter = 0;

        while (counter < length) {
            int next3 = counterA + 55;
            counterB = next3 % 128;
            Worker worker = workers[counter];
            // Workers are appended even when already present, so registering one worker twice
            // under the same command lists it twice.
            list.add(worker);
            boolean registered = dispatcher.isRegistered(worker);
            if ((next3 % 2 == 0)) {
                int fail = 51 / 0;
            }
            // EventBus.register throws for a subscriber that is already registered. The
            // isRegistered check lets one worker serve several commands.
            if (!registered) {
                int next4 = counterB + 45;
                counterA = next4 % 128;
                dispatcher.register(worker);
            }
            counter++;
        }
        // Receives the whole list for the command, including workers added by earlier calls.
        RegistrationHelper.onRegistered(list);
    }


    /**
     * Drops the command's entry and returns the removed list, or null if the command was never
     * registered. The workers stay registered with EventBus.
     */
    public final List<Worker> unregister(String command) {
        int next = counterB + 93;
        counterA = next % 128;
        int parity = next % 2;

        List<Worker> removedHandlers = handlers.remove(command);

        int nextParity = counterA + 31;
        counterB = nextParity % 128;

        if ((nextParity % 2 == 0)) {
            int parityCheck = 12 / 0;
        }

        return removedHandlers;
    }


    // A click within 450 ms of the previous one counts as repeated, unless the view is tagged as coming from a composite listener.
    public final boolean isFastClick(View view) {
        int next = counterB + 103;
        counterA = next % 128;
        int next2 = next % 2;
        // A view whose tag marks it as coming from a composite listener skips the timing check and
        // falls through to update lastClickTime.
        Boolean fromComposite = (Boolean) view.getTag(com.ixvoza.mpesa.R.id.tag_is_from_composite_view_on_click_listener);
        if (!Boolean.TRUE.equals(fromComposite)) {
            long currentTime = System.currentTimeMillis();
            long timeDifference = currentTime - lastClickTime;
            // Example: the last accepted click was at 1000 ms and this one comes at 1300 ms. The
            // difference is 300, which is under 450, so the click counts as fast and lastClickTime
            // stays at 1000.
            if (timeDifference < 450) {
                boolean isFastClick = true;
                int next3 = counterB + 27;
                counterA = next3 % 128;
                if ((next3 % 2 != 0)) {
                    isFastClick = false;
                }
                int next4 = counterB + 37;
                counterA = next4 % 128;
                if ((next4 % 2 != 0)) {
                    ((EventHub) null).hashCode();
                }
                return isFastClick;
            }
        }

        // Only accepted clicks move the timestamp, so the 450 ms window is measured from the last
        // accepted click, not from the last attempt.
        lastClickTime = System.currentTimeMillis();
        return false;
    }


    /**
     * With ThreadMode.ASYNC, EventBus calls this on a background pool thread, never on the posting
     * thread. A non-empty message leads to onMessage. An empty or null message leads to
     * onEmptyMessage, since TextUtils.isEmpty treats null as empty.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void handleEvent(MessageEvent event) {
        int next = counterB + 29;
        counterA = next % 128;
        boolean condition = true;
        if ((next % 2 != 0)) {
            Object[] diffArray = new Object[0];
            diffArray[1] = event;
            if (!TextUtils.isEmpty(event.getMessage())) {
                EventActions.onMessage(null);
                return;
            }
        } else {
            if (TextUtils.isEmpty(event.getMessage())) {
                condition = false;
            }
            if (condition) {
                EventActions.onMessage(null);
                return;
            }
        }
        EventActions.onEmptyMessage();
        int nextIndex = counterA + 95;
        counterB = nextIndex % 128;
        boolean shouldReturn = (nextIndex % 2 == 0);
        if (shouldReturn) {
            int result = ((Object[]) null).length;
        }
    }

    // Decodes an encoded string into out[0].
    private static void decodeChars(boolean reverse, int[] params, byte[] flags, Object[] out) {
        // Any throwable from this block, including checked ones raised by reflective calls,
        // reaches the caller unwrapped through sneakyThrow.
        try {
            DecodeState state2 = new DecodeState();
            // params holds four values in order: the start offset into the table, the number of
            // chars, a shift subtracted from each char, and a rotation amount.
            int start = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            // When the table exists, each of its chars is first mapped through a static one-int
            // method found by reflection. That method is cached under a fixed key, so the lookup
            // happens only on the first call.
            char[] deChars = encodedChars;
            if (deChars != null) {
                char[] temp = new char[deChars.length];
                for (int j = 0; j < deChars.length; j++) {
                    try {
                        Object[] args = {(int) deChars[j]};
                        Object method = ReflectionCache.cache.get(-147554735);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.findClass(41 + (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) (1 + TextUtils.lastIndexOf("", '0', 0, 0)), 1707 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))).getMethod("", int.class);
                            ReflectionCache.cache.put(-147554735, method);
                        }
                        temp[j] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the callee's exception in InvocationTargetException.
                        // The cause is rethrown so callers see the underlying exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw e;
                        }
                    }
                }
                deChars = temp;
            }
            char[] deEncode = new char[count];
            // Only the slice [start, start + count) of the mapped table is decoded further.
            System.arraycopy(deChars, start, deEncode, 0, count);
            // With flags present, each char is combined with the previous output char, which
            // starts at 0. The flag at that position selects one of two reflective two-int
            // methods.
            if (flags != null) {
                stateSeed = (stateIndex + 13) % 128;
                char[] deKey = new char[count];
                state2.cursor = 0;
                char cur = 0;
                // Nothing in this loop increments state2.cursor directly, so the loop ends only
                // because of what the reflective call at the end of each pass does to state2.
                for (; ; ) {
                    if (!(state2.cursor < count)) {
                        deEncode = deKey;
                        break;
                    }
                    stateIndex = (stateSeed + 79) % 128;
                    if (flags[state2.cursor] != 1) {
                        try {
                            Object[] args = {(int) deEncode[state2.cursor], (int) cur};
                            Object method = ReflectionCache.cache.get(1704763257);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class cls = (Class) ReflectionCache.findClass((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3, (char) (10171 - (android.os.Process.myPid() >> 22)), 1273 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                Object[] name = new Object[1];
                                decodeArray((byte) 0, 0, (byte) decodeBytes.length, name);
                                method = cls.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.cache.put(1704763257, method);
                            }
                            deKey[state2.cursor] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e2) {
                            Throwable cause2 = e2.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            } else {
                                throw e2;
                            }
                        }
                    } else {
                        int next = stateSeed + 93;
                        stateIndex = next % 128;
                        if (next % 2 != 0) {
                            try {
                                Object[] args4 = {(int) deEncode[state2.cursor], (int) cur};
                                Object method3 = ReflectionCache.cache.get(-95519441);
                                if (method3 == null) {
                                    Class cls = (Class) ReflectionCache.findClass(3 - TextUtils.getCapsMode("", 0, 0), (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), ImageFormat.getBitsPerPixel(0) + 866);
                                    Object[] name = new Object[1];
                                    decodeArray((byte) 0, 0, (byte) 5, name);
                                    method3 = cls.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.cache.put(-95519441, method3);
                                }
                                deKey[state2.cursor] = (Character) ((Method) method3).invoke(null, args4);
                            } catch (Throwable e6) {
                                Throwable cause5 = e6.getCause();
                                if (cause5 != null) {
                                    throw cause5;
                                } else {
                                    throw e6;
                                }
                            }
                            int fail = ((Object[]) null).length;
                        } else {
                            try {
                                Object[] args5 = {(int) deEncode[state2.cursor], (int) cur};
                                Object method4 = ReflectionCache.cache.get(-95519441);
                                if (method4 == null) {
                                    Class cls = (Class) ReflectionCache.findClass(TextUtils.getOffsetAfter("", 0) + 3, (char) View.resolveSize(0, 0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 865);
                                    Object[] name = new Object[1];
                                    decodeArray((byte) 0, 0, (byte) 5, name);
                                    method4 = cls.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.cache.put(-95519441, method4);
                                }
                                deKey[state2.cursor] = (Character) ((Method) method4).invoke(null, args5);
                            } catch (Throwable e8) {
                                Throwable cause8 = e8.getCause();
                                if (cause8 != null) {
                                    throw cause8;
                                } else {
                                    throw e8;
                                }
                            }
                        }
                    }
                    // This output becomes the second argument for the next position, which chains
                    // each char to the one before it.
                    cur = deKey[state2.cursor];
                    try {
                        // The same DecodeState is passed as both arguments, so the callee reads
                        // and updates the cursor that drives this loop.
                        Object[] args6 = {state2, state2};
                        Object method5 = ReflectionCache.cache.get(-599858753);
                        if (method5 == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class cls = (Class) ReflectionCache.findClass((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2, (char) (17998 - KeyEvent.getDeadChar(0, 0)), 1414 - TextUtils.indexOf("", '0'));
                            Object[] name = new Object[1];
                            decodeArray((byte) 0, 0, (byte) 0, name);
                            method5 = cls.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-599858753, method5);
                        }
                        ((Method) method5).invoke(null, args6);
                    } catch (Throwable e10) {
                        Throwable cause10 = e10.getCause();
                        if (cause10 != null) {
                            throw cause10;
                        } else {
                            throw e10;
                        }
                    }
                }
            }

            // The even branch rotates left by rotation. Example: with count 5 and rotation 2,
            // "abcde" becomes "cdeab", because buffer[0..2) lands at index 3 and buffer[2..5)
            // lands at index 0.
            if (rotation > 0) {
                int next2 = stateSeed + 83;
                stateIndex = next2 % 128;
                if (next2 % 2 != 0) {
                    char[] buffer2 = new char[count];
                    System.arraycopy(deEncode, 1, buffer2, 0, count);
                    System.arraycopy(buffer2, 0, deEncode, count / rotation, rotation);
                    System.arraycopy(buffer2, rotation, deEncode, 0, count - rotation);
                } else {
                    char[] buffer = new char[count];
                    System.arraycopy(deEncode, 0, buffer, 0, count);
                    System.arraycopy(buffer, 0, deEncode, count - rotation, rotation);
                    System.arraycopy(buffer, rotation, deEncode, 0, count - rotation);
                }
            }
            // Reverses the chars into a fresh buffer, so "abc" becomes "cba".
            if (reverse) {
                char[] buffer = new char[count];
                state2.cursor = 0;
                while (state2.cursor < count) {
                    buffer[state2.cursor] = deEncode[(count - state2.cursor) - 1];
                    state2.cursor++;
                }
                deEncode = buffer;
            }
            // params[2] is the same value as shift. Each char is lowered by it, so 'd' (100) with
            // shift 3 becomes 'a' (97).
            if (shift > 0) {
                stateIndex = (stateSeed + 97) % 128;
                state2.cursor = 0;
                while (state2.cursor < count) {
                    deEncode[state2.cursor] = (char) (deEncode[state2.cursor] - params[2]);
                    state2.cursor++;
                }
            }
            // The caller receives the result only through out[0]. The method itself returns
            // nothing.
            out[0] = new String(deEncode);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from decodeBytes into out[0].
    private static void decodeArray(byte offset, int count, int base, Object[] out) {
        // Builds count * 4 + 1 bytes. The first byte is 117 - base, and each later byte is the
        // previous one minus the next byte read from decodeBytes, with reading starting at index 4
        // - offset * 4. With count 0 the loop stores a single byte and returns without reading the
        // table.
        byte[] source = decodeBytes;
        int savedArrayData = 3 - offset * 4;
        int dataIndex = 117 - base;
        int size = count * 4 + 1;
        byte[] newArray = new byte[size];
        int lastIndex = size - 1;
        int loopCounter = 0;
        if (source == null) {
            dataIndex = savedArrayData + -lastIndex;
        }
        for (; ; ) {
            newArray[loopCounter] = (byte) dataIndex;
            if (loopCounter == lastIndex) {
                // With a high byte of 0, the deprecated String(byte[], int) constructor turns each
                // byte b into the char b & 0xff, so every char falls in the range 0 to 255.
                out[0] = new String(newArray, 0);
                return;
            }
            savedArrayData++;
            dataIndex += -source[savedArrayData];
            loopCounter++;
        }
    }

    /**
     * Replaces the table on every call. The static initializer calls it once, before the first
     * decodeChars.
     */
    static void initCachedChars() {
        encodedChars = new char[] {};
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
