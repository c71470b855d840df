/*
 * Builds dynamic form views from a list of configuration modules. populateModules sorts the
 * modules by position, skips those tied to a container id or listed in the visibility list, and
 * dispatches each remaining module by type to inflate a text label, an input field or a button
 * into a target view group. Buttons go to the callback's button controller, either bound as
 * validation buttons or added as plain ones. A button whose custom properties hold "true" under a
 * key built at run time starts disabled, and a ViewEnabler is registered for the callback's record
 * id. Those keys and names come from unscramble, whose static state the static initializer sets
 * once.
 */
package common;

import o.BaseActivity;
import o.JsonTextHelper;
import o.RVAppInfoManager;
import o.ViewEnabler;
import o.WorkerUtils;
import o.ListUtils;

import o.StringUtils2;
import android.widget.TextView;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.modules.ConfigButtonModule;
import com.calmetra.configurationmanager.entities.modules.ConfigInputModule;
import com.calmetra.configurationmanager.entities.modules.ConfigModule;
import com.calmetra.configurationmanager.entities.modules.ConfigTextModule;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import o.DecoderState;
import o.ReflectionCache;

/**
 * Dynamic form utility class.
 */
public final class DynamicFormHelper {

    /**
     * @param module    - list of dynamic form modules
     * @param container - {@link ViewGroup} to populate with the elements
     * @param callback  - {@link JSAPICallDict} for button controllers
     */
    public final void populateModules(final List<? extends ConfigModule> module,
                                      ViewGroup container,
                                      final JSAPICallDict callback,
                                      final List<String> bnpVisibles) {
        // The count is read once before sorting, and the loop relies on that count.
        int size = ListUtils.sizeOf(module);

        if (size > 0) {
            // Sorts the caller's list in place, so the caller also sees the new order; the sort is
            // stable, so modules with equal positions keep their input order, and modules without
            // a position end up last.
            Collections.sort(module, new PositionComparator());
            for (int i = 0; i < size; i++) {
                ConfigModule configModule = module.get(i);
                ConfigModule.ModuleType type = configModule.getModuleType();
                // modules that belong to a container are not added here
                if (!TextUtils.isEmpty(configModule.getContainerId())) {
                    continue;
                }
                // A module is built only when there is no visibility list or its id is not in it;
                // otherwise the whole list is passed to VisibleIdsHandler, once for each such
                // module.
                if (bnpVisibles == null || !bnpVisibles.contains(configModule.getId())) {
                    // Modules with a null type are skipped without any view being created.
                    if (type != null) {
                        ViewGroup target;
                        // With no explicit container, the target view group is fetched from
                        // callback.write() anew for each module.
                        if (container == null) {
                            target = callback.write();
                        } else {
                            target = container;
                        }
                        switch (type) {
                            case TEXT:
                                read((ConfigTextModule) configModule, target);
                                break;
                            case FORM_TEXT:
                                JSAPICallRecord.addInputField((ConfigInputModule) configModule, target, callback);
                                break;
                            case FORM_BUTTON:
                                ConfigButtonModule buttonModule = (ConfigButtonModule) configModule;
                                DynamicFormButton button = createButton(buttonModule, target, callback);
                                // Boolean.TRUE.equals treats a null flag as false, so buttons
                                // without the flag go through addButton.
                                if (Boolean.TRUE.equals(buttonModule.isValidationButton())) {
                                    callback.getButtonController().bindButton(button, buttonModule);
                                } else {
                                    callback.getButtonController().addButton(button, buttonModule);
                                }
                                break;
                            default:
                                // Any other module type creates no view.
                                configModule.getId();
                                break;
                        }
                    }
                } else {
                    VisibleIdsHandler.handle(bnpVisibles);
                }
            }
        }
    }

    /**
     * Populates text field module.
     *
     * @param configTextModule - data to populate
     * @param viewGroup        - position container for the view
     */
    private static void read(ConfigTextModule configTextModule, ViewGroup viewGroup) {
        // The label text is set on the textMessage view before the inflated view is added to the
        // group.
        View inflate = RVAppInfoManager.inflateView(LayoutInflater.from(viewGroup.getContext()),
                com.ixvoza.mpesa.R.layout.layout_text_field, viewGroup);
        ((TextView) inflate.findViewById(com.ixvoza.mpesa.R.id.textMessage)).setText(configTextModule.getLabel());
        viewGroup.addView(inflate);
        // Scrolls the group back to its top each time a text module is added.
        viewGroup.scrollTo(0, 0);
    }

    /**
     * Inflates the specific button view in the view group.
     *
     * @param buttonData                        - button data
     * @param buttonParent                      - parent view group
     * @param processMessageNotificationsHandler - parent callback
     */
    private static DynamicFormButton createButton(ConfigButtonModule buttonData,
                                   ViewGroup buttonParent,
                                   JSAPICallDict processMessageNotificationsHandler) {
        buttonData.getLabel();
        buttonData.getPosition();
        JsonTextHelper.mapToString(buttonData.getCustomProperties());
        BaseActivity context = processMessageNotificationsHandler.getContext();
        // The label is resolved against the activity context before it is shown on the button.
        String buttonText = core.TemplateResolver.resolveResources(StringUtils2.toStringOrEmpty((Object) buttonData.getLabel()), context);
        View inflate = RVAppInfoManager.inflateView(LayoutInflater.from(context),
                com.ixvoza.mpesa.R.layout.dynamic_form_button, buttonParent);
        // Class.cast throws ClassCastException if the view with this id is not a
        // DynamicFormButton.
        DynamicFormButton button = DynamicFormButton.class.cast(inflate.findViewById(com.ixvoza.mpesa.R.id.dynamicButtonContinue));
        button.setText(buttonText);
        // The button shares the callback's controller, which also receives it from
        // populateModules.
        button.setButtonController(processMessageNotificationsHandler.getButtonController());
        // The property lookup and listener registration happen only when the button has at least
        // one custom property.
        if (ListUtils.mapSize(buttonData.getCustomProperties()) > 0) {
            Map<String, String> customProperties = buttonData.getCustomProperties();
            Object[] keyHolder = new Object[1];
            // Builds the property key into keyHolder[0]; it is interned before the map lookup.
            unscramble(true, new char[]{}, 17 - TextUtils.indexOf("", '0'),
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 104,
                    View.combineMeasuredStates(0, 0) + 23, keyHolder);
            String propertyValue = customProperties.get(((String) keyHolder[0]).intern());
            // The comparison is exact and case-sensitive, so only the string "true" disables the
            // button, while "TRUE" or a missing value leaves it enabled.
            if (Boolean.TRUE.toString().equals(propertyValue)) {
                // The button stays disabled until the registered ViewEnabler acts on it.
                button.setEnabled(false);
                ViewEnabler enabler = new ViewEnabler(button);
                // The record id taken from the callback scopes the listener registration.
                String id = processMessageNotificationsHandler.read().getId();
                WorkerUtils[] listeners = {enabler};

                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int rotation = 6 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                int offset = TextUtils.getCapsMode("", 0, 0) + 98;
                int length = 8 - TextUtils.indexOf("", '0', 0);
                Object[] unusedHolder = new Object[1];
                unscramble(false, new char[]{}, rotation, offset, length, unusedHolder);

                // Each runtime value only adds -1, 0 or 1 through its sign comparison to the fixed
                // base numbers used for the listener name.
                int nameRotation = 45 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int nameOffset = 104 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                float minVolume = AudioTrack.getMinVolume();
                int nameLength = 47 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] nameHolder = new Object[1];
                unscramble(true, new char[]{}, nameRotation, nameOffset, nameLength, nameHolder);
                // Registers the enabler under the interned name for this context and record id.
                FormListenerRegistry.write(((String) nameHolder[0]).intern(), context, id, listeners);
            }
        }
        // The button is added to its parent only after its text, controller and enabled state are
        // configured.
        buttonParent.addView(inflate);
        return button;
    }

    /**
     * Internal class implementation for {@link Comparator} that will handle order by position.
     */
    final class PositionComparator implements Comparator {
        /**
         * Raw Comparator, so any element that is not a ConfigModule makes the cast throw
         * ClassCastException during sorting.
         */
        @Override // java.util.Comparator
        public final int compare(Object obj, Object obj2) {
            return comparePosition((ConfigModule) obj, (ConfigModule) obj2);
        }

        /**
         * Actual comparator compare {@link Integer#compareTo(Integer)}; modules without a position go last.
         */
        private int comparePosition(ConfigModule obj, ConfigModule obj2) {
            // Example: positions 2 and null give -1, so the module at 2 sorts before the
            // unpositioned one; two nulls compare equal.
            Integer position = obj.getPosition();
            Integer position2 = obj2.getPosition();
            if (position == null && position2 == null) {
                return 0;
            }
            if (position == null) {
                return 1;
            }
            if (position2 == null) {
                return -1;
            }
            return position.compareTo(position2);
        }
    }

    public static final byte[] keyBytes = new byte[]{};
    public static final int seedByte = 199;
    private static long seedLong;
    private static char[] emptyChars;
    /**
     * Passed as the second argument to the reflective char mapping in unscramble.
     */
    private static int readState;

    /**
     * Builds a string from {@link #keyBytes} into {@code result[0]}.
     */
    private static void buildStringFromBytes(short start, int lengthSeed, int valueSeed, Object[] result) {
        // The output length is 1 - 3 * lengthSeed and the first byte is 98 - 3 * valueSeed; each
        // later byte is the previous value minus the next key byte.
        int length = 1 - lengthSeed * 3;
        // The key is read from index 4 - 4 * start onward, because index is incremented before
        // each read.
        int index = 3 - start * 4;
        byte[] key = keyBytes;
        int value = 98 - valueSeed * 3;
        byte[] out = new byte[length];
        int last = length - 1;
        int position = 0;
        if (key == null) {
            value = last + -value;
        }
        while (true) {
            out[position] = (byte) value;
            index++;
            if (position == last) {
                // The deprecated String(byte[], int) constructor turns each byte into a char with
                // high byte 0.
                result[0] = new String(out, 0);
                return;
            }
            byte b = key[index];
            position++;
            value += -b;
        }
    }

    /**
     * Decodes {@code chars} into a string stored in {@code result[0]}.
     */
    private static void unscramble(boolean reverse, char[] chars, int rotation, int offset, int length, Object[] result) {
        // For each of length positions, adds offset to the input char, maps the result through a
        // reflectively found static method together with readState, then advances the state; the
        // output is then left-rotated and optionally reversed.
        try {
            DecoderState state = new DecoderState();
            char[] decoded = new char[length];
            state.index = 0;
            // The loop never increments state.index itself, so it depends on the state-advancing
            // call below to move the index forward.
            while (state.index < length) {
                state.current = chars[state.index];
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char c = decoded[position];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = readState;
                    args[0] = (int) c;
                    // Reflected methods are cached in ReflectionCache.cache under fixed int keys,
                    // so each lookup runs only once per key.
                    Object method = ReflectionCache.cache.get(1275234762);
                    if (method == null) {
                        method = ((Class) ReflectionCache.read((ViewConfiguration.getScrollBarSize() >> 8) + 15,
                                (char) (android.os.Process.myPid() >> 22),
                                TextUtils.indexOf("", "", 0) + 1838)).getMethod("", int.class, int.class);
                        ReflectionCache.cache.put(1275234762, method);
                    }
                    // invoke with a null target means the looked-up method is static and returns a
                    // boxed Character.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Reflection wraps errors in InvocationTargetException, so the cause is
                    // rethrown to surface the original exception.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                decoded[position] = charValue;
                // advances the decoder state
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(-682232408);
                    if (method == null) {
                        Class stateClass = (Class) ReflectionCache.read((byte) KeyEvent.getModifierMetaStateMask() + 4,
                                (char) Color.green(0), 1247 - TextUtils.indexOf("", '0', 0));
                        byte zero = (byte) 0;
                        Object[] names = new Object[1];
                        buildStringFromBytes(zero, zero, zero, names);
                        method = stateClass.getMethod((String) names[0], Object.class, Object.class);
                        ReflectionCache.cache.put(-682232408, method);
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
            // Left-rotates by rotation places: for "abcde" and rotation 2 the tail "cde" moves to
            // the front and "ab" to the end, giving "cdeab". A rotation larger than length makes
            // arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    // Mirrors the chars around the middle, for example "cdeab" becomes "baedc";
                    // the index again advances only through the reflective call below.
                    reversed[state.index] = decoded[length - state.index - 1];
                    // advances the decoder state
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(-682232408);
                        if (method == null) {
                            // Shares cache key -682232408 with the first loop, so whichever loop
                            // runs first stores the method for both.
                            int classSeed = KeyEvent.getDeadChar(0, 0) + 3;
                            char classChar = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class stateClass = (Class) ReflectionCache.read(classSeed, classChar,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1247);
                            byte zero = (byte) 0;
                            Object[] names = new Object[1];
                            buildStringFromBytes(zero, zero, zero, names);
                            method = stateClass.getMethod((String) names[0], Object.class, Object.class);
                            ReflectionCache.cache.put(-682232408, method);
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
                decoded = reversed;
            }
            result[0] = new String(decoded);
        } catch (Throwable th) {
            // Rethrows any throwable, checked or not, unchanged and without wrapping it.
            throw sneakyThrow(th);
        }
    }

    /**
     * T is erased at run time, so the cast has no effect and the original throwable propagates
     * undeclared; the return type only lets callers write throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    private static void initState() {
        // Sets the static state read by unscramble, including the readState argument of the char
        // mapping.
        readState = 1972952875;
        seedLong = 2113607501728306394L;
        emptyChars = new char[]{};
    }

    static {
        // Runs once when the class is initialized, before any method of this class can call
        // unscramble.
        initState();
    }
}
