package o;
import com.google.android.material.button.MaterialButton;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class NativeBridge implements ViewBinding {
    public static final byte[] emptyBytes;
    public static final int seed;
    private static int nextIndex;
    private static int stateIndex;
    private static int key;
    private static int index;
    private static long state;
    private final ConstraintLayout rootView;
    public final MaterialButton buttonPrimary;
    private ConstraintLayout codeInputLayout;
    public final TextView codeMessage;
    private ConstraintLayout fraudCodeLayout;
    public final TextView fraudCodeMessage;
    public final TextView fraudCodeMessageAttempts;
    private ImageView infoIcon;
    public final TextView infoTitle;
    public final EditText pinET;
    private View pinLineView;
    private View pinLineView2;
    private View pinLineView3;
    private View pinLineView4;
    public final TextView resendText;

    public ConstraintLayout getRoot() { return rootView; }

    private NativeBridge(ConstraintLayout rootView, MaterialButton buttonPrimary, ConstraintLayout codeInputLayout, TextView codeMessage, ConstraintLayout fraudCodeLayout, TextView fraudCodeMessage, TextView fraudCodeMessageAttempts, ImageView infoIcon, TextView infoTitle, EditText pinET, View pinLineView, View pinLineView2, View pinLineView3, View pinLineView4, TextView resendText) {
        this.rootView = rootView;
        this.buttonPrimary = buttonPrimary;
        this.codeInputLayout = codeInputLayout;
        this.codeMessage = codeMessage;
        this.fraudCodeLayout = fraudCodeLayout;
        this.fraudCodeMessage = fraudCodeMessage;
        this.fraudCodeMessageAttempts = fraudCodeMessageAttempts;
        this.infoIcon = infoIcon;
        this.infoTitle = infoTitle;
        this.pinET = pinET;
        this.pinLineView = pinLineView;
        this.pinLineView2 = pinLineView2;
        this.pinLineView3 = pinLineView3;
        this.pinLineView4 = pinLineView4;
        this.resendText = resendText;
    }

    /**
     * Binds the child views of the given root; throws a NullPointerException naming the
     * first required view that is missing.
     */
    public static NativeBridge bind(View view) {
        int id = com.ixvoza.mpesa.R.id.buttonPrimary;
        MaterialButton buttonPrimary = (MaterialButton) ViewBindings.findChildViewById(view, id);
        missingView: {
            if (buttonPrimary != null) {
                id = com.ixvoza.mpesa.R.id.codeInputLayout;
                ConstraintLayout codeInputLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (codeInputLayout != null) {
                    id = com.ixvoza.mpesa.R.id.codeMessage;
                    TextView codeMessage = (TextView) ViewBindings.findChildViewById(view, id);
                    if (codeMessage != null) {
                        id = com.ixvoza.mpesa.R.id.fraudCodeLayout;
                        ConstraintLayout fraudCodeLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if ((fraudCodeLayout != null ? 0 : 1) == 0) {
                            int step = key + 27;
                            index = step % 128;
                            int parity = step % 2;
                            id = com.ixvoza.mpesa.R.id.fraudCodeMessage;
                            TextView fraudCodeMessage = (TextView) ViewBindings.findChildViewById(view, id);
                            if (fraudCodeMessage != null) {
                                id = com.ixvoza.mpesa.R.id.fraudCodeMessageAttempts;
                                TextView fraudCodeMessageAttempts = (TextView) ViewBindings.findChildViewById(view, id);
                                if (fraudCodeMessageAttempts != null) {
                                    id = com.ixvoza.mpesa.R.id.infoIcon;
                                    ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (infoIcon != null) {
                                        id = com.ixvoza.mpesa.R.id.infoTitle;
                                        TextView infoTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (infoTitle != null) {
                                            int pinStep = key + 121;
                                            index = pinStep % 128;
                                            EditText pinET;
                                            if ((pinStep % 2 == 0 ? 65 : 32) != 65) {
                                                id = com.ixvoza.mpesa.R.id.pinET;
                                                pinET = (EditText) ViewBindings.findChildViewById(view, id);
                                                if ((pinET != null ? 0 : 1) == 1) {
                                                    break missingView;
                                                }
                                            } else {
                                                id = com.ixvoza.mpesa.R.id.pinET;
                                                pinET = (EditText) ViewBindings.findChildViewById(view, id);
                                                int found;
                                                try {
                                                    int length = ((Object[]) null).length;
                                                    found = pinET != null ? 15 : 47;
                                                } catch (Throwable e) {
                                                    throw e;
                                                }
                                                if (found == 47) {
                                                    break missingView;
                                                }
                                            }
                                            id = com.ixvoza.mpesa.R.id.pinLineView;
                                            View pinLineView = ViewBindings.findChildViewById(view, id);
                                            if ((pinLineView != null ? 84 : 4) == 84) {
                                                int lineStep = key + 41;
                                                index = lineStep % 128;
                                                missingLine: {
                                                    View pinLineView2;
                                                    if (lineStep % 2 == 0) {
                                                        id = com.ixvoza.mpesa.R.id.pinLineView2;
                                                        pinLineView2 = ViewBindings.findChildViewById(view, id);
                                                        int present;
                                                        try {
                                                            ((NativeBridge) null).superHashCode();
                                                            present = pinLineView2 != null ? 1 : 0;
                                                        } catch (Throwable e) {
                                                            throw e;
                                                        }
                                                        if (present != 1) {
                                                            break missingLine;
                                                        }
                                                    } else {
                                                        id = com.ixvoza.mpesa.R.id.pinLineView2;
                                                        pinLineView2 = ViewBindings.findChildViewById(view, id);
                                                        if (pinLineView2 == null) {
                                                            break missingLine;
                                                        }
                                                    }
                                                    id = com.ixvoza.mpesa.R.id.pinLineView3;
                                                    View pinLineView3 = ViewBindings.findChildViewById(view, id);
                                                    if (pinLineView3 != null) {
                                                        id = com.ixvoza.mpesa.R.id.pinLineView4;
                                                        View pinLineView4 = ViewBindings.findChildViewById(view, id);
                                                        if (pinLineView4 != null) {
                                                            int resendStep = index + 75;
                                                            key = resendStep % 128;
                                                            int resendParity = resendStep % 2;
                                                            id = com.ixvoza.mpesa.R.id.resendText;
                                                            TextView resendText = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (resendText != null) {
                                                                ConstraintLayout rootView = (ConstraintLayout) view;
                                                                return new NativeBridge(rootView, buttonPrimary, codeInputLayout,
                                                                        codeMessage, fraudCodeLayout, fraudCodeMessage,
                                                                        fraudCodeMessageAttempts, infoIcon, infoTitle, pinET, pinLineView,
                                                                        pinLineView2, pinLineView3, pinLineView4, resendText);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        int count = 1 - KeyEvent.getDeadChar(0, 0);
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(count, encoded, result);
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes the encoded characters through reflectively looked-up helpers; the text is stored in result[0].
    private static void decodeString(int count, char[] encoded, Object[] result) {
        try {
            DecodeState decodeState = new DecodeState();
            char[] chars;
            Exception error;
            try {
                chars = DecodeState.decode(state
                        ^ 0xf17ac0b275acd111L, encoded, count);
                decodeState.position = 4;
            } catch (Exception e) {
                error = e;
                throw error;
            }
            int step = nextIndex + 93;
            stateIndex = step % 128;
            int parity = step % 2;
            while (true) {
                if ((decodeState.position < chars.length ? 0 : 1) != 0) {
                    result[0] = new String(chars, 4, chars.length - 4);
                    return;
                }
                int current;
                try {
                    current = nextIndex;
                } catch (Exception e) {
                    error = e;
                    break;
                }
                int loopStep = current + 57;
                int nextState = loopStep % 128;
                try {
                    stateIndex = nextState;
                    int loopParity = loopStep % 2;
                } catch (Exception e) {
                    error = e;
                    break;
                }
                decodeState.offset = decodeState.position - 4;
                int position = decodeState.position;
                long mixed = chars[decodeState.position] ^ chars[decodeState.position % 4];
                long offset = decodeState.offset;
                long currentState = state;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = currentState;
                    args[1] = offset;
                    args[0] = mixed;
                    Object cached = ReflectionCache.methodCache.get(-1162548397);
                    if (cached == null) {
                        int nameLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 49;
                        char nameKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        Class helperClass = (Class) ReflectionCache.loadClass(nameLength, nameKey,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1510);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        buildName(zero, same, (byte) same, name);
                        cached = helperClass.getMethod((String) name[0], long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1162548397, cached);
                    }
                    charValue = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeState;
                    args[0] = decodeState;
                    Object cached = ReflectionCache.methodCache.get(1319151859);
                    if (cached == null) {
                        int nameLength = 2 - TextUtils.lastIndexOf("", '0', 0);
                        char nameKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class helperClass = (Class) ReflectionCache.loadClass(nameLength, nameKey,
                                1419 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        buildName(zero, one, (byte) (one - 1), name);
                        cached = helperClass.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(1319151859, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the byte table; the name is stored in result[0].
    private static void buildName(byte length, short start, short offset, Object[] result) {
        byte[] table = emptyBytes;
        int value = 106 - start * 4;
        int position = offset * 4 + 4;
        int size = length * 2 + 1;
        byte[] name = new byte[size];
        int last = size - 1;
        int i;
        if (table == null) {
            value += position;
            position++;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            name[i] = (byte) value;
            if (i == last) {
                result[0] = new String(name, 0);
                return;
            }
            i++;
            value += table[position];
            position++;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    static {
        seed = 237;
        nextIndex = 0;
        stateIndex = 1;
        key = 0;
        index = 1;
        emptyBytes = new byte[]{};
        state = 3791326624294311512L;
    }
}
