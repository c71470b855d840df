/*
 * Binds an inflated account-settings layout to typed references: a ConstraintLayout root, a
 * FrameLayout with id container, and a nested top-bar binding. read inflates the layout with no
 * parent through IconCompatParcelizer, which hands the view to write to find the children and
 * build the instance. If a child is missing, write throws a NullPointerException whose message
 * ends with that child's resource name. The message prefix comes from
 * RemoteActionCompatParcelizer(boolean, ...), which transforms chars through reflectively found
 * methods cached in ReflectionCache, then rotates and can reverse them. Several methods step the
 * static counters MediaMetadataCompat and MediaBrowserCompat$CustomActionResultReceiver modulo
 * 128, and their parity picks branches.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

public final class triggerSaveSnapshot implements ViewBinding {
    /**
     * Binding for the included top bar, built from the view with id topBar.
     */
    public final TopBarViewBinding RemoteActionCompatParcelizer;
    /**
     * Root view of the inflated layout, returned by getRoot and by RemoteActionCompatParcelizer().
     */
    private final ConstraintLayout IconCompatParcelizer;
    /**
     * Child with id container, found under the root during write.
     */
    private FrameLayout write;

    /**
     * Counter pair stepped by the char decoder; each value is stored modulo 128 and does not
     * affect the decoded text.
     */
    private static int decodeStep = 0;
    private static int decodeFlag = 1;
    /**
     * Counter pair stepped by the binding methods; starting from 0 and 1 and only ever stored as a
     * sum modulo 128, both stay in 0..127.
     */
    private static int MediaBrowserCompat$CustomActionResultReceiver = 0;
    private static int MediaMetadataCompat = 1;
    /**
     * Passed as the second int argument to the per-char transform method for every decoded char.
     */
    private static int read = 1972952898;
    /**
     * Byte table read by decodeMethodName.
     */
    public static final byte[] EMPTY_BYTES = {};

    public static final int BLOCK_SIZE = 144;

    /**
     * Private, so write is the only place that creates an instance, and only once every required
     * child has been found.
     */
    private triggerSaveSnapshot(ConstraintLayout setconnectionoptions, FrameLayout frameLayout, TopBarViewBinding setparams) {
        try {
            this.IconCompatParcelizer = setconnectionoptions;
            this.write = frameLayout;
            this.RemoteActionCompatParcelizer = setparams;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Required by ViewBinding; the same root that RemoteActionCompatParcelizer() returns.
     */
    public final ConstraintLayout getRoot() { return IconCompatParcelizer; }

    /**
     * The counter updates around the field read do not change the result, which is always the root
     * view.
     */
    public final ConstraintLayout RemoteActionCompatParcelizer() {
        int before = MediaMetadataCompat + 17;
        MediaBrowserCompat$CustomActionResultReceiver = before % 128;
        int beforeParity = before % 2;
        ConstraintLayout options = this.IconCompatParcelizer;
        int after = MediaBrowserCompat$CustomActionResultReceiver + 103;
        MediaMetadataCompat = after % 128;
        int afterParity = after % 2;
        return options;
    }

    /**
     * Both branches inflate in the same way with a null parent, so the returned root is not
     * attached to any ViewGroup.
     */
    public static triggerSaveSnapshot read(LayoutInflater layoutInflater) {
        int next = MediaBrowserCompat$CustomActionResultReceiver + 13;
        MediaMetadataCompat = next % 128;
        triggerSaveSnapshot snapshot;
        if (next % 2 == 0) {
            snapshot = IconCompatParcelizer(layoutInflater, null);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            snapshot = IconCompatParcelizer(layoutInflater, null);
        }
        return snapshot;
    }

    /**
     * attachToRoot is false, so the caller must add the root to a parent itself; with a null
     * viewGroup no parent layout params are applied.
     */
    private static triggerSaveSnapshot IconCompatParcelizer(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        try {
            int before = MediaMetadataCompat + 67;
            MediaBrowserCompat$CustomActionResultReceiver = before % 128;
            int beforeParity = before % 2;
        } catch (Exception e) {
            throw e;
        }
        // Inflation and the lookup of child views happen in one step, so the caller receives
        // either a complete binding or an exception.
        triggerSaveSnapshot snapshot = write(layoutInflater.inflate(com.ixvoza.mpesa.R.layout.activity_account_settings, viewGroup, false));
        int after = MediaMetadataCompat + 49;
        MediaBrowserCompat$CustomActionResultReceiver = after % 128;
        int afterParity = after % 2;
        return snapshot;
    }

    private static triggerSaveSnapshot write(View view) {
        // id always holds the id being looked up, so the error path below reports the right one:
        // if container is missing, id is still R.id.container.
        int id = com.ixvoza.mpesa.R.id.container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        // A break out of this block skips the construction and falls through to the error path.
        lookup: {
            if (frameLayout != null) {
                int next = MediaMetadataCompat + 93;
                MediaBrowserCompat$CustomActionResultReceiver = next % 128;
                View topBar;
                if (next % 2 != 0) {
                    id = com.ixvoza.mpesa.R.id.topBar;
                    topBar = ViewBindings.findChildViewById(view, id);
                    try {
                        int quotient = 93 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (topBar == null) {
                        break lookup;
                    }
                } else {
                    id = com.ixvoza.mpesa.R.id.topBar;
                    topBar = ViewBindings.findChildViewById(view, id);
                    if (topBar == null) {
                        break lookup;
                    }
                }
                // The top bar is bound as its own ViewBinding, so its children are found within
                // that subtree.
                TopBarViewBinding params = TopBarViewBinding.bind(topBar);
                // The layout's root must be a ConstraintLayout; any other root type fails this
                // cast with ClassCastException.
                ConstraintLayout root = (ConstraintLayout) view;
                triggerSaveSnapshot snapshot = new triggerSaveSnapshot(root, frameLayout, params);
                int after = MediaBrowserCompat$CustomActionResultReceiver + 85;
                MediaMetadataCompat = after % 128;
                int afterParity = after % 2;
                return snapshot;
            }
        }
        // a required view is missing: report it by its resource name
        String resourceName = view.getResources().getResourceName(id);
        char[] encoded = {};
        int rotation = 77 - AndroidCharacter.getMirror('0');
        int offset = 197 - KeyEvent.normalizeMetaState(0);
        int length = 31 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] result = new Object[1];
        // The prefix text is produced into result[0] by the char decoder below; reverse is true,
        // so the rotated chars are also reversed.
        RemoteActionCompatParcelizer(true, encoded, rotation, offset, length, result);
        // The prefix is interned before concatenation; concat returns a new string, so the
        // interned copy itself is unchanged.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes the encoded chars (offset, reflective transform, rotation, optional reversal) into result[0].
    private static void RemoteActionCompatParcelizer(boolean reverse, char[] encoded, int rotation, int offset, int length, Object[] result) {
        // Any Throwable raised inside, checked or not, is passed out unchanged through rethrow.
        try {
            // Shared mutable state: write is the loop index,
            // MediaBrowserCompat$CustomActionResultReceiver the current encoded char,
            // RemoteActionCompatParcelizer the rotation amount.
            com_alibaba_ariver_engine_api_ExtOpt$13 state = new com_alibaba_ariver_engine_api_ExtOpt$13();
            char[] decoded = new char[length];
            state.write = 0;
            // Each char is shifted by offset and then replaced by what a cached static method
            // returns for (char, read).
            while (state.write < length) {
                int step = decodeStep + 123;
                decodeFlag = step % 128;
                int parity = step % 2;
                try {
                    state.MediaBrowserCompat$CustomActionResultReceiver = encoded[state.write];
                    decoded[state.write] = (char) (offset + state.MediaBrowserCompat$CustomActionResultReceiver);
                    int index = state.write;
                    char current = decoded[index];
                    int key = read;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) current;
                        // Methods are cached in ReflectionCache under fixed keys, so reflection
                        // only runs when the key is absent.
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1275234762);
                        if (method == null) {
                            int selector = Color.rgb(0, 0, 0) + 16777231;
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.read(selector,
                                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    1838 - View.resolveSize(0, 0))).getMethod("", int.class, int.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(1275234762, method);
                        }
                        // A null receiver means the looked-up method is invoked as static.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the callee's exception in InvocationTargetException;
                        // unwrapping the cause lets the original exception propagate.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = charValue;
                    // This loop never increments state.write itself; progress depends on this
                    // call, which receives state as both arguments.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-682232408);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class methodClass = (Class) ReflectionCache.read(4
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    1248 - TextUtils.getOffsetBefore("", 0));
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            Object[] nameHolder = new Object[1];
                            // With all seeds 0, decodeMethodName builds a one-char method name.
                            decodeMethodName(seed, seedCopy, (byte) seedCopy, nameHolder);
                            method = methodClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-682232408, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Exception e) {
                    throw e;
                }
            }
            // Left rotation by rotation places: length 5, rotation 2 turns abcde into cdeab.
            // rotation must not exceed length, or arraycopy gets a negative count and throws.
            if (rotation > 0) {
                int step = decodeStep + 103;
                decodeFlag = step % 128;
                int parity = step % 2;
                state.RemoteActionCompatParcelizer = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.RemoteActionCompatParcelizer, state.RemoteActionCompatParcelizer);
                System.arraycopy(copy, state.RemoteActionCompatParcelizer, decoded, 0, length - state.RemoteActionCompatParcelizer);
            }
            // Reversal runs after rotation, for example cdeab becomes baedc.
            if (reverse) {
                int step = decodeStep + 37;
                decodeFlag = step % 128;
                int parity = step % 2;
                char[] reversed = new char[length];
                state.write = 0;
                int loopStep = decodeStep + 83;
                decodeFlag = loopStep % 128;
                int loopParity = loopStep % 2;
                // As in the first loop, advancing state.write is left to the reflective call.
                while (state.write < length) {
                    reversed[state.write] = decoded[length - state.write - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-682232408);
                        if (method == null) {
                            Class methodClass = (Class) ReflectionCache.read(3 - Color.alpha(0),
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    1247 - TextUtils.indexOf("", '0'));
                            byte seed = (byte) 0;
                            byte seedCopy = (byte) seed;
                            Object[] nameHolder = new Object[1];
                            decodeMethodName(seed, seedCopy, (byte) seedCopy, nameHolder);
                            method = methodClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                            ReflectionCache.PlaybackStateCompat$CustomAction.put(-682232408, method);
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
                // decoded now refers to the reversed copy, so the string built below reflects both
                // transforms.
                decoded = reversed;
            }
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a string from the byte table, stored in result[0].
    private static void decodeMethodName(int lengthSeed, short indexSeed, short valueSeed, Object[] result) {
        // value starts at 98 plus twice valueSeed, the output holds 2*lengthSeed+1 bytes, and the
        // table is read from 4-4*indexSeed onward.
        int value = valueSeed * 2 + 98;
        int size = lengthSeed * 2 + 1;
        byte[] table = EMPTY_BYTES;
        int position = 4 - indexSeed * 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            index = 0;
            position++;
            value = last + -value;
        } else {
            index = 0;
        }
        while (true) {
            // Each following byte equals the previous one minus the next table entry; with all
            // seeds 0, size is 1, so the first byte is stored and the method returns before the
            // table is read.
            bytes[index] = (byte) value;
            if (index == last) {
                // This String constructor sets every char's high byte to the given value 0, so
                // each char is the byte's unsigned value.
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = table[position];
            position++;
            value += -delta;
        }
    }

    /**
     * Because T is erased, the cast is unchecked and any Throwable, including checked ones, is
     * thrown as is; the RuntimeException return type lets callers write throw rethrow(e) so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
