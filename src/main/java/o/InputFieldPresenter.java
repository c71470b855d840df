/*
 * Drives one configurable input field: it binds to a layout, listens to the text view for edits,
 * focus and clicks, and passes them to the ScreenFieldBinder given at construction, which acts as
 * text listener, focus listener and validity sink. Visibility follows the module's owner: with no
 * owner the field is shown and marked valid, otherwise it is hidden and marked invalid until a
 * matching EventBus event names one of the module's owner triggers. The constructor must run
 * before bindView, and bindView before anything that reads rootView or inputView. The static
 * counters branchSeed and branchCounter are shared by all instances and rewritten by nearly every
 * method. A static string decoder resolves its per-character steps by reflection and caches them
 * in ReflectionCache.
 */
package o;

import org.greenrobot.eventbus.Subscribe;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ixvoza.mpesa.R;
import com.calmetra.configurationmanager.entities.ConfigItem;
import com.calmetra.configurationmanager.entities.modules.ConfigInputModule;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class InputFieldPresenter implements TextWatcher, View.OnFocusChangeListener, FieldViewBinder, WorkerUtils {
    /**
     * Set once by initDecodeKey from the static initializer, then XORed with a fixed constant and
     * applied to every value decodeString produces.
     */
    private static long decodeKey;
    /**
     * Source bytes for buildMethodName, which subtracts them one by one from a running value to
     * form each next character.
     */
    public static final byte[] NAME_DATA = {};
    public static final int NAME_OFFSET;
    private static int decodeCounter;
    private static int decodeSeed;
    // Branch counters advanced on every call; on some parities a branch fails on purpose.
    private static int branchSeed;
    private static int branchCounter;
    /**
     * Template values for the default text; refreshText applies them only when ListUtils.mapSize
     * reports at least one entry.
     */
    private Map<String, String> params;
    /**
     * Whole field view: its visibility is toggled, it takes focus in onTrigger, and refreshText
     * reads its Context.
     */
    private View rootView;
    private InputFocusListener callback;
    private InputTextListener<String> textCallback;
    /**
     * Configuration for this field (owner, triggers, default value, length, input type, position),
     * read by almost every method.
     */
    protected ConfigInputModule<ConfigItem> inputModule;
    public TextView inputView;
    public View inputLayout;
    /**
     * Receives markValid and markInvalid; each use is preceded by a null check, so a null binder
     * just skips validity reporting.
     */
    protected ScreenFieldBinder binder;

    static {
        NAME_OFFSET = 13;
        decodeCounter = 0;
        decodeSeed = 1;
        branchSeed = 0;
        branchCounter = 1;
        // Runs before any instance exists, so decodeKey is set before decodeString can be reached.
        initDecodeKey();
        SystemClock.uptimeMillis();
        // Starting from branchSeed 0, this leaves branchCounter at (0 + 31) % 128 = 31.
        int i = branchSeed + 31;
        branchCounter = i % 128;
        int i1 = i % 2;
    }

    /**
     * One binder fills three roles: text listener, focus listener and validity target, so all
     * events from this field reach the same object.
     */
    public InputFieldPresenter(ConfigInputModule inputModule, ScreenFieldBinder binder) {
        setInputModule(inputModule);
        setTextCallback(binder);
        setCallback(binder);
        this.binder = binder;
        this.inputModule.getTransformationParams();
        ViewConfiguration.getJumpTapTimeout();
        Color.green(0);
    }

    /**
     * Stores the root first because findViews and, later, refreshText and onTrigger read rootView.
     * Each counter step is (value + k) % 128, e.g. branchCounter 31 gives i = 112, which is even.
     */
    public void bindView(View view) {
        int i = branchCounter + 81;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            this.rootView = view;
            findViews(view);
        } else {
            this.rootView = view;
            findViews(view);
            int length = ((Object[]) null).length;
        }
    }

    /**
     * InputLayout is looked up before setupInput wires the text view; both come from the same
     * root.
     */
    private void findViews(View view) {
        int i = branchCounter + 43;
        branchSeed = i % 128;
        if (i % 2 != 0) {
            this.inputLayout = view.findViewById(R.id.InputLayout);
            setupInput(view);
            int i1 = 79 / 0;
        } else {
            this.inputLayout = view.findViewById(R.id.InputLayout);
            setupInput(view);
        }
    }

    /**
     * Registers this presenter as text watcher, focus listener and click listener, so
     * afterTextChanged, onFocusChange and onClick are all called for InputView.
     */
    private void setupInput(View view) {
        int i = branchSeed + 25;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            this.inputView = (TextView) view.findViewById(R.id.InputView);
            this.inputView.addTextChangedListener(this);
            this.inputView.setOnFocusChangeListener(this);
            this.inputView.setOnClickListener(this);
            ((InputFieldPresenter) null).superHashCode();
            return;
        }
        this.inputView = (TextView) view.findViewById(R.id.InputView);
        this.inputView.addTextChangedListener(this);
        this.inputView.setOnFocusChangeListener(this);
        this.inputView.setOnClickListener(this);
    }

    /**
     * Keeps the map reference; its values take effect on the next refreshText(false).
     */
    public final void setParams(Map<String, String> map) {
        int i = branchCounter + 111;
        branchSeed = i % 128;
        int i2 = i % 2;
        this.params = map;
        int i3 = branchCounter + 43;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * With no owner the field is made visible (0) and marked valid, and refreshText(true) leaves
     * the text as is; with an owner it is set to 8, its text is reset to the default and it is
     * marked invalid.
     */
    public final void updateVisibility() {
        int i = branchSeed + 15;
        branchCounter = i % 128;
        boolean empty;
        if (i % 2 == 0) {
            empty = TextUtils.isEmpty(this.inputModule.getOwner());
            int length = ((Object[]) null).length;
        } else {
            empty = TextUtils.isEmpty(this.inputModule.getOwner());
        }
        if (empty) {
            RVAppInfoManager.setViewVisibility(this.rootView, 0);
            refreshText(true);
            writeToBinder();
            int i2 = branchCounter + 97;
            branchSeed = i2 % 128;
            if (i2 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return;
        }
        RVAppInfoManager.setViewVisibility(this.rootView, 8);
        refreshText(false);
        notifyBinder();
    }

    /**
     * With true it returns without touching the text; with false it writes the module's default
     * value, resolved through TemplateResolver when params has entries.
     */
    public void refreshText(boolean z) {
        int i = branchCounter + 17;
        branchSeed = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        if (z) {
            int i2 = branchCounter + 11;
            branchSeed = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        int i2 = branchSeed + 3;
        branchCounter = i2 % 128;
        Context context;
        String str;
        if (i2 % 2 == 0) {
            context = this.rootView.getContext();
            str = this.inputModule.getDefaultValue();
            int size = ListUtils.mapSize(this.params);
            int i3 = 26 / 0;
            if (size > 0) {
                str = core.TemplateResolver.resolveTemplate(str, this.params, context);
            }
        } else {
            context = this.rootView.getContext();
            str = this.inputModule.getDefaultValue();
            if (ListUtils.mapSize(this.params) > 0) {
                str = core.TemplateResolver.resolveTemplate(str, this.params, context);
            }
        }
        // An empty or null result writes "" so text typed earlier does not remain in a hidden
        // field.
        if (TextUtils.isEmpty(str)) {
            RVAppInfoManager.setTextView(this.inputView, "");
            return;
        }
        RVAppInfoManager.setTextView(this.inputView, str);
        int i3 = branchCounter + 11;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Reports the module as invalid so the binder can treat a hidden field as not filled in.
     */
    private void notifyBinder() {
        int i = branchCounter + 91;
        branchSeed = i % 128;
        ScreenFieldBinder binder = this.binder;
        if (i % 2 != 0) {
            int i1 = 72 / 0;
        }
        if (binder != null) {
            int i2 = branchCounter + 115;
            branchSeed = i2 % 128;
            binder.markInvalid(this.inputModule);
            if (i2 % 2 != 0) {
                ((InputFieldPresenter) null).superHashCode();
            }
        }
        int i3 = branchSeed + 125;
        branchCounter = i3 % 128;
        if (i3 % 2 == 0) {
            ((InputFieldPresenter) null).superHashCode();
        }
    }

    /**
     * Reports the module as valid when the field is shown.
     */
    private void writeToBinder() {
        int i = branchSeed + 49;
        branchCounter = i % 128;
        int i1 = i % 2;
        ScreenFieldBinder binder = this.binder;
        if (binder != null) {
            int i2 = branchSeed + 99;
            branchCounter = i2 % 128;
            int i3 = i2 % 2;
            binder.markValid(this.inputModule);
        }
    }

    /**
     * Called with the trigger of an event whose owner matches; it either reveals and focuses the
     * field or hides and resets it.
     */
    protected void onTrigger(String str) {
        ViewConfiguration.getEdgeSlop();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // A module with no owner triggers, or a trigger not in its list, skips to the hide path at
        // the end.
        List<String> ownerTriggers = this.inputModule.getOwnerTriggers();
        if (ListUtils.sizeOf(ownerTriggers) > 0) {
            int i = branchSeed + 53;
            branchCounter = i % 128;
            int i1 = i % 2;
            if (ownerTriggers.contains(str)) {
                int i2 = branchCounter + 49;
                branchSeed = i2 % 128;
                // MAX_VALUE means no focused view with a usable numeric tag, so the later
                // comparison then always moves focus here.
                int focusPosition = Integer.MAX_VALUE;
                if (i2 % 2 != 0) {
                    RVAppInfoManager.setViewVisibility(this.rootView, 1);
                    refreshText(true);
                    writeToBinder();
                } else {
                    RVAppInfoManager.setViewVisibility(this.rootView, 0);
                    refreshText(true);
                    writeToBinder();
                }
                // The focused view's Integer tag is read as that field's position; a tag that
                // fails to parse leaves MAX_VALUE in place.
                if (this.rootView.getContext() instanceof Activity) {
                    View currentFocus = ((Activity) this.rootView.getContext()).getCurrentFocus();
                    if (currentFocus != null) {
                        int i5 = branchSeed + 7;
                        branchCounter = i5 % 128;
                        int i6 = i5 % 2;
                        if (currentFocus.getTag() instanceof Integer) {
                            int i7 = branchCounter + 3;
                            branchSeed = i7 % 128;
                            int i8 = i7 % 2;
                            try {
                                focusPosition = Integer.parseInt(currentFocus.getTag().toString());
                            } catch (NumberFormatException e) {
                                ViewConfiguration.getMaximumFlingVelocity();
                                TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            }
                        }
                    }
                }
                // Focus moves here only if the focused field lies after this one; e.g. focused tag
                // 5 and position 3 gives 5 > 3, so this field takes focus, while tag 2 keeps focus
                // where it is. The tag set on inputView lets other fields compare against this one
                // in the same way.
                if (focusPosition > this.inputModule.getPosition().intValue()) {
                    this.inputView.setTag(this.inputModule.getPosition());
                    this.rootView.requestFocus();
                    int i5 = branchSeed + 43;
                    branchCounter = i5 % 128;
                    int i6 = i5 % 2;
                }
                return;
            }
        }
        // Focus is cleared before the view is hidden, then the text is reset and the module marked
        // invalid.
        this.rootView.clearFocus();
        RVAppInfoManager.setViewVisibility(this.rootView, 8);
        refreshText(false);
        notifyBinder();
    }

    private void setInputModule(ConfigInputModule configInputModule) {
        int i = branchCounter + 65;
        branchSeed = i % 128;
        int i1 = i % 2;
        this.inputModule = configInputModule;
        int i2 = branchCounter + 85;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    private void setTextCallback(InputTextListener<String> listener) {
        int i = branchSeed + 3;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            this.textCallback = listener;
            int length = ((Object[]) null).length;
        } else {
            this.textCallback = listener;
        }
        int i2 = branchCounter + 125;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    private void setCallback(InputFocusListener listener) {
        int i = branchCounter + 69;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            this.callback = listener;
        } else {
            this.callback = listener;
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Enforces the module length and picks which text callback fires; a null length skips both
     * checks and always reports onInputChanged.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        int i = branchCounter + 3;
        branchSeed = i % 128;
        String valueOf = String.valueOf(editable);
        Number length = this.inputModule.getLength();
        if (i % 2 != 0) {
            ((InputFieldPresenter) null).superHashCode();
        }
        // Only non-AMOUNT input is cut down: with length 4, "12345" becomes "1234" and is written
        // back, while an AMOUNT keeps all five characters.
        if (length != null && valueOf.length() > length.intValue()) {
            int i2 = branchCounter + 7;
            branchSeed = i2 % 128;
            int i3 = i2 % 2;
            if (this.inputModule.getInputType() != ConfigInputModule.InputType.AMOUNT) {
                int i4 = branchCounter + 107;
                branchSeed = i4 % 128;
                int i5 = i4 % 2;
                valueOf = valueOf.substring(0, length.intValue());
                RVAppInfoManager.setTextView(this.inputView, valueOf);
            }
        }
        if (length != null) {
            int i2 = branchCounter + 37;
            branchSeed = i2 % 128;
            int i3 = i2 % 2;
            // Reaching the length exactly counts as complete: "1234" with length 4 goes to
            // onInputComplete and returns, so onInputChanged is not also called.
            if (valueOf.length() == length.intValue()) {
                int i4 = branchSeed + 21;
                branchCounter = i4 % 128;
                int i5 = i4 % 2;
                this.textCallback.onInputComplete(valueOf, this.inputModule);
                return;
            }
        }
        this.textCallback.onInputChanged(valueOf, this.inputModule);
    }

    /**
     * Gaining focus on inputView reports onInputFocused; losing focus, or any other view, reports
     * onInputFocusLost. With no callback nothing is reported.
     */
    @Override
    public void onFocusChange(View view, boolean z) {
        int i = branchSeed + 113;
        branchCounter = i % 128;
        int i1 = i % 2;
        InputFocusListener callback = this.callback;
        if (callback == null) {
            int i2 = branchSeed + 117;
            branchCounter = i2 % 128;
            int i3 = i2 % 2;
            this.inputModule.getId();
            AudioTrack.getMinVolume();
            TextUtils.indexOf("", '0', 0, 0);
            return;
        }
        if (view == this.inputView && z) {
            callback.onInputFocused(this.inputModule);
            int i2 = branchCounter + 85;
            branchSeed = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        callback.onInputFocusLost(this.inputModule);
    }

    /**
     * Clicks on the input view are reported as focus, so tapping a field that already has focus
     * still notifies the listener.
     */
    @Override
    public void onClick(View view) {
        int i = branchSeed + 93;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            ViewConfiguration.getZoomControlsTimeout();
            Color.green(0);
        } else {
            ViewConfiguration.getZoomControlsTimeout();
            Color.green(1);
        }
        if (view != this.inputView) {
            return;
        }
        InputFocusListener callback = this.callback;
        if (callback != null) {
            int i2 = branchSeed + 39;
            branchCounter = i2 % 128;
            callback.onInputFocused(this.inputModule);
            if (i2 % 2 == 0) {
                ((InputFieldPresenter) null).superHashCode();
            }
        }
    }

    /**
     * EventBus delivers this on the main thread, so the view changes made in onTrigger happen on
     * the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleInputControllerEvent(InputControllerEvent inputControllerEvent) {
        int i = branchSeed + 9;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // A null event, or one whose owner is null, is ignored.
        if (inputControllerEvent == null) {
            ExpandableListView.getPackedPositionForChild(0, 0);
            Color.green(0);
            return;
        }
        String owner = this.inputModule.getOwner();
        String str = inputControllerEvent.owner;
        if (str != null) {
            int i1 = branchCounter + 63;
            branchSeed = i1 % 128;
            // Owners are compared without regard to case; a module with a null owner never
            // matches, so events do not affect fields that have no owner.
            boolean matches = str.equalsIgnoreCase(owner);
            if (i1 % 2 != 0) {
                ((InputFieldPresenter) null).superHashCode();
            }
            if (!matches) {
                return;
            }
            int i2 = branchCounter + 13;
            branchSeed = i2 % 128;
            String trigger = inputControllerEvent.trigger;
            ViewConfiguration.getZoomControlsTimeout();
            if (i2 % 2 != 0) {
                TypedValue.complexToFloat(1);
            } else {
                TypedValue.complexToFloat(0);
            }
            onTrigger(trigger);
        }
    }

    // Decodes an obfuscated string; each step is a reflectively resolved and cached method.
    private static void decodeString(int key, char[] encoded, Object[] result) {
        try {
            DecodeState state = new DecodeState();
            state.key = key;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.index = 0;
            int i = decodeSeed + 53;
            decodeCounter = i % 128;
            int i1 = i % 2;
            // The loop body never advances state.index itself; the second reflective call, which
            // receives the state, has to move it forward for the loop to end.
            while (state.index < encoded.length) {
                int index = state.index;
                char c = encoded[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // Each step method is looked up once and then reused from
                    // ReflectionCache.methodCache under its fixed int key.
                    Object method = ReflectionCache.methodCache.get(-551805195);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass(KeyEvent.normalizeMetaState(0) + 3,
                                (char) (TextUtils.lastIndexOf("", '0') + 39135),
                                TextUtils.indexOf("", "", 0) + 233);
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        buildMethodName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-551805195, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the target; rethrowing the cause makes
                    // the original exception surface instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each long from the step method is XORed with decodeKey mixed with a fixed
                // constant; the result is stored at the index that was current before the step
                // ran.
                decoded[index] = value ^ (decodeKey ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        int classKey = 40 - TextUtils.lastIndexOf("", '0', 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.resolveClass(classKey,
                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                1707 - Color.argb(0, 0, 0, 0))).getMethod("", Object.class, Object.class);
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
            }
            // Second pass: each decoded long is narrowed to a char, which keeps only its low 16
            // bits.
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < encoded.length) {
                chars[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1149731116);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.resolveClass(42
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) TextUtils.getCapsMode("", 0, 0), MotionEvent.axisFromString("") + 1708))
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
            }
            String str = new String(chars);
            int i2 = decodeCounter + 89;
            decodeSeed = i2 % 128;
            int i3 = i2 % 2;
            result[0] = str;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves through sneakyThrow without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Produces a string of size 1 - count * 3 bytes: the first byte is 111 - 2 * first, and each
     * later byte subtracts the next data byte, read from index offset + 5 onward.
     */
    private static void buildMethodName(int offset, short first, short count, Object[] result) {
        int value = 111 - first * 2;
        int size = 1 - count * 3;
        byte[] data = NAME_DATA;
        int position = offset + 4;
        byte[] bytes = new byte[size];
        int i;
        if (data == null) {
            value += -size;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            int next = i + 1;
            bytes[i] = (byte) value;
            if (next == size) {
                // String(bytes, 0) turns each byte into one char with a zero high byte.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += -data[position];
            i = next;
        }
    }

    static void initDecodeKey() {
        decodeKey = 7883049084645050259L;
    }

    /**
     * The key is 44797 plus the edge slop shifted right by 16; the decoded text is interned so
     * equal results share a single instance.
     */
    public String getDecodedName() {
        int i = branchSeed + 77;
        branchCounter = i % 128;
        int i1 = i % 2;
        int key = (ViewConfiguration.getEdgeSlop() >> 16) + 44797;
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(key, encoded, result);
        String str = ((String) result[0]).intern();
        int i2 = branchCounter + 93;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = branchSeed + 73;
        branchCounter = i4 % 128;
        if (i4 % 2 != 0) {
            return;
        }
        ((InputFieldPresenter) null).superHashCode();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = branchCounter + 5;
        branchSeed = i4 % 128;
        if (i4 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void unbindView(View view) {
        int i = branchSeed + 23;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            return;
        }
        int i1 = 87 / 0;
    }

    /**
     * The unchecked cast to T lets a checked Throwable propagate without being declared, and the
     * RuntimeException return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Posted through EventBus: owner is matched against the module's owner, and trigger against
     * its owner triggers.
     */
    protected static class InputControllerEvent {
        protected String owner;
        protected String trigger;
    }

    /**
     * Returns Object's identity hash code for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
