/*
 * Supplies named text values. The interface's default methods give each abstract member a second,
 * descriptive name and forward to it, so implementations only override the abstract members. The
 * nested write class offers static fallbacks under the abstract members' names, and each one hands
 * straight on to a method of Defaults. Defaults builds most fallback texts by decoding fixed data
 * with decodeChars or decodeInts, whose helper methods are found by reflection once and kept in
 * ReflectionCache.cache under fixed int ids; a few of its methods instead choose between two of an
 * invoker's own members. Most Defaults methods step the static counters tick/tock or
 * decodeTick/decodeTock modulo 128, and those counters' parity picks branches, so a result can
 * depend on which calls came before.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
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

/**
 * Implementers override the abstract members. The descriptive defaults hold no logic of their own,
 * so a change in what a descriptive name returns belongs in its abstract member; resolve and
 * channel are the exceptions and reach other classes instead.
 */
public interface ResolveExtensionInvoker {
    // The names payments/BusinessPaymentController.java calls: its reference text is the session's text for the
    // flag (the same step as payments/LukuPaymentController.java's referenceText); the payment's mode with the flag
    // off and on are the read value's two forms; the channel is the texts' channel (o/Accessor.java).
    default String resolve(boolean flag) {
        // Ignores this instance: the answer comes from the static InvokerSession.read with the
        // caller's flag, so overriding the abstract members here has no effect on it.
        return InvokerSession.read(flag);
    }

    default String standardMode() {
        // Reaches the abstract read(boolean) through readValue(false); flaggedMode below is the
        // same chain with true, so both modes come from one implementation that switches on its
        // flag.
        return readValue(false);
    }

    default String flaggedMode() {
        return readValue(true);
    }

    default String channel() {
        // Also bypasses this instance: the channel is taken from the object
        // SecurityExtensionInvoker.texts() returns, so overriding members of this interface cannot
        // change it.
        return SecurityExtensionInvoker.texts().channel();
    }

    // The profile's display name (o/AccessController$ApplyCallback.java's label): taken as its description text.
    default String getDisplayName() {
        // Two hops: getDescription forwards to the abstract MediaDescriptionCompat(), so the
        // display name and the description are the same text unless an implementation overrides
        // one of these defaults.
        return getDescription();
    }

    default String getAccessor() {
        // A single forward to the abstract member of the odd name below; nothing is cached, so
        // each call asks the implementation again.
        return _access$001();
    }

    default String getConfigListener() {
        return addOnConfigurationChangedListener();
    }

    default String getContentView() {
        return addContentView();
    }

    default String getDescription() {
        return MediaDescriptionCompat();
    }

    default String getExtraBinderReceiver() {
        return MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
    }

    default String getFullyDrawnExecutor() {
        return createFullyDrawnExecutor();
    }

    default String getIconText() {
        return IconCompatParcelizer();
    }

    /**
     * The boolean overload forwards to its own abstract member, separate from the no-argument
     * IconCompatParcelizer(); the static fallback write.IconCompatParcelizer(invoker, flag) uses
     * the flag to pick between the invoker's result-receiver-wrapper and extra-binder texts.
     */
    default String getIconText(boolean flag) {
        return IconCompatParcelizer(flag);
    }

    default String getItemReceiver() {
        return MediaBrowserCompat$ItemReceiver();
    }

    default String getItemReceiver(boolean flag) {
        return MediaBrowserCompat$ItemReceiver(flag);
    }

    default String getMediaItem() {
        return MediaBrowserCompat$MediaItem();
    }

    default String getMenuProvider() {
        return addMenuProvider();
    }

    default String getMetadata() {
        return MediaMetadataCompat();
    }

    default String getPlaybackState() {
        return PlaybackStateCompat();
    }

    default String getCustomAction() {
        return PlaybackStateCompat$CustomAction();
    }

    default String getQueueItem() {
        return MediaSessionCompat$QueueItem();
    }

    default String getRating() {
        return RatingCompat();
    }

    default String getRemoteAction() {
        return RemoteActionCompatParcelizer();
    }

    default String getRemoteAction(boolean flag) {
        return RemoteActionCompatParcelizer(flag);
    }

    /**
     * The two-flag form is also what Defaults.getRemoteAction(invoker, marker) calls, with both
     * flags false, when its marker is null.
     */
    default String getRemoteAction(boolean first, boolean second) {
        return RemoteActionCompatParcelizer(first, second);
    }

    default String getResultReceiver() {
        return ResultReceiver();
    }

    default String getResultReceiverWrapper() {
        return MediaSessionCompat$ResultReceiverWrapper();
    }

    default String getSearchResultReceiver() {
        return MediaBrowserCompat$SearchResultReceiver();
    }

    default String getToken() {
        return MediaSessionCompat$Token();
    }

    default String getViewTreeOwners() {
        return initViewTreeOwners();
    }

    default String getVolumeInfo() {
        return ParcelableVolumeInfo();
    }

    /**
     * readValue and writeValue are the descriptive names for read and write;
     * Defaults.getRemoteAction(invoker, true) calls writeValue() on the invoker, so an
     * implementation's write() feeds that path.
     */
    default String readValue() {
        return read();
    }

    /**
     * Used by standardMode and flaggedMode above with false and true.
     */
    default String readValue(boolean flag) {
        return read(flag);
    }

    default String writeValue() {
        return write();
    }

    /**
     * Its static fallback, write.write(invoker, flag), picks between the invoker's config-listener
     * and menu-provider texts.
     */
    default String writeValue(boolean flag) {
        return write(flag);
    }

    default String getCustomActionResult() {
        return MediaBrowserCompat$CustomActionResultReceiver();
    }

    default String getCustomActionResult(boolean flag) {
        return MediaBrowserCompat$CustomActionResultReceiver(flag);
    }

    /**
     * The two-flag form is the target of Defaults.writeValue(invoker, flag, mask, marker), which
     * passes false as the second flag on its returning route.
     */
    default String getCustomActionResult(boolean first, boolean second) {
        return MediaBrowserCompat$CustomActionResultReceiver(first, second);
    }

    /**
     * Default method bodies and encoded string constants for {@link ResolveExtensionInvoker}.
     * The tick/tock counters are updated on every call; some parities deliberately fault.
     */

    // The members under the names the market forms override (o/isError.java, o/Scope.java, o/ErrId$ErrValue.java);
    // the names above hand on to them.
    String _access$001();

    /**
     * Abstract members with no default; each descriptive default above forwards to exactly one of
     * these, so an implementation's override is what callers of the descriptive name receive.
     */
    String addOnConfigurationChangedListener();

    String addContentView();

    String MediaDescriptionCompat();

    String MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();

    String createFullyDrawnExecutor();

    String IconCompatParcelizer();

    String IconCompatParcelizer(boolean flag);

    String MediaBrowserCompat$ItemReceiver();

    String MediaBrowserCompat$ItemReceiver(boolean flag);

    String MediaBrowserCompat$MediaItem();

    String addMenuProvider();

    String MediaMetadataCompat();

    String PlaybackStateCompat();

    String PlaybackStateCompat$CustomAction();

    String MediaSessionCompat$QueueItem();

    String RatingCompat();

    String RemoteActionCompatParcelizer();

    String RemoteActionCompatParcelizer(boolean flag);

    String RemoteActionCompatParcelizer(boolean first, boolean second);

    String ResultReceiver();

    String MediaSessionCompat$ResultReceiverWrapper();

    String MediaBrowserCompat$SearchResultReceiver();

    String MediaSessionCompat$Token();

    String initViewTreeOwners();

    String ParcelableVolumeInfo();

    /**
     * read and write each come in a no-argument and a boolean form; readValue, standardMode and
     * flaggedMode reach read, and writeValue reaches write.
     */
    String read();

    String read(boolean flag);

    String write();

    String write(boolean flag);

    String MediaBrowserCompat$CustomActionResultReceiver();

    String MediaBrowserCompat$CustomActionResultReceiver(boolean flag);

    String MediaBrowserCompat$CustomActionResultReceiver(boolean first, boolean second);

    /** The defaults under the names the market forms call ({@code write.X()}): each hands on to {@link Defaults}. */
    final class write {
        /**
         * Holds only static methods; the private constructor keeps it from being instantiated
         * outside itself.
         */
        private write() {
        }

        /**
         * Each method here forwards in one line to the Defaults method of the descriptive name,
         * adding no state and no counter steps; the counters move inside Defaults.
         */
        public static String IconCompatParcelizer() {
            return Defaults.getIconText();
        }

        public static String MediaBrowserCompat$CustomActionResultReceiver() {
            return Defaults.getCustomActionResult();
        }

        public static String MediaBrowserCompat$ItemReceiver() {
            return Defaults.getItemReceiver();
        }

        public static String MediaBrowserCompat$MediaItem() {
            return Defaults.getMediaItem();
        }

        public static String MediaBrowserCompat$SearchResultReceiver() {
            return Defaults.getSearchResultReceiver();
        }

        public static String MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() {
            return Defaults.getExtraBinderReceiver();
        }

        public static String MediaDescriptionCompat() {
            return Defaults.getDescription();
        }

        public static String MediaMetadataCompat() {
            return Defaults.getMetadata();
        }

        public static String MediaSessionCompat$QueueItem() {
            return Defaults.getQueueItem();
        }

        public static String MediaSessionCompat$ResultReceiverWrapper() {
            return Defaults.getResultReceiverWrapper();
        }

        public static String MediaSessionCompat$Token() {
            return Defaults.getToken();
        }

        public static String ParcelableVolumeInfo() {
            return Defaults.getVolumeInfo();
        }

        public static String PlaybackStateCompat() {
            return Defaults.getPlaybackState();
        }

        public static String PlaybackStateCompat$CustomAction() {
            return Defaults.getCustomAction();
        }

        public static String RatingCompat() {
            return Defaults.getRating();
        }

        public static String RemoteActionCompatParcelizer() {
            return Defaults.getRemoteAction();
        }

        public static String ResultReceiver() {
            return Defaults.getResultReceiver();
        }

        public static String _access$001() {
            return Defaults.getAccessor();
        }

        public static String addContentView() {
            return Defaults.getContentView();
        }

        public static String addMenuProvider() {
            return Defaults.getMenuProvider();
        }

        public static String addOnConfigurationChangedListener() {
            return Defaults.getConfigListener();
        }

        /**
         * This and the next three have no same-named abstract member in the interface; they are
         * static fallbacks for names the interface does not declare.
         */
        public static String addOnMultiWindowModeChangedListener() {
            return Defaults.getMultiWindowListener();
        }

        public static String addOnNewIntentListener() {
            return Defaults.getNewIntentListener();
        }

        public static String addOnPictureInPictureModeChangedListener() {
            return Defaults.getPictureInPictureListener();
        }

        public static String addOnTrimMemoryListener() {
            return Defaults.getTrimMemoryListener();
        }

        public static String createFullyDrawnExecutor() {
            return Defaults.getFullyDrawnExecutor();
        }

        public static String initViewTreeOwners() {
            return Defaults.getViewTreeOwners();
        }

        /**
         * read() and write() give the fallbacks for the no-argument read/write members;
         * Defaults.readValue() and writeValue() each pick one of two decodes by counter parity.
         */
        public static String read() {
            return Defaults.readValue();
        }

        public static String write() {
            return Defaults.writeValue();
        }

        /**
         * From here on the fallbacks take the invoker and a flag and mostly let Defaults choose
         * which of the invoker's own members to return; the RemoteActionCompatParcelizer form
         * decodes a fixed text when its flag is false.
         */
        public static String IconCompatParcelizer(ResolveExtensionInvoker invoker, boolean flag) {
            return Defaults.getIconText(invoker, flag);
        }

        /**
         * Binds to Defaults.getRemoteAction(ResolveExtensionInvoker, boolean), not the
         * Object-marker overload, because a boolean argument matches the primitive parameter
         * exactly before boxing is considered.
         */
        public static String RemoteActionCompatParcelizer(ResolveExtensionInvoker invoker, boolean flag) {
            return Defaults.getRemoteAction(invoker, flag);
        }

        /**
         * Reaches the two-argument Defaults.writeValue: false answers with the invoker's
         * config-listener text, true with its menu-provider text.
         */
        public static String write(ResolveExtensionInvoker invoker, boolean flag) {
            return Defaults.writeValue(invoker, flag);
        }

        /**
         * Reaches Defaults.readValue(invoker, flag): true answers with the invoker's
         * getRemoteAction(), false with its getExtraBinderReceiver().
         */
        public static String read(ResolveExtensionInvoker invoker, boolean flag) {
            return Defaults.readValue(invoker, flag);
        }
    }

    /**
     * Produces the fallback texts. Fixed texts come out of decodeChars, which reads encodedChars
     * at a caller's offset with a char key, or decodeInts, which works on int pairs with round
     * keys taken from blockKey; both decoders look up their helper methods by reflection and cache
     * them by int id in ReflectionCache.cache.
     */
    final class Defaults {
        /**
         * Byte source for decodeKey; it is read only when decodeKey is asked for more than one
         * byte, since a count of zero returns after the first byte.
         */
        public static final byte[] KEY_BYTES = {};
        public static final int KEY_SIZE = 167;
        /**
         * Counters stepped inside the two decoders; each update sets one to (the other plus an odd
         * constant) % 128, keeping both in 0 to 127 while they start non-negative, and decodeChars
         * picks its per-character route from the parity of decodeTock + 33.
         */
        private static int decodeTick = 0;
        private static int decodeTock = 1;
        /**
         * Counters stepped by the public getters. With these start values a getter that reads tock
         * + 57 sees 58, even, while one that reads tick + 43 sees 43, odd, so which route runs
         * depends on which getters ran before.
         */
        private static int tick = 0;
        private static int tock = 1;
        /**
         * Passed, with the character's index and the caller's key, into the reflected
         * per-character mixing call, so every character decodeChars produces goes through this
         * same value.
         */
        private static long charKey = -2908012233172313204L;
        /**
         * Character table for decodeChars; a caller's offset and length select a slice, so offset
         * + length must not exceed the table's size or the read throws
         * ArrayIndexOutOfBoundsException.
         */
        private static char[] encodedChars = new char[]{};
        /**
         * Round-key source for decodeInts. After the reflected element-wise mapping it must hold
         * at least 18 entries, because the rounds use indices 0 to 15 and the finishing step uses
         * 16 and 17.
         */
        private static int[] blockKey = new int[]{};

        /**
         * Chooses between two of the invoker's members. Worked case from the start values: tock 1
         * gives step 58 and tick 58; the step is even, so the else-if route runs and, with
         * useWrapper true, sets tock to (58 + 93) % 128 = 23 and returns
         * getResultReceiverWrapper().
         */
        public static String getIconText(ResolveExtensionInvoker invoker, boolean useWrapper) {
            int step = tock + 57;
            tick = step % 128;
            if (step % 2 != 0) {
                ((Defaults) null).superHashCode();
                if (useWrapper) {
                    int next = tick + 93;
                    tock = next % 128;
                    return invoker.getResultReceiverWrapper();
                }
            } else if (useWrapper) {
                int next = tick + 93;
                tock = next % 128;
                return invoker.getResultReceiverWrapper();
            }
            // Reached when useWrapper is false; tock is not stepped again on this route.
            return invoker.getExtraBinderReceiver();
        }

        /**
         * A null marker answers with getRemoteAction(false, false) after stepping tock twice; any
         * other marker ends in an exception instead of a value.
         */
        public static String getRemoteAction(ResolveExtensionInvoker invoker, Object marker) {
            int step = tick + 11;
            tock = step % 128;
            if (marker == null) {
                int next = tick + 83;
                tock = next % 128;
                return invoker.getRemoteAction(false, false);
            }
            // Fixed decode arguments written as platform expressions: TextUtils.indexOf of a char
            // in an empty string is -1, so the length is 110, and the shifted ViewConfiguration
            // values add nothing while they are below 65536.
            int length = TextUtils.indexOf("", '0', 0) + 111;
            int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 177;
            char key = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 26278);
            Object[] out = new Object[1];
            decodeChars(length, offset, key, out);
            // The decoded text becomes the exception message, so a non-null marker never produces
            // a return value; intern only makes equal messages share one String instance.
            throw new UnsupportedOperationException(((String) out[0]).intern());
        }

        /**
         * With a null marker, bit 0 of mask decides whether the caller's flag is kept or replaced
         * by a counter-derived value. Worked case from tick 0: step 85 sets tock 85, next 168 sets
         * tick 40, and flip 119 sets tock 119 and, being odd, makes flag false.
         */
        public static String writeValue(ResolveExtensionInvoker invoker, boolean flag, int mask, Object marker) {
            int step = tick + 85;
            tock = step % 128;
            if (marker == null) {
                int next = tock + 83;
                tick = next % 128;
                if ((mask & 1) != 0) {
                    int flip = tick + 79;
                    tock = flip % 128;
                    flag = flip % 2 == 0;
                }
                return invoker.getCustomActionResult(flag, false);
            }
            // Gravity.getAbsoluteGravity(0, 0) returns 0 for a gravity with no relative bits, so
            // the length is 116.
            int length = 116 - Gravity.getAbsoluteGravity(0, 0);
            int[] data = {};
            Object[] out = new Object[1];
            decodeInts(length, data, out);
            throw new UnsupportedOperationException(((String) out[0]).intern());
        }

        /**
         * False answers with the invoker's config-listener text, true with its menu-provider text;
         * only the true route steps tock before the shared step that follows the choice.
         */
        public static String writeValue(ResolveExtensionInvoker invoker, boolean useMenuProvider) {
            String value;
            if (!useMenuProvider) {
                value = invoker.getConfigListener();
            } else {
                value = invoker.getMenuProvider();
                int step = tick + 59;
                tock = step % 128;
            }
            // Runs on both routes after the value is already chosen, moving tock from the current
            // tick.
            int next = tick + 61;
            tock = next % 128;
            if (next % 2 == 0) {
                ((Defaults) null).superHashCode();
            }
            return value;
        }

        /**
         * True asks the invoker's writeValue(), and so its abstract write(); false decodes a fixed
         * text instead. An implementation whose write() calls this method with true would recurse
         * without end.
         */
        public static String getRemoteAction(ResolveExtensionInvoker invoker, boolean useWriteValue) {
            int step = tock + 95;
            tick = step % 128;
            String value;
            if (!useWriteValue) {
                int length = 27 - (ViewConfiguration.getScrollBarSize() >> 8);
                int[] data = {};
                Object[] out = new Object[1];
                decodeInts(length, data, out);
                value = ((String) out[0]).intern();
            } else {
                int next = tick + 59;
                tock = next % 128;
                value = invoker.writeValue();
                if (next % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
            return value;
        }

        /**
         * True answers with the invoker's getRemoteAction(), false with getExtraBinderReceiver();
         * only the true route steps tick and tock, so repeated false calls leave both counters as
         * they were.
         */
        public static String readValue(ResolveExtensionInvoker invoker, boolean useRemoteAction) {
            String value;
            if (useRemoteAction) {
                int step = tick + 21;
                tock = step % 128;
                value = invoker.getRemoteAction();
                int next = tock + 27;
                tick = next % 128;
            } else {
                value = invoker.getExtraBinderReceiver();
            }
            return value;
        }

        /** Decodes {@code length} characters of {@link #encodedChars} starting at {@code offset}. */
        private static void decodeChars(int length, int offset, char key, Object[] out) {
            try {
                // The loop index lives in a holder object because the reflected call at the end of
                // each pass receives the holder; neither loop increments holder.index itself, so
                // each loop ends only when that call moves the index forward.
                IndexHolder holder = new IndexHolder();
                // One long per output character; a length of 0 skips both loops and yields an
                // empty string.
                long[] values = new long[length];
                holder.index = 0;
                while (holder.index < length) {
                    // Each character's pass picks one of two routes from the parity of decodeTock
                    // + 33; both routes look up the same three cache ids, so whichever route runs
                    // first fills the cache the other reuses.
                    int step = decodeTock + 33;
                    decodeTick = step % 128;
                    if (step % 2 == 0) {
                        int position = holder.index;
                        // Reads the encoded character at offset + index, so this route needs
                        // offset + length within encodedChars.
                        char encoded = encodedChars[offset + holder.index];
                        long widened;
                        try {
                            // The char is widened to int and boxed; the reflected method takes an
                            // int and returns a long, unboxed below through the Long cast.
                            Object[] args = {(int) encoded};
                            // Each reflected helper is resolved once per id: a miss builds the
                            // class and method and stores them, and later passes go straight to
                            // invoke.
                            Object method = ReflectionCache.cache.get(45042844);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                long uptimeMillis = SystemClock.uptimeMillis();
                                // The three class-lookup arguments are fixed numbers spelled as
                                // platform expressions; for example elapsedRealtimeNanos() is
                                // positive once the device clock runs, so the first argument is 4
                                // - 1 = 3.
                                Class type = (Class) ReflectionCache.getClazzByReflectionCache(4
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        1571 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                // decodeKey is called with a count of zero, so it returns a
                                // one-character method name built from its seed alone without
                                // reading KEY_BYTES.
                                decodeKey(zero, minusOne, (byte) (minusOne & 0x10), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(45042844, method);
                            }
                            // A null receiver means the looked-up method must be static;
                            // Method.invoke on an instance method with a null receiver throws
                            // NullPointerException.
                            widened = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        long index = holder.index;
                        long mixKey = charKey;
                        long decoded;
                        try {
                            // The second helper takes the widened character, its index as a long,
                            // charKey and the caller's key as an int, matching the
                            // three-long-one-int parameter list looked up below.
                            Object[] args = {widened, index, mixKey, (int) key};
                            Object method = ReflectionCache.cache.get(1271561666);
                            if (method == null) {
                                int classLength = Gravity.getAbsoluteGravity(0, 0) + 3;
                                char classKey = (char) (TextUtils.getOffsetBefore("", 0) + 10171);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class type = (Class) ReflectionCache.getClazzByReflectionCache(classLength, classKey,
                                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1272);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeKey(zero, minusOne, (byte) (minusOne & 0x12), name);
                                method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                                ReflectionCache.cache.put(1271561666, method);
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // position was captured before any reflected call, so the slot written is
                        // the one this pass decoded even though the holder is handed to a helper
                        // next.
                        values[position] = decoded;
                        try {
                            // The holder goes in as both arguments; within the loop this call is
                            // the only one that receives the holder, so it alone can change
                            // holder.index.
                            Object[] args = {holder, holder};
                            Object method = ReflectionCache.cache.get(-214946341);
                            if (method == null) {
                                int classLength = (android.os.Process.myPid() >> 22) + 26;
                                char classKey = (char) (26878 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.getClazzByReflectionCache(classLength, classKey,
                                        1812 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-214946341, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // The other route repeats the widen, mix, store and advance steps with
                        // differently written class-lookup arguments for the same cache ids.
                        int position = holder.index;
                        char encoded = encodedChars[offset >>> holder.index];
                        long widened;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionCache.cache.get(45042844);
                            if (method == null) {
                                int classLength = 3 - (android.os.Process.myTid() >> 22);
                                char classKey = (char) TextUtils.getCapsMode("", 0, 0);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class type = (Class) ReflectionCache.getClazzByReflectionCache(classLength, classKey,
                                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 1570);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeKey(zero, minusOne, (byte) (minusOne & 0x10), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(45042844, method);
                            }
                            widened = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        long index = holder.index;
                        long mixKey = charKey;
                        long decoded;
                        try {
                            Object[] args = {widened, index, mixKey, (int) key};
                            Object method = ReflectionCache.cache.get(1271561666);
                            if (method == null) {
                                int classLength = 3 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class type = (Class) ReflectionCache.getClazzByReflectionCache(classLength,
                                        (char) (10171 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1271);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeKey(zero, minusOne, (byte) (minusOne & 0x12), name);
                                method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                                ReflectionCache.cache.put(1271561666, method);
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        values[position] = decoded;
                        try {
                            Object[] args = {holder, holder};
                            Object method = ReflectionCache.cache.get(-214946341);
                            if (method == null) {
                                method = ((Class) ReflectionCache.getClazzByReflectionCache(
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 26,
                                        (char) (TextUtils.getTrimmedLength("") + 26878),
                                        1812 - (android.os.Process.myTid() >> 22)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-214946341, method);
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
                    // Stepped once per character, so decoding n characters advances decodeTick n
                    // times within this loop alone.
                    int next = decodeTock + 115;
                    decodeTick = next % 128;
                }
                // The second pass narrows each long through int to char, keeping only the low 16
                // bits: a value of 0x10041 becomes 0x0041.
                char[] chars = new char[length];
                // Reset because the first loop left the index at length; this loop again relies on
                // the reflected call to move it.
                holder.index = 0;
                while (holder.index < length) {
                    int step = decodeTick + 37;
                    decodeTock = step % 128;
                    chars[holder.index] = (char) (int) values[holder.index];
                    try {
                        Object[] args = {holder, holder};
                        Object method = ReflectionCache.cache.get(-214946341);
                        if (method == null) {
                            method = ((Class) ReflectionCache.getClazzByReflectionCache(26
                                    - TextUtils.indexOf("", "", 0),
                                    (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 26878),
                                    TextUtils.indexOf("", '0', 0, 0) + 1813))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-214946341, method);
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
                // The result goes back through the one-element out array instead of a return
                // value; callers read out[0] and cast it to String.
                out[0] = new String(chars);
            } catch (Throwable thrown) {
                // Every failure, checked or not, leaves through rethrow unwrapped, so callers see
                // the original exception type.
                throw rethrow(thrown);
            }
        }

        /** Decrypts {@code data} block by block with a 16-round Feistel cipher keyed by {@link #blockKey}. */
        private static void decodeInts(int length, int[] data, Object[] out) {
            try {
                // CipherState carries the block position and the left and right halves, and is
                // passed whole to the reflected round and advance helpers.
                CipherState state = new CipherState();
                // Scratch for the four 16-bit pieces of one two-int block, reused for every block.
                char[] block = new char[4];
                // Each input int yields two chars, so the buffer holds data.length * 2 characters
                // and an empty data array gives an empty buffer.
                char[] result = new char[data.length * 2];
                int[] key = blockKey;
                // blockKey is mapped element by element through a reflected int-to-int helper;
                // this mapped copy only supplies keyLength, since the round keys are copied from
                // the second mapping below.
                if (key != null) {
                    int step = decodeTock + 121;
                    decodeTick = step % 128;
                    int keyLength = key.length;
                    int[] transformed = new int[keyLength];
                    for (int i = 0; i < keyLength; i++) {
                        int next = decodeTock + 69;
                        decodeTick = next % 128;
                        int value = key[i];
                        int mapped;
                        try {
                            Object[] args = {value};
                            Object method = ReflectionCache.cache.get(-499357890);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.getClazzByReflectionCache(3
                                        - View.resolveSizeAndState(0, 0, 0), (char) (android.os.Process.myTid() >> 22),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 865);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeKey(zero, minusOne, (byte) -minusOne, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(-499357890, method);
                            }
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        transformed[i] = mapped;
                    }
                    key = transformed;
                }
                // roundKeys is a new array of the mapped key's length; mixKeys is handed this
                // copy, never blockKey itself.
                int keyLength = key.length;
                int[] roundKeys = new int[keyLength];
                // The same mapping runs a second time over blockKey; both passes read the same
                // array, so the copy below moves keyLength mapped entries.
                int[] source = blockKey;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] transformed = new int[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        int next = decodeTock + 19;
                        decodeTick = next % 128;
                        int value = source[i];
                        int mapped;
                        try {
                            Object[] args = {value};
                            Object method = ReflectionCache.cache.get(-499357890);
                            if (method == null) {
                                int classLength = 3 - KeyEvent.keyCodeFromString("");
                                char classKey = (char) View.resolveSize(0, 0);
                                float complex = TypedValue.complexToFloat(0);
                                Class type = (Class) ReflectionCache.getClazzByReflectionCache(classLength, classKey,
                                        (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 865);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeKey(zero, minusOne, (byte) -minusOne, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.cache.put(-499357890, method);
                            }
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        transformed[i] = mapped;
                    }
                    source = transformed;
                }
                System.arraycopy(source, 0, roundKeys, 0, keyLength);
                // Blocks start at position 0; the loop's own code never changes position and
                // relies on the reflected helpers that receive the state.
                state.position = 0;
                int step = decodeTock + 51;
                decodeTick = step % 128;
                // Each block reads data[position] and data[position + 1], so the data must supply
                // a second int for every block started.
                while (state.position < data.length) {
                    // Example: the pair 0x12345678, 0x9ABCDEF0 splits into the chars 0x1234,
                    // 0x5678, 0x9ABC, 0xDEF0, and the lines below rebuild left 0x12345678 and
                    // right 0x9ABCDEF0 from them.
                    block[0] = (char) (data[state.position] >> 16);
                    block[1] = (char) data[state.position];
                    block[2] = (char) (data[state.position + 1] >> 16);
                    block[3] = (char) data[state.position + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // mixKeys is called on the round keys before each block's rounds and again
                    // after its output is formed, in that order.
                    CipherState.mixKeys(roundKeys);
                    int round = 0;
                    while (round < 16) {
                        // Each round XORs its own key into the left half, then the reflected
                        // helper turns the state and the scrambled left half into the new right
                        // half.
                        state.left = state.left ^ roundKeys[round];
                        int scrambled = CipherState.scramble(state.left);
                        int mixed;
                        try {
                            Object[] args = {state, scrambled, state, state};
                            Object method = ReflectionCache.cache.get(222621426);
                            if (method == null) {
                                int classLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 41;
                                char classKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 807);
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) ReflectionCache.getClazzByReflectionCache(classLength, classKey,
                                        671 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeKey(zero, minusOne, (byte) (minusOne + 1), name);
                                method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                        Object.class);
                                ReflectionCache.cache.put(222621426, method);
                            }
                            mixed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The halves trade places: the old right becomes left and the helper's
                        // result becomes right, so the sixteen rounds use roundKeys[0] to
                        // roundKeys[15] in order.
                        state.left = state.right;
                        state.right = mixed;
                        round++;
                        int next = decodeTick + 97;
                        decodeTock = next % 128;
                    }
                    // Undoes the exchange made by the last round, then XORs roundKeys[16] into the
                    // right half and roundKeys[17] into the left.
                    int swap = state.left;
                    state.left = state.right;
                    state.right = swap;
                    state.right ^= roundKeys[16];
                    state.left ^= roundKeys[17];
                    // The unsigned shift takes the top 16 bits without sign fill and the cast
                    // keeps the low 16, so 0x9ABCDEF0 gives 0x9ABC and 0xDEF0.
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    CipherState.mixKeys(roundKeys);
                    // A block's output lands at position * 2 through position * 2 + 3, two chars
                    // per input int.
                    result[state.position * 2] = block[0];
                    result[state.position * 2 + 1] = block[1];
                    result[state.position * 2 + 2] = block[2];
                    result[state.position * 2 + 3] = block[3];
                    try {
                        // The state goes in as both arguments; together with the round helper this
                        // is where position can move to the next block.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.cache.get(-735829337);
                        if (method == null) {
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class type = (Class) ReflectionCache.getClazzByReflectionCache(42
                                    - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                    (char) (-1 - TextUtils.indexOf("", '0', 0)), KeyEvent.keyCodeFromString("") + 871);
                            byte zero = (byte) 0;
                            byte minusOne = (byte) (zero - 1);
                            Object[] name = new Object[1];
                            decodeKey(zero, minusOne, (byte) (minusOne + 3), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-735829337, method);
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
                // Only the first length characters are kept; new String(char[], int, int) throws
                // StringIndexOutOfBoundsException when length exceeds data.length * 2, so a
                // caller's length must fit its data.
                out[0] = new String(result, 0, length);
            } catch (Throwable thrown) {
                // Checked throwables from the reflected calls leave here unwrapped, the same way
                // as in decodeChars.
                throw rethrow(thrown);
            }
        }

        /** Builds a reflective member name from {@link #KEY_BYTES}. */
        private static void decodeKey(byte count, byte start, int seed, Object[] out) {
            // A count of 0 gives a one-byte result: length 1 and last 0, so the loop below writes
            // the seed-derived byte and returns on its first pass.
            int length = count * 3 + 1;
            byte[] source = KEY_BYTES;
            // The first byte is seed + 103, narrowed to a byte when stored; each later byte
            // subtracts the next KEY_BYTES entry from the running value.
            int value = seed + 103;
            int position = start + 4;
            byte[] decoded = new byte[length];
            int last = length - 1;
            int index;
            // With a null source the first value becomes last minus (start + 4) instead of the
            // seed-derived value.
            if (source == null) {
                int previous = position;
                index = 0;
                value = last - previous;
            } else {
                index = 0;
            }
            // The byte is written before the end test, so the final byte is always stored;
            // position is advanced before it is used as an index.
            while (true) {
                position++;
                decoded[index] = (byte) value;
                if (index == last) {
                    // String(byte[], int hibyte) with hibyte 0 turns each byte b into the char b &
                    // 0xff, so every name character lies between 0 and 255.
                    out[0] = new String(decoded, 0);
                    return;
                }
                index++;
                value += -source[position];
            }
        }

        /**
         * Decodes a fixed text through decodeInts with a length of 27, since TextUtils.indexOf of
         * a char in an empty string returns -1; tick is stepped on entry and tock on exit.
         */
        public static String getIconText() {
            int step = tock + 119;
            tick = step % 128;
            int length = TextUtils.indexOf("", '0') + 28;
            int[] data = {};
            Object[] out = new Object[1];
            decodeInts(length, data, out);
            String value = ((String) out[0]).intern();
            int next = tick + 93;
            tock = next % 128;
            return value;
        }

        /**
         * Two decode routes chosen by the parity of tick + 43: from tick 0 the step is 43, odd, so
         * the first route runs with length 19 and key 0.
         */
        public static String getCustomActionResult() {
            int step = tick + 43;
            tock = step % 128;
            String value;
            if (step % 2 != 0) {
                int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 19;
                int offset = 55 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                char key = (char) (TextUtils.indexOf("", '0', 0) + 1);
                Object[] out = new Object[1];
                decodeChars(length, offset, key, out);
                value = ((String) out[0]).intern();
            } else {
                int length = 0 % View.MeasureSpec.makeMeasureSpec(1, 1);
                int offset = 121 % (ViewConfiguration.getMaximumDrawingCacheSize() >> 48);
                char key = (char) (1 >> TextUtils.indexOf("", 'B', 0));
                Object[] out = new Object[1];
                decodeChars(length, offset, key, out);
                value = ((String) out[0]).intern();
            }
            int next = tick + 25;
            tock = next % 128;
            if (next % 2 == 0) {
                ((Defaults) null).superHashCode();
            }
            return value;
        }

        /**
         * Length 27 while getTouchSlop() is below 256, since the shift by 8 then yields 0.
         */
        public static String getItemReceiver() {
            int step = tick + 61;
            tock = step % 128;
            int length = 27 - (ViewConfiguration.getTouchSlop() >> 8);
            int[] data = {};
            Object[] out = new Object[1];
            decodeInts(length, data, out);
            String value = ((String) out[0]).intern();
            int next = tock + 91;
            tick = next % 128;
            return value;
        }

        /**
         * Length 18 while getFadingEdgeLength() is below 65536.
         */
        public static String getMediaItem() {
            int step = tock + 75;
            tick = step % 128;
            int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 18;
            int[] data = {};
            Object[] out = new Object[1];
            decodeInts(length, data, out);
            String value = ((String) out[0]).intern();
            int next = tick + 9;
            tock = next % 128;
            return value;
        }

        /**
         * getPackedPositionGroup(0L) is 0, so the even route decodes 27 characters and the odd
         * route 60; which one runs depends on tock at the time of the call.
         */
        public static String getSearchResultReceiver() {
            int step = tock + 121;
            tick = step % 128;
            Object decoded;
            if (step % 2 == 0) {
                int length = 27 - ExpandableListView.getPackedPositionGroup(0L);
                int[] data = {};
                Object[] out = new Object[1];
                decodeInts(length, data, out);
                decoded = out[0];
            } else {
                int length = 60 >>> ExpandableListView.getPackedPositionGroup(0L);
                int[] data = {};
                Object[] out = new Object[1];
                decodeInts(length, data, out);
                decoded = out[0];
            }
            return ((String) decoded).intern();
        }

        /**
         * The two routes differ only in how the length is written; tock is stepped on entry and
         * tick on exit.
         */
        public static String getExtraBinderReceiver() {
            int step = tick + 99;
            tock = step % 128;
            Object decoded;
            if (step % 2 == 0) {
                // % binds tighter than <<, so this is 4 << (getFadingEdgeLength() % 60), and Java
                // uses only the low five bits of an int shift distance.
                int length = 4 << ViewConfiguration.getFadingEdgeLength() % 60;
                int[] data = {};
                Object[] out = new Object[1];
                decodeInts(length, data, out);
                decoded = out[0];
            } else {
                int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 29;
                int[] data = {};
                Object[] out = new Object[1];
                decodeInts(length, data, out);
                decoded = out[0];
            }
            String value = ((String) decoded).intern();
            int next = tock + 115;
            tick = next % 128;
            return value;
        }

        /**
         * Routes picked by the parity of tock + 109; from tock 1 the step is 110, even, so the
         * second route runs.
         */
        public static String getDescription() {
            int step = tock + 109;
            tick = step % 128;
            Object decoded;
            if (step % 2 != 0) {
                int length = android.os.Process.getGidForName("") * 112;
                int offset = 67 % TextUtils.indexOf("", '-', 1);
                char key = (char) (42166 % TextUtils.getOffsetAfter("", 1));
                Object[] out = new Object[1];
                decodeChars(length, offset, key, out);
                decoded = out[0];
            } else {
                int length = android.os.Process.getGidForName("") + 44;
                int offset = 73 - TextUtils.indexOf("", '0', 0);
                char key = (char) (42166 - TextUtils.getOffsetAfter("", 0));
                Object[] out = new Object[1];
                decodeChars(length, offset, key, out);
                decoded = out[0];
            }
            return ((String) decoded).intern();
        }

        /**
         * Even steps take the first route; from tock 1 the step is 96, even.
         */
        public static String getMetadata() {
            int step = tock + 95;
            tick = step % 128;
            Object decoded;
            if (step % 2 == 0) {
                int length = (ViewConfiguration.getTouchSlop() >> 8) + 27;
                int[] data = {};
                Object[] out = new Object[1];
                decodeInts(length, data, out);
                decoded = out[0];
            } else {
                // * and % share precedence and group left to right, so this is (getTouchSlop() %
                // 26) * 25.
                int length = ViewConfiguration.getTouchSlop() % 26 * 25;
                int[] data = {};
                Object[] out = new Object[1];
                decodeInts(length, data, out);
                decoded = out[0];
            }
            String value = ((String) decoded).intern();
            int next = tick + 99;
            tock = next % 128;
            return value;
        }

        /**
         * When getGlobalActionKeyTimeout() is positive its sign is 1 and the length is 27.
         */
        public static String getQueueItem() {
            int step = tick + 5;
            tock = step % 128;
            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length = 28 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1);
            int[] data = {};
            Object[] out = new Object[1];
            decodeInts(length, data, out);
            String value = ((String) out[0]).intern();
            int next = tock + 65;
            tick = next % 128;
            return value;
        }

        /**
         * The length is 27 while getMaximumFlingVelocity() is below 65536.
         */
        public static String getResultReceiverWrapper() {
            int step = tock + 111;
            tick = step % 128;
            int length = 27 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int[] data = {};
            Object[] out = new Object[1];
            decodeInts(length, data, out);
            String value = ((String) out[0]).intern();
            int next = tick + 21;
            tock = next % 128;
            return value;
        }

        /**
         * AudioTrack.getMinVolume() returns 0.0, so the odd route's sign term is 0 and its length
         * 22.
         */
        public static String getToken() {
            int step = tick + 27;
            tock = step % 128;
            Object decoded;
            if (step % 2 != 0) {
                float minVolume = AudioTrack.getMinVolume();
                int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 22;
                int[] data = {};
                Object[] out = new Object[1];
                decodeInts(length, data, out);
                decoded = out[0];
            } else {
                float minVolume = AudioTrack.getMinVolume();
                int length = 118 >>> (minVolume > 2.0F ? 1 : minVolume == 2.0F ? 0 : -1);
                int[] data = {};
                Object[] out = new Object[1];
                decodeInts(length, data, out);
                decoded = out[0];
            }
            return ((String) decoded).intern();
        }

        /**
         * TextUtils.indexOf of a char in an empty range gives -1, so the length is 30, and the
         * offset is 117 because the packed group of 0 is 0.
         */
        public static String getVolumeInfo() {
            int step = tick + 59;
            tock = step % 128;
            int length = 29 - TextUtils.indexOf("", '0', 0, 0);
            int offset = ExpandableListView.getPackedPositionGroup(0L) + 117;
            char key = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 896);
            Object[] out = new Object[1];
            decodeChars(length, offset, key, out);
            String value = ((String) out[0]).intern();
            int next = tick + 67;
            tock = next % 128;
            return value;
        }

        /**
         * Even steps of tick + 29 take the first route; tick is then stepped from tock on exit.
         */
        public static String getPlaybackState() {
            int step = tick + 29;
            tock = step % 128;
            Object decoded;
            if (step % 2 == 0) {
                int length = TextUtils.indexOf("", "", 0, 0) + 82;
                int[] data = {};
                Object[] out = new Object[1];
                decodeInts(length, data, out);
                decoded = out[0];
            } else {
                int length = 20 - TextUtils.indexOf("", "", 0, 0);
                int[] data = {};
                Object[] out = new Object[1];
                decodeInts(length, data, out);
                decoded = out[0];
            }
            String value = ((String) decoded).intern();
            int next = tock + 103;
            tick = next % 128;
            if (next % 2 != 0) {
                int fault = 49 / 0;
            }
            return value;
        }

        /**
         * The length is -1 + 31 = 30, and the key is what KeyEvent.keyCodeFromString returns for
         * an empty name, KEYCODE_UNKNOWN.
         */
        public static String getCustomAction() {
            int step = tick + 15;
            tock = step % 128;
            int length = TextUtils.indexOf("", '0', 0) + 31;
            int offset = 147 - (ViewConfiguration.getTouchSlop() >> 8);
            char key = (char) KeyEvent.keyCodeFromString("");
            Object[] out = new Object[1];
            decodeChars(length, offset, key, out);
            String value = ((String) out[0]).intern();
            int next = tick + 103;
            tock = next % 128;
            return value;
        }

        /**
         * Color.red(0) is 0, so the odd route uses length 14 and the even route 29.
         */
        public static String getRating() {
            int step = tock + 119;
            tick = step % 128;
            Object decoded;
            if (step % 2 != 0) {
                int length = 14 >> Color.red(0);
                int[] data = {};
                Object[] out = new Object[1];
                decodeInts(length, data, out);
                decoded = out[0];
            } else {
                int length = 29 - Color.red(0);
                int[] data = {};
                Object[] out = new Object[1];
                decodeInts(length, data, out);
                decoded = out[0];
            }
            return ((String) decoded).intern();
        }

        /**
         * The offset is 34 minus the sign of the minimum volume; with AudioTrack.getMinVolume() at
         * 0.0 it is 34.
         */
        public static String getRemoteAction() {
            int step = tick + 73;
            tock = step % 128;
            int length = (ViewConfiguration.getTapTimeout() >> 16) + 21;
            float minVolume = AudioTrack.getMinVolume();
            int offset = 34 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            char key = (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            Object[] out = new Object[1];
            decodeChars(length, offset, key, out);
            String value = ((String) out[0]).intern();
            int next = tick + 79;
            tock = next % 128;
            return value;
        }

        /**
         * Odd steps of tick + 45 take the first route, whose length is 24 while
         * getDoubleTapTimeout() is below 65536.
         */
        public static String getResultReceiver() {
            int step = tick + 45;
            tock = step % 128;
            Object decoded;
            if (step % 2 != 0) {
                int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 24;
                int[] data = {};
                Object[] out = new Object[1];
                decodeInts(length, data, out);
                decoded = out[0];
            } else {
                // A shift distance of 119 is reduced to 119 & 31 = 23, so this is
                // (getDoubleTapTimeout() >>> 23) * 68.
                int length = (ViewConfiguration.getDoubleTapTimeout() >>> 119) * 68;
                int[] data = {};
                Object[] out = new Object[1];
                decodeInts(length, data, out);
                decoded = out[0];
            }
            return ((String) decoded).intern();
        }

        /**
         * Decodes through decodeInts with a length that depends on Process.getGidForName of an
         * empty name; tick is stepped on entry from tock.
         */
        public static String getAccessor() {
            int step = tock + 99;
            tick = step % 128;
            int length = 16 - android.os.Process.getGidForName("");
            int[] data = {};
            Object[] out = new Object[1];
            decodeInts(length, data, out);
            String value = ((String) out[0]).intern();
            int next = tick + 123;
            tock = next % 128;
            if (next % 2 == 0) {
                ((Defaults) null).superHashCode();
            }
            return value;
        }

        /**
         * decodeInts with length 29, since indexOf of a char in an empty string is -1.
         */
        public static String getContentView() {
            int step = tock + 49;
            tick = step % 128;
            int length = TextUtils.indexOf("", '0') + 30;
            int[] data = {};
            Object[] out = new Object[1];
            decodeInts(length, data, out);
            String value = ((String) out[0]).intern();
            int next = tick + 47;
            tock = next % 128;
            if (next % 2 == 0) {
                int fault = ((Object[]) null).length;
            }
            return value;
        }

        /**
         * Uses decodeChars: the offset is 148 minus the sign of elapsedRealtime(), 147 once the
         * clock runs, and the key is Drawable.resolveOpacity(0, 0), which is 0 because both
         * opacities are equal.
         */
        public static String getMenuProvider() {
            int step = tick + 117;
            tock = step % 128;
            int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 30;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int offset = 148 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            char key = (char) Drawable.resolveOpacity(0, 0);
            Object[] out = new Object[1];
            decodeChars(length, offset, key, out);
            String value = ((String) out[0]).intern();
            int next = tock + 77;
            tick = next % 128;
            if (next % 2 != 0) {
                ((Defaults) null).superHashCode();
            }
            return value;
        }

        /**
         * Routes by the parity of tick + 115: from tick 0 the step is 115, odd, so the second
         * route runs with length 30 while getMaxKeyCode() is below 65536 and offset 147 plus the
         * sign of the minimum volume.
         */
        public static String getConfigListener() {
            int step = tick + 115;
            tock = step % 128;
            Object decoded;
            if (step % 2 == 0) {
                // The shift distance is getMaxKeyCode() * 67, of which only the low five bits
                // count.
                int length = 54 << KeyEvent.getMaxKeyCode() * 67;
                float minVolume = AudioTrack.getMinVolume();
                int offset = 3308 % (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                char key = (char) (ViewConfiguration.getKeyRepeatTimeout() - 109);
                Object[] out = new Object[1];
                decodeChars(length, offset, key, out);
                decoded = out[0];
            } else {
                int length = (KeyEvent.getMaxKeyCode() >> 16) + 30;
                float minVolume = AudioTrack.getMinVolume();
                int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 147;
                char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                Object[] out = new Object[1];
                decodeChars(length, offset, key, out);
                decoded = out[0];
            }
            String value = ((String) decoded).intern();
            int next = tock + 45;
            tick = next % 128;
            if (next % 2 == 0) {
                return value;
            }
            int fault = 61 / 0;
            return value;
        }

        /**
         * decodeChars with length 28 minus the sign of uptimeMillis(), offset 387 while myTid() is
         * below 2^22, and key 14855 minus lastIndexOf of a char in an empty string, which is -1,
         * giving 14856.
         */
        public static String getMultiWindowListener() {
            int step = tick + 93;
            tock = step % 128;
            long uptimeMillis = SystemClock.uptimeMillis();
            int length = 28 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            int offset = 387 - (android.os.Process.myTid() >> 22);
            char key = (char) (14855 - TextUtils.lastIndexOf("", '0'));
            Object[] out = new Object[1];
            decodeChars(length, offset, key, out);
            String value = ((String) out[0]).intern();
            int next = tick + 43;
            tock = next % 128;
            if (next % 2 != 0) {
                return value;
            }
            ((Defaults) null).superHashCode();
            return value;
        }

        /**
         * Odd steps of tock + 39 take the first route; from tock 1 the step is 40, even, so the
         * second route runs with length 27.
         */
        public static String getNewIntentListener() {
            int step = tock + 39;
            tick = step % 128;
            Object decoded;
            if (step % 2 != 0) {
                int length = 40 / TextUtils.indexOf("", '?');
                int offset = 24131 >>> ViewConfiguration.getScrollBarSize() * 63;
                char key = (char) (36767 >>> View.MeasureSpec.makeMeasureSpec(0, 0));
                Object[] out = new Object[1];
                decodeChars(length, offset, key, out);
                decoded = out[0];
            } else {
                int length = TextUtils.indexOf("", '0') + 28;
                int offset = 360 - (ViewConfiguration.getScrollBarSize() >> 8);
                char key = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 36767);
                Object[] out = new Object[1];
                decodeChars(length, offset, key, out);
                decoded = out[0];
            }
            return ((String) decoded).intern();
        }

        /**
         * Length 26 from the packed group of 0, offset 333 plus the sign of
         * elapsedRealtimeNanos(), and key getOffsetAfter of an empty string at 0.
         */
        public static String getPictureInPictureListener() {
            int step = tock + 27;
            tick = step % 128;
            int length = ExpandableListView.getPackedPositionGroup(0L) + 26;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 333;
            char key = (char) TextUtils.getOffsetAfter("", 0);
            Object[] out = new Object[1];
            decodeChars(length, offset, key, out);
            String value = ((String) out[0]).intern();
            int next = tock + 19;
            tick = next % 128;
            return value;
        }

        /**
         * Odd steps of tick + 117 take the first route, whose length is 32 while
         * getMaximumFlingVelocity() is below 65536.
         */
        public static String getTrimMemoryListener() {
            int step = tick + 117;
            tock = step % 128;
            Object decoded;
            if (step % 2 != 0) {
                int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 32;
                int[] data = {};
                Object[] out = new Object[1];
                decodeInts(length, data, out);
                decoded = out[0];
            } else {
                int length = 50 % (ViewConfiguration.getMaximumFlingVelocity() - 115);
                int[] data = {};
                Object[] out = new Object[1];
                decodeInts(length, data, out);
                decoded = out[0];
            }
            String value = ((String) decoded).intern();
            int next = tock + 55;
            tick = next % 128;
            return value;
        }

        /**
         * getPackedPositionChild(0L) is -1 because packed position 0 is of group type, so the
         * length is 29.
         */
        public static String getFullyDrawnExecutor() {
            int step = tick + 3;
            tock = step % 128;
            int length = ExpandableListView.getPackedPositionChild(0L) + 30;
            int[] data = {};
            Object[] out = new Object[1];
            decodeInts(length, data, out);
            String value = ((String) out[0]).intern();
            int next = tick + 47;
            tock = next % 128;
            if (next % 2 == 0) {
                ((Defaults) null).superHashCode();
            }
            return value;
        }

        /**
         * decodeChars with length 46 minus ImageFormat.getBitsPerPixel(0) and offset 287, since
         * Color.red(0) is 0.
         */
        public static String getViewTreeOwners() {
            int step = tock + 73;
            tick = step % 128;
            int length = 46 - ImageFormat.getBitsPerPixel(0);
            int offset = 287 - Color.red(0);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            char key = (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
            Object[] out = new Object[1];
            decodeChars(length, offset, key, out);
            String value = ((String) out[0]).intern();
            int next = tock + 5;
            tick = next % 128;
            return value;
        }

        /**
         * From tick 0 the step is 33, odd, so the first route runs; only tock is stepped here.
         */
        public static String readValue() {
            int step = tick + 33;
            tock = step % 128;
            Object decoded;
            if (step % 2 != 0) {
                int length = 27 - TextUtils.indexOf("", "");
                int[] data = {};
                Object[] out = new Object[1];
                decodeInts(length, data, out);
                decoded = out[0];
            } else {
                int length = 65 - TextUtils.indexOf("", "");
                int[] data = {};
                Object[] out = new Object[1];
                decodeInts(length, data, out);
                decoded = out[0];
            }
            return ((String) decoded).intern();
        }

        /**
         * Routes by the parity of tock + 91; from tock 1 the step is 92, even, so the second route
         * runs with offset getLongPressTimeout() >> 16.
         */
        public static String writeValue() {
            int step = tock + 91;
            tick = step % 128;
            String value;
            if (step % 2 != 0) {
                float fraction = TypedValue.complexToFraction(1, 1.0F, 2.0F);
                int length = 86 - (fraction > 2.0F ? 1 : fraction == 2.0F ? 0 : -1);
                int offset = ViewConfiguration.getLongPressTimeout() % 100;
                float minVolume = AudioTrack.getMinVolume();
                char key = (char) (minVolume > 2.0F ? 1 : minVolume == 2.0F ? 0 : -1);
                Object[] out = new Object[1];
                decodeChars(length, offset, key, out);
                value = ((String) out[0]).intern();
            } else {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int length = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 34;
                int offset = ViewConfiguration.getLongPressTimeout() >> 16;
                float minVolume = AudioTrack.getMinVolume();
                char key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] out = new Object[1];
                decodeChars(length, offset, key, out);
                value = ((String) out[0]).intern();
            }
            int next = tock + 103;
            tick = next % 128;
            return value;
        }

        /** Throws any throwable without declaring it. */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Declared to return RuntimeException so call sites can write throw rethrow(x) and
            // satisfy the compiler; the cast to T is erased, so no check happens and the original
            // throwable propagates as it is.
            throw (T) thrown;
        }

        /**
         * Returns Object's hashCode for the instance it is called on.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
