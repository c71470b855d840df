/*
 * Holds the process-wide current user session in static state and builds, replaces and clears it.
 * update turns a string map into a UserSession by looking up keys whose names are produced at run
 * time by decodeString and decodeBlocks. It hands the result to setCurrent, which stamps the
 * session, notifies SessionEvents and stores it; clear reports the session to the app's session
 * store before calling setCurrent(null). Both decode helpers reach their per-character and
 * per-round steps through methods found by reflection and cached in ReflectionCache.methods, and
 * they read key material that the static initializer sets through initKeys. Two pairs of counters,
 * kept in 0 to 127, are updated on most calls, and their parity picks between branches.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class SessionManager {
    /**
     * Created eagerly with the class; the only public instance method is getBalances, while the
     * session itself lives in static fields shared by every caller.
     */
    private static final SessionManager INSTANCE = new SessionManager();

    /** The session's holder, for the members read through an instance (o/IPCContextManager.kt). */
    public static SessionManager getInstance() {
        return INSTANCE;
    }

    /**
     * Stays null until pendingRequests() is first called; after that the same object is returned
     * for the life of the process.
     */
    private static PendingRequests pendingRequests;

    /** Makes the session's stored values ready (core.SessionProvider), as o/BaseManifest.java does first. */
    public static void initialize() {
        core.SessionProvider.initialize();
    }

    /** The session's stored values (core.SessionProvider; o/BaseManifest.java reads them after initialize()). */
    public static core.SessionData read() {
        return core.SessionProvider.get();
    }

    /** The requests waiting for their replies (o/BaseManifest.java), made on first use. */
    public static synchronized PendingRequests pendingRequests() {
        // The method is synchronized on the class, so two first callers cannot each create a
        // separate PendingRequests.
        if (pendingRequests == null) {
            pendingRequests = new PendingRequests();
        }
        return pendingRequests;
    }

    /** The account balances held now (o.BalancePickerConfig's stored balances). */
    public AccountBalances getBalances() {
        return AccountBalances.from(BalancePickerConfig.storedBalances());
    }

    /**
     * Fixed 64-bit value set by initKeys and passed as the third argument to the per-character
     * step in decodeString.
     */
    private static long decodeKey;
    /**
     * Round keys for decodeBlocks; each entry passes through a reflected int-to-int step before
     * use, and entries 0 to 17 are read for every block (16 rounds plus the two final XOR words).
     */
    private static int[] keySchedule;
    /**
     * The active session; written only by setCurrent and read by update, getCurrent and clear.
     */
    private static UserSession current;
    /**
     * Source characters for decodeString, which reads encodedChars[offset] through
     * encodedChars[offset + length - 1].
     */
    private static char[] encodedChars;
    /**
     * Byte stream behind decodeName, whose names are running sums of these bytes.
     */
    public static final byte[] NAME_DATA = {};
    public static final int NAME_SEED;
    /**
     * decodeCounter and decodeToggle feed each other through (x + k) % 128 inside the decode
     * helpers, and the parity of a sum picks the branch taken in their loops.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    /**
     * branchCounter and branchToggle do the same for the session methods; each update keeps them
     * in 0 to 127, and an even or odd sum decides which of two paths runs.
     */
    private static int branchCounter;
    private static int branchToggle;

    static {
        // The counters start at 0 and 1, and initKeys runs here so that decodeKey, encodedChars
        // and keySchedule are set before any decode helper can run; the platform calls that follow
        // discard their results.
        NAME_SEED = 137;
        decodeCounter = 0;
        decodeToggle = 1;
        branchCounter = 0;
        branchToggle = 1;
        initKeys();
        View.MeasureSpec.getSize(0);
        ViewConfiguration.getPressedStateDuration();
        TextUtils.indexOf("", '0', 0);
        branchCounter = (branchToggle + 7) % 128;
    }

    /**
     * Hands the outgoing session to the app-wide session store's onLogout; clear calls it before
     * setCurrent(null), so the store receives the session while it is still current.
     */
    private static void notifyLogout(UserSession session) {
        branchToggle = (branchCounter + 27) % 128;
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getEdgeSlop();
        android.os.Process.myPid();
        android.os.Process.getThreadPriority(0);
        core.AppServices.getInstance().getSessionStore().onLogout(session);
        branchCounter = (branchToggle + 107) % 128;
    }

    public static void update(Map<String, String> map) {
        // The sum mod 128 goes to branchCounter, and its parity picks one of two branches that
        // only call platform methods and discard the results.
        int i = branchToggle + 77;
        branchCounter = i % 128;
        UserSession session = null;
        if (i % 2 != 0) {
            ViewConfiguration.getEdgeSlop();
            TypedValue.complexToFraction(0, 2.0F, 0.0F);
            Color.rgb(1, 0, 1);
        } else {
            ViewConfiguration.getEdgeSlop();
            TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Color.rgb(0, 0, 0);
        }
        // The null check and getType act on this one snapshot; the updateCompany call below reads
        // current again.
        UserSession active = current;
        if (active != null) {
            // An existing session is only refreshed when it is a company session
            int i2 = branchToggle + 17;
            branchCounter = i2 % 128;
            if (i2 % 2 == 0) {
                if (active.getType() != UserSession.Type.COMPANY) {
                    ViewConfiguration.getMinimumFlingVelocity();
                    return;
                }
            } else {
                UserSession.Type type = active.getType();
                int length = ((Object[]) null).length;
                if (type != UserSession.Type.COMPANY) {
                    ViewConfiguration.getMinimumFlingVelocity();
                    return;
                }
            }
            ViewConfiguration.getMaximumFlingVelocity();
            UserSession target = current;
            Object[] name = new Object[1];
            // Decodes one key name, looks it up in map and passes the value to updateCompany;
            // Map.get returns null for an absent key. This path never builds a new session and
            // never calls setCurrent.
            decodeBlocks(TextUtils.indexOf("", "", 0, 0) + 12, new int[]{}, name);
            target.updateCompany(map.get(((String) name[0]).intern()));
            return;
        }
        // With no current session, six key names are decoded: the first through decodeString,
        // using length, offset and seed derived from platform calls, and the other five through
        // decodeBlocks. Each name is interned before lookup, and a missing key yields null, which
        // TextUtils.isEmpty treats as empty.
        int keyLength = 7 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int keyOffset = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 126;
        int tapTimeout = ViewConfiguration.getTapTimeout();
        Object[] name = new Object[1];
        decodeString(keyLength, keyOffset, (char) (tapTimeout >> 16), name);
        String first = map.get(((String) name[0]).intern());
        Object[] name1 = new Object[1];
        decodeBlocks((ViewConfiguration.getFadingEdgeLength() >> 16) + 13, new int[]{}, name1);
        String second = map.get(((String) name1[0]).intern());
        Object[] name2 = new Object[1];
        decodeBlocks(TextUtils.getTrimmedLength("") + 12, new int[]{}, name2);
        String third = map.get(((String) name2[0]).intern());
        Object[] name3 = new Object[1];
        decodeBlocks(15 - (ViewConfiguration.getDoubleTapTimeout() >> 16), new int[]{}, name3);
        String fourth = map.get(((String) name3[0]).intern());
        float minVolume = AudioTrack.getMinVolume();
        Object[] name4 = new Object[1];
        decodeBlocks(14 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), new int[]{}, name4);
        String fifth = map.get(((String) name4[0]).intern());
        Object[] name5 = new Object[1];
        decodeBlocks(View.MeasureSpec.makeMeasureSpec(0, 0) + 12, new int[]{}, name5);
        String sixth = map.get(((String) name5[0]).intern());
        TextUtils.indexOf("", "", 0, 0);
        // The case is chosen by first and second. When both are empty, a session is built only if
        // third has text; when either has text, the else branch combines them instead. Example:
        // first, second and third all null leaves session null, so nothing is stored.
        if (TextUtils.isEmpty(first) && TextUtils.isEmpty(second)) {
            if (!TextUtils.isEmpty(third)) {
                Drawable.resolveOpacity(0, 0);
                String primary = StringUtils2.toStringOrEmpty((Object) fourth);
                // Falls back to fifth only when the converted fourth is empty, meaning null or of
                // length 0 as TextUtils.isEmpty defines it.
                String chosen = TextUtils.isEmpty(primary)
                        ? StringUtils2.toStringOrEmpty((Object) fifth)
                        : primary;
                session = new UserSession(chosen, third, StringUtils2.toStringOrEmpty((Object) sixth));
            }
        } else {
            TextUtils.lastIndexOf("", '0');
            ViewConfiguration.getGlobalActionKeyTimeout();
            Gravity.getAbsoluteGravity(0, 0);
            String primary = StringUtils2.toStringOrEmpty((Object) fourth);
            // combine receives the raw first and second, and either may still be null or empty
            // here, because only one of them needs text to reach this branch.
            String combined = StringUtils2.combine(first, second);
            session = new UserSession(primary, combined);
        }
        // A map that fits neither case leaves current as it was rather than clearing it.
        if (session != null) {
            setCurrent(session);
        }
    }

    /**
     * Replaces the active session. A non-null session is stamped and announced through
     * SessionEvents before current is assigned, so a listener that calls getCurrent during
     * onSessionChanged still sees the previous session.
     */
    public static void setCurrent(UserSession session) {
        branchToggle = (branchCounter + 71) % 128;
        // A null argument skips the stamp and the event and only clears current; clear relies on
        // this after notifyLogout has run.
        if (session == null) {
            int i2 = branchToggle + 27;
            branchCounter = i2 % 128;
            if (i2 % 2 == 0) {
                ViewConfiguration.getLongPressTimeout();
                SystemClock.elapsedRealtime();
                ExpandableListView.getPackedPositionType(0L);
                Color.rgb(0, 0, 0);
            } else {
                ViewConfiguration.getLongPressTimeout();
                SystemClock.elapsedRealtime();
                ExpandableListView.getPackedPositionType(1L);
                Color.rgb(0, 0, 1);
            }
        } else {
            // System.currentTimeMillis is wall-clock time, so stamps can go backward if the device
            // clock is changed.
            session.setTimestamp(System.currentTimeMillis());
            SessionEvents.onSessionChanged(session.getCredential());
            TextUtils.indexOf("", "");
            android.os.Process.myPid();
            TextUtils.getTrimmedLength("");
            Color.alpha(0);
            ViewConfiguration.getDoubleTapTimeout();
            android.os.Process.getThreadPriority(0);
        }
        current = session;
    }

    /**
     * Returns the snapshot of current taken before the counter branch; the result is null when no
     * session has been set or after clear.
     */
    public static UserSession getCurrent() {
        int i = branchCounter + 81;
        branchToggle = i % 128;
        UserSession session = current;
        if (i % 2 == 0) {
            int unused = 43 / 0;
        }
        return session;
    }

    /**
     * Ends the active session. When one is present, the session store is told first and current is
     * then set to null; when none is present, no listener is told and only the counters change.
     */
    public static void clear() {
        int i = branchCounter + 103;
        branchToggle = i % 128;
        UserSession session = current;
        if (i % 2 == 0) {
            ((SessionManager) null).superHashCode();
        }
        if (session != null) {
            notifyLogout(session);
            setCurrent(null);
            return;
        }
        View.resolveSizeAndState(0, 0, 0);
        KeyEvent.keyCodeFromString("");
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getJumpTapTimeout();
        android.os.Process.getElapsedCpuTime();
        KeyEvent.keyCodeFromString("");
        branchCounter = (branchToggle + 79) % 128;
    }

    // Decodes a string of the given length from encodedChars, starting at offset
    private static void decodeString(int length, int offset, char seed, Object[] out) {
        try {
            // IndexState holds the loop index. This method only ever sets it to 0; the reflected
            // call that receives state twice at the end of each pass is what moves it, so the loop
            // depends on that call to finish.
            IndexState state = new IndexState();
            long[] values = new long[length];
            state.index = 0;
            decodeToggle = (decodeCounter + 19) % 128;
            while (state.index < length) {
                int position = state.index;
                char encoded = encodedChars[offset + state.index];
                long mapped;
                try {
                    Object[] args = {(int) encoded};
                    // Each reflected method is looked up once under a fixed int key in
                    // ReflectionCache.methods and reused on later passes and calls; the class and
                    // the name passed to getMethod are produced at run time by
                    // ReflectionCache.loadClass and decodeName.
                    Object method = ReflectionCache.methods.get(45042844);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(3 - TextUtils.getTrimmedLength(""),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                1571 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        Object[] name = new Object[1];
                        decodeName((byte) 2, (byte) 0, (byte) 0, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(45042844, method);
                    }
                    // The first step maps the raw char to a long.
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = state.index;
                long key = decodeKey;
                long decoded;
                try {
                    // The second step receives the mapped value, the position, decodeKey and the
                    // seed as an int, and returns the decoded value as a long.
                    Object[] args = new Object[4];
                    args[3] = (int) seed;
                    args[2] = key;
                    args[1] = index;
                    args[0] = mapped;
                    Object method = ReflectionCache.methods.get(1271561666);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 4,
                                (char) (10170 - TextUtils.indexOf("", '0', 0, 0)),
                                1272 - View.getDefaultSize(0, 0));
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) 0, name);
                        method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(1271561666, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stored at position, the index captured at the top of the pass before any step
                // ran.
                values[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        int first = 26 - View.MeasureSpec.getSize(0);
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        long nanos1 = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionCache.loadClass(first,
                                (char) (26879 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)),
                                (nanos1 < 0L ? -1 : nanos1 == 0L ? 0 : 1) + 1811))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decodeCounter = (decodeToggle + 85) % 128;
            }
            // The second pass narrows each long to a char, keeping only its low 16 bits; for
            // example, 65601 becomes 65.
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                // Counter parity picks one of two blocks, and both advance state through the same
                // cached reflected method.
                int i4 = decodeCounter + 77;
                decodeToggle = i4 % 128;
                chars[state.index] = (char) (int) values[state.index];
                if (i4 % 2 == 0) {
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-214946341);
                        if (method == null) {
                            int first = 26 - (KeyEvent.getMaxKeyCode() >> 16);
                            char second = (char) (26878 - Color.red(0));
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass(first, second,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1812))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((SessionManager) null).superHashCode();
                    continue;
                }
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int first = 26 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        char second = (char) (View.resolveSizeAndState(0, 0, 0) + 26878);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(first, second,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 1811))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, method);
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
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables escape without a throws clause, so a failure in any
            // step reaches update unchanged.
            throw rethrow(thrown);
        }
    }

    // Decodes a string from 64-bit blocks with a 16-round Feistel network keyed by keySchedule
    private static void decodeBlocks(int length, int[] data, Object[] out) {
        try {
            // BlockState carries the left and right halves and the block index between this method
            // and the reflected round and advance steps.
            BlockState state = new BlockState();
            char[] block = new char[4];
            // Each input int holds two chars in its high and low 16 bits, so an n-int array yields
            // 2n chars before truncation to length.
            char[] result = new char[data.length * 2];
            int[] key = keySchedule;
            // keySchedule is first passed entry by entry through a reflected int-to-int step into
            // mappedKey, and the length of that array later sizes the working schedule.
            if (key != null) {
                int i1 = decodeCounter + 15;
                decodeToggle = i1 % 128;
                int keyLength = key.length;
                int[] mappedKey = new int[keyLength];
                // Counter parity sets whether mapping starts at entry 0 or entry 1.
                int k = i1 % 2 == 0 ? 1 : 0;
                while (k < keyLength) {
                    int i3 = decodeToggle + 111;
                    decodeCounter = i3 % 128;
                    if (i3 % 2 == 0) {
                        int entry = key[k];
                        int mapped;
                        try {
                            Object[] args = {entry};
                            Object method = ReflectionCache.methods.get(-499357890);
                            if (method == null) {
                                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int first = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 2;
                                char second = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) ReflectionCache.loadClass(first, second,
                                        866 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                                Object[] name = new Object[1];
                                decodeName((byte) 17, (byte) 0, (byte) 0, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-499357890, method);
                            }
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mappedKey[k] = mapped;
                        k++;
                        continue;
                    }
                    int entry = key[k];
                    int mapped;
                    try {
                        Object[] args = {entry};
                        Object method = ReflectionCache.methods.get(-499357890);
                        if (method == null) {
                            int first = 3 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            char second = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) ReflectionCache.loadClass(first, second,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 865);
                            Object[] name = new Object[1];
                            decodeName((byte) 17, (byte) 0, (byte) 0, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-499357890, method);
                        }
                        mapped = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mappedKey[k] = mapped;
                    k >>= 0;
                }
                decodeToggle = (decodeCounter + 35) % 128;
                key = mappedKey;
            }
            // The working schedule has key.length entries and is filled below from a second mapped
            // copy of keySchedule.
            int scheduleLength = key.length;
            int[] schedule = new int[scheduleLength];
            int[] source = keySchedule;
            if (source != null) {
                int sourceLength = source.length;
                int[] mappedSource = new int[sourceLength];
                // Every entry of keySchedule goes through the same cached step in order; this
                // copy, not mappedKey, supplies the schedule values.
                for (int i1 = 0; i1 < sourceLength; i1++) {
                    int entry = source[i1];
                    int mapped;
                    try {
                        Object[] args = {entry};
                        Object method = ReflectionCache.methods.get(-499357890);
                        if (method == null) {
                            int first = View.MeasureSpec.getMode(0) + 3;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class type = (Class) ReflectionCache.loadClass(first,
                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                    865 - Color.green(0));
                            Object[] name = new Object[1];
                            decodeName((byte) 17, (byte) 0, (byte) 0, name);
                            method = type.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(-499357890, method);
                        }
                        mapped = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mappedSource[i1] = mapped;
                }
                source = mappedSource;
            }
            // Copies scheduleLength entries; both arrays derive from keySchedule, so their lengths
            // agree.
            System.arraycopy(source, 0, schedule, 0, scheduleLength);
            state.index = 0;
            // Each pass consumes data[index] and data[index + 1], so data holds pairs of ints. For
            // example, 0x00410042 and 0x00430044 split into the chars 0x0041, 0x0042, 0x0043 and
            // 0x0044, giving left 0x00410042 and right 0x00430044.
            while (state.index < data.length) {
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                // The block chars are unsigned, so (block[0] << 16) + block[1] rebuilds the
                // original int bit for bit, including a set top bit.
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                // prepareKey runs on the schedule both before and after each block.
                BlockState.prepareKey(schedule);
                int round = 0;
                while (true) {
                    // After round 16 the halves are swapped back, undoing the last round's
                    // exchange, and then the two final schedule words are XORed in.
                    if (round >= 16) {
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= schedule[16];
                        state.left ^= schedule[17];
                        // The unsigned shift keeps the split clean. The four chars are written at
                        // result[2 * index] to result[2 * index + 3], so a block read from
                        // data[index] lands at twice that position in the output.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockState.prepareKey(schedule);
                        result[state.index * 2] = block[0];
                        result[state.index * 2 + 1] = block[1];
                        result[state.index * 2 + 2] = block[2];
                        result[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methods.get(-735829337);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass(41
                                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        871 - Color.green(0));
                                Object[] name = new Object[1];
                                decodeName((byte) 16, (byte) 0, (byte) 0, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(-735829337, method);
                            }
                            ((Method) method).invoke(null, args);
                            // The reflected advance step moves state on to the next block; break
                            // then leaves the round loop, and the outer while tests the new index.
                            break;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    decodeToggle = (decodeCounter + 121) % 128;
                    // Each round XORs the left half with its round key and passes BlockState.mix
                    // of it, together with state, to the reflected round step; the step's result
                    // becomes the new right half, and the old right half moves left.
                    state.left ^= schedule[round];
                    int mixed = BlockState.mix(state.left);
                    int roundValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(222621426);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) ReflectionCache.loadClass(41
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 806),
                                    TextUtils.lastIndexOf("", '0') + 672);
                            Object[] name = new Object[1];
                            decodeName((byte) 18, (byte) 0, (byte) 0, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                    Object.class);
                            ReflectionCache.methods.put(222621426, method);
                        }
                        roundValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    state.left = state.right;
                    state.right = roundValue;
                    round++;
                }
            }
            // Only the first length chars are kept, which drops the unused tail of the last block;
            // length must not exceed 2 * data.length.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from NAME_DATA by running sums of its bytes
    private static void decodeName(short start, byte count, short position, Object[] out) {
        // value starts at 121 - start and becomes the first byte; each later byte adds the next
        // NAME_DATA entry to the running total, and overflow wraps when the total is cast to byte.
        int value = 121 - start;
        // count sets the name length: count 0 gives one byte and reads no NAME_DATA, while count 2
        // gives seven bytes.
        int length = count * 3 + 1;
        // index is incremented before each use, so with position 0 the sums read data[4], data[5]
        // and onward.
        int index = 3 - position * 4;
        byte[] data = NAME_DATA;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int i = 0;
        // When there is no data array, value is shifted by length - 1.
        if (data == null) {
            value += last;
        }
        while (true) {
            index++;
            bytes[i] = (byte) value;
            if (i == last) {
                // The hibyte form of the String constructor makes each char the unsigned byte
                // value; for example, byte -1 becomes char 255.
                out[0] = new String(bytes, 0);
                return;
            }
            i++;
            value = data[index] + value;
        }
    }

    /**
     * Run once by the static initializer; calling it again resets the same three fields to these
     * fixed values.
     */
    static void initKeys() {
        decodeKey = -3413986042943703977L;
        encodedChars = new char[]{};
        keySchedule = new int[]{};
    }

    /**
     * The cast to T is unchecked and performs no check at run time, so the original throwable
     * propagates as it is; writing throw rethrow(x) tells the compiler that the path ends there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity hash code, since this class has no override of its own.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
