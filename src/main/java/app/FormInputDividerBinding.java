package app;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import o.DecodeState2;
import o.ReflectionCache;

public final class FormInputDividerBinding implements ViewBinding {
  public static final byte[] EMPTY_BYTES;
  public static final int SEED;
  // Counters updated on every call; their parity picks the branches below.
  private static int recentIndex;
  private static int nextIndex;
  private static int writeIndex;
  private static int readIndex;
  private static char[] CHAR_ARRAY;
  public final View view;
  private final LinearLayout connectionOptions;

  public LinearLayout getRoot() { return connectionOptions; }


  private FormInputDividerBinding(LinearLayout options, View view) {
    this.connectionOptions = options;
    this.view = view;
  }

  public final LinearLayout getOptions() {
    int next = readIndex + 45;
    writeIndex = next % 128;
    int parity = next % 2;
    LinearLayout options = this.connectionOptions;
    int after = writeIndex + 97;
    readIndex = after % 128;
    int afterParity = after % 2;
    return options;
  }

  public static FormInputDividerBinding create(LayoutInflater inflater, ViewGroup parent) {
    int next = readIndex + 33;
    writeIndex = next % 128;
    if ((next % 2 != 0 ? 10 : 77) == 10) {
      int layoutId = com.ixvoza.mpesa.R.layout.form_input_divider;
      View root = inflater.inflate(layoutId, parent, false);
      return wrap(root);
    }
    return wrap(inflater.inflate(com.ixvoza.mpesa.R.layout.form_input_divider, parent, false));
  }

  private static FormInputDividerBinding wrap(View rootView) {
    int next = readIndex + 45;
    writeIndex = next % 128;
    int dividerId;
    missingView: {
      View dividerView;
      if ((next % 2 != 0 ? 52 : 79) != 79) {
        dividerId = com.ixvoza.mpesa.R.id.inputDividerView;
        dividerView = ViewBindings.findChildViewById(rootView, dividerId);
        ((FormInputDividerBinding) null).superHashCode();
        if (dividerView == null) {
          break missingView;
        }
      } else {
        dividerId = com.ixvoza.mpesa.R.id.inputDividerView;
        dividerView = ViewBindings.findChildViewById(rootView, dividerId);
        if (dividerView == null) {
          break missingView;
        }
      }
      LinearLayout options = (LinearLayout) rootView;
      FormInputDividerBinding binding = new FormInputDividerBinding(options, dividerView);
      int after = writeIndex + 25;
      readIndex = after % 128;
      if ((after % 2 == 0 ? 36 : 78) != 78) {
        int unused = 68 / 0;
        return binding;
      }
      return binding;
    }
    String resourceName = rootView.getResources().getResourceName(dividerId);
    int[] params = {};
    byte[] flags = {};
    Object[] result = new Object[1];
    decode(false, params, flags, result);
    String message = ((String) result[0]).intern().concat(resourceName);
    throw new NullPointerException(message);
  }

  static {
    SEED = 183;
    recentIndex = 0;
    nextIndex = 1;
    writeIndex = 0;
    readIndex = 1;
    EMPTY_BYTES = new byte[] {};
    CHAR_ARRAY = new char[] {};
  }

  // Builds a method name from EMPTY_BYTES, starting at the given base value.
  private static void decodeText(short halfLength, int offset, int base, Object[] result) {
    int value = base + 112;
    byte[] data = EMPTY_BYTES;
    int size = halfLength * 2 + 1;
    int index = 4 - offset * 3;
    byte[] bytes = new byte[size];
    int position = -1;
    int last = size - 1;
    if (data == null) {
      value += -index++;
    }
    while (true) {
      position++;
      bytes[position] = (byte) value;
      if (position == last) {
        result[0] = new String(bytes, 0);
        return;
      }
      byte delta = data[index];
      index++;
      value += -delta;
    }
  }

  // Rebuilds a string from CHAR_ARRAY: params hold offset, length, shift and rotation.
  private static void decode(boolean reverse, int[] params, byte[] flags, Object[] result) {
    try {
      DecodeState2 state = new DecodeState2();
      int offset = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] source = CHAR_ARRAY;
      if (source != null) {
        int next = nextIndex + 101;
        recentIndex = next % 128;
        int parity = next % 2;
        int sourceLength = source.length;
        char[] decoded = new char[sourceLength];
        for (int index = 0; index < sourceLength; index++) {
          char value = source[index];
          char mapped;
          try {
            Object[] args = {(int) value};
            Object method = ReflectionCache.methodCache.get(-147554735);
            if (method == null) {
              int classIndex = 41 - TextUtils.getCapsMode("", 0, 0);
              char classKey = (char) TextUtils.indexOf("", "");
              float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                  (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 1707))
                  .getMethod("", int.class);
              ReflectionCache.methodCache.put(-147554735, method);
            }
            mapped = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
              throw cause;
            }
            throw error;
          }
          decoded[index] = mapped;
        }
        source = decoded;
      }
      char[] chars = new char[length];
      System.arraycopy(source, offset, chars, 0, length);
      if ((flags != null ? 0 : 1) != 1) {
        int next = nextIndex + 49;
        recentIndex = next % 128;
        char[] mixed;
        char previous;
        if (next % 2 != 0) {
          mixed = new char[length];
          state.pos = 1;
          previous = '\u0001';
        } else {
          mixed = new char[length];
          state.pos = 0;
          previous = '\0';
        }
        while (state.pos < length) {
          if (flags[state.pos] == 1) {
            int target = state.pos;
            char current = chars[state.pos];
            char mapped;
            try {
              Object[] args = new Object[2];
              args[1] = (int) previous;
              args[0] = (int) current;
              Object method = ReflectionCache.methodCache.get(-95519441);
              if (method == null) {
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class type = (Class) ReflectionCache.loadClass((actionKeyTimeout
                        < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 2,
                    (char) (android.os.Process.myPid() >> 22),
                    865 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                byte zero = (byte) 0;
                byte sameZero = zero;
                Object[] name = new Object[1];
                decodeText(zero, sameZero, (byte) sameZero, name);
                method = type.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.methodCache.put(-95519441, method);
              }
              mapped = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
              Throwable cause = error.getCause();
              if (cause != null) {
                throw cause;
              }
              throw error;
            }
            mixed[target] = mapped;
          } else {
            int target = state.pos;
            char current = chars[state.pos];
            char mapped;
            try {
              Object[] args = new Object[2];
              args[1] = (int) previous;
              args[0] = (int) current;
              Object method = ReflectionCache.methodCache.get(1704763257);
              if (method == null) {
                Class type = (Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 4,
                    (char) (10171 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                    1272 - Color.red(0));
                byte zero = (byte) 0;
                byte sameZero = zero;
                Object[] name = new Object[1];
                decodeText(zero, sameZero, (byte) (sameZero + 1), name);
                method = type.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.methodCache.put(1704763257, method);
              }
              mapped = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
              Throwable cause = error.getCause();
              if (cause != null) {
                throw cause;
              }
              throw error;
            }
            mixed[target] = mapped;
          }
          previous = mixed[state.pos];
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methodCache.get(-599858753);
            if (method == null) {
              Class type = (Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 3,
                  (char) (17998 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                  1415 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
              byte zero = (byte) 0;
              byte sameZero = zero;
              Object[] name = new Object[1];
              decodeText(zero, sameZero, (byte) (sameZero + 5), name);
              method = type.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methodCache.put(-599858753, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause != null) {
              throw cause;
            }
            throw error;
          }
        }
        chars = mixed;
      }
      if (rotation > 0) {
        char[] copy = new char[length];
        System.arraycopy(chars, 0, copy, 0, length);
        int split = length - rotation;
        System.arraycopy(copy, 0, chars, split, rotation);
        System.arraycopy(copy, rotation, chars, 0, split);
      }
      if (reverse) {
        char[] reversed = new char[length];
        state.pos = 0;
        while (state.pos < length) {
          int next = nextIndex + 95;
          recentIndex = next % 128;
          int position;
          if (next % 2 != 0) {
            reversed[state.pos] = chars[length >> state.pos >>> 1];
            position = state.pos >>> 0;
          } else {
            reversed[state.pos] = chars[length - state.pos - 1];
            position = state.pos + 1;
          }
          state.pos = position;
        }
        chars = reversed;
      }
      if (shift > 0) {
        int next = recentIndex + 119;
        nextIndex = next % 128;
        int parity = next % 2;
        state.pos = 0;
        while ((state.pos < length ? 58 : 18) == 58) {
          chars[state.pos] = (char) (chars[state.pos] - params[2]);
          state.pos++;
        }
      }
      result[0] = new String(chars);
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
