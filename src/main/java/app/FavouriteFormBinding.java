/*
 * Binds the child views of a favourite-entry form whose root is a NestedScrollView. bind looks up
 * each child by resource id in a fixed order and either returns a binding that holds every view,
 * or throws NullPointerException naming the id it failed on. The message prefix comes from
 * decodeChars, which runs each input char through reflectively loaded methods that share a
 * DecodeState, then mixes the result with keyMask. decodeName builds one of those method names
 * from PAYLOAD. The static counters stateA/stateB and guardCounter/guardNext are stepped modulo
 * 128 during these calls, and their parity picks branches that throw.
 */
package app;
import com.google.android.material.button.MaterialButton;
import android.widget.TextView;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputLayout;
import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

/**
 * ViewBinding implementation whose getRoot returns the scroll view given to bind; all view fields
 * are set once by the private constructor.
 */
public final class FavouriteFormBinding implements ViewBinding {
  /**
   * decodeName reads this table from index start * 2 + 4 onward, one entry for each byte after the
   * first.
   */
  public static final byte[] PAYLOAD = {};
  /**
   * Assigned 7 in the static initialiser.
   */
  public static final int SEED_LENGTH;

  /**
   * guardCounter is written only by the static initialiser, so in decodeChars each turn is
   * guardCounter + 39 = 39 and guardNext becomes 39 or 25.
   */
  private static int guardCounter;
  private static int guardNext;
  /**
   * stateA and stateB are stepped by bind: stateB = (stateA + 33) % 128, then stateA = stateB + 93
   * before its own % 128.
   */
  private static int stateA;
  private static int stateB;
  /**
   * XORed with a fixed constant in decodeChars to give the per-char mask.
   */
  private static long keyMask;

  private final NestedScrollView root;

  /**
   * Holds the view found under R.id.buttonAdd.
   */
  public final MaterialButton beginTime;
  public final TextView titleView;

  public final TextInputLayout nameLayout;
  public final TextView nameCounter;
  /**
   * Unlike the other view fields, this one is private and not final.
   */
  private EditText nameInput;
  public final TextView nameLabel;

  public final EditText referenceInput;
  public final TextView referenceLabel;

  public final EditText shortCodeInput;
  public final TextView shortCodeLabel;

  public NestedScrollView getRoot() { return root; }

  /**
   * Called only from bind, after every lookup has returned non-null, so no field is ever null.
   */
  private FavouriteFormBinding(NestedScrollView rootView, MaterialButton buttonAdd,
                               TextView favouriteFormTitle, TextInputLayout favouriteName,
                               TextView favouriteNameCounter,
                               EditText favouriteNameInputField,
                               TextView favouriteNameLabel,
                               EditText reference,
                               TextView referenceLabel,
                               EditText shortCode,
                               TextView shortCodeLabel) {
    this.root = rootView;
    this.beginTime = buttonAdd;
    this.titleView = favouriteFormTitle;
    this.nameLayout = favouriteName;
    this.nameCounter = favouriteNameCounter;
    this.nameInput = favouriteNameInputField;
    this.nameLabel = favouriteNameLabel;
    this.referenceInput = reference;
    this.referenceLabel = referenceLabel;
    this.shortCodeInput = shortCode;
    this.shortCodeLabel = shortCodeLabel;
  }

  /**
   * Precondition: rootView must be a NestedScrollView, or the cast at the return throws
   * ClassCastException. Lookups stop at the first missing child, so only that id is reported.
   */
  public static FavouriteFormBinding bind(View rootView) {
    // id of the view looked up last; names the missing view on failure
    int id = R.id.buttonAdd;

    // Every break jumps past this block to the failure path, with id still holding the lookup that
    // failed.
    missingView: {
      MaterialButton buttonAdd = (MaterialButton)ViewBindings.findChildViewById(rootView, id);
      // The two constants differ, so the comparison is true only when buttonAdd is null.
      if ((buttonAdd != null ? 98 : 82) == 82) {
        break missingView;
      }
      id = R.id.favouriteFormTitle;
      TextView favouriteFormTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (favouriteFormTitle == null) {
        break missingView;
      }
      id = R.id.favouriteName;
      TextInputLayout favouriteName = (TextInputLayout)ViewBindings.findChildViewById(rootView, id);
      if (favouriteName == null) {
        break missingView;
      }
      // Starting from an even stateA, stateA + 33 is odd, and % 128 keeps parity. Adding 93 then
      // gives an even turn. For example, 0 gives stateB = 33 and turn = 126.
      int turn = stateA + 33;
      stateB = turn % 128;
      id = R.id.favouriteNameCounter;
      TextView favouriteNameCounter = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (favouriteNameCounter == null) {
        break missingView;
      }
      id = R.id.favouriteNameInputField;
      EditText favouriteNameInputField = (EditText)ViewBindings.findChildViewById(rootView, id);
      if (favouriteNameInputField == null) {
        break missingView;
      }
      id = R.id.favouriteNameLabel;
      TextView favouriteNameLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (favouriteNameLabel == null) {
        break missingView;
      }
      turn = stateB + 93;
      stateA = turn % 128;
      id = R.id.reference;
      EditText reference = (EditText)ViewBindings.findChildViewById(rootView, id);
      // Since stateA starts at 0 and only ever receives the even value computed above, turn stays
      // even here and this branch is not taken.
      if (turn % 2 != 0) {
        // guard branch: calls through a null reference and throws
        ((FavouriteFormBinding)null).superHashCode();
      }
      if (reference == null) {
        break missingView;
      }
      id = R.id.referenceLabel;
      TextView referenceLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (referenceLabel == null) {
        break missingView;
      }
      id = R.id.shortCode;
      EditText shortCode = (EditText)ViewBindings.findChildViewById(rootView, id);
      if (shortCode == null) {
        break missingView;
      }
      id = R.id.shortCodeLabel;
      TextView shortCodeLabel = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (shortCodeLabel == null) {
        break missingView;
      }

      // The children are checked first so that a missing one is reported by id rather than failing
      // later.
      return new FavouriteFormBinding((NestedScrollView)rootView, buttonAdd, favouriteFormTitle,
          favouriteName, favouriteNameCounter, favouriteNameInputField, favouriteNameLabel,
          reference, referenceLabel, shortCode, shortCodeLabel);
    }
    // getResourceName returns the full "package:type/entry" name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    long uptimeMillis = SystemClock.uptimeMillis();
    // The sign of the uptime (-1, 0 or 1) is subtracted, so a positive uptime gives a key of
    // 53129.
    int key = 53130 - (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1));
    Object[] message = new Object[1];
    decodeChars(key, new char[]{}, message);
    // The decoded prefix is interned and the missing view's resource name is appended to it.
    throw new NullPointerException(((String)message[0]).intern().concat(missingId));
  }

  // Decodes the given chars through reflectively loaded helpers; the result goes to sink[0].
  private static void decodeChars(int key, char[] input, Object[] sink) {
    // Two passes over input: the first fills temp with mixed long values, and the second narrows
    // them to chars. Both passes advance monitor.index only through a reflective call, so the
    // loops rely on that call to make progress.
    try {
      // The same DecodeState instance is passed as both object arguments to every reflective call,
      // so the key and index are shared with those methods.
      DecodeState monitor = new DecodeState();
      monitor.key = key;
      long[] temp = new long[input.length];
      monitor.index = 0;
      while (true) {
        boolean cond;
        try {
          cond = monitor.index < input.length;
        } catch (Exception e) { throw e; }
        if (!cond) {
          break;
        }
        int idx = monitor.index;
        long secret;
        long encoded;
        // The mask is re-read from keyMask for each char, so every position uses the same value.
        secret = keyMask;
        encoded = (long)input[monitor.index];
        try {
          Object[] params = new Object[3];
          params[2] = monitor;
          params[1] = monitor;
          params[0] = (int)encoded;
          // The Method is cached in ReflectionCache.methodCache under a fixed int key, so the
          // class load and name decode happen only on the first miss.
          Object methodHolder = ReflectionCache.methodCache.get(-551805195);
          if (methodHolder == null) {
            Class<?> clazz = (Class<?>)ReflectionCache.loadClass(3 - KeyEvent.getDeadChar(0, 0), (char)(39134 - (KeyEvent.getMaxKeyCode() >> 16)), KeyEvent.normalizeMetaState(0) + 233);
            byte zero = (byte)0;
            byte zeroCopy = (byte)zero;
            Object[] nameArray = new Object[1];
            // With length 0, decodeName builds a one-byte name and reads no PAYLOAD entries.
            decodeName(zero, zeroCopy, (byte)zeroCopy, nameArray);
            String methodName = (String)nameArray[0];
            Class<?>[] paramTypes = new Class<?>[3];
            paramTypes[0] = int.class;
            paramTypes[1] = Object.class;
            paramTypes[2] = Object.class;
            Method method = clazz.getMethod(methodName, paramTypes);
            ReflectionCache.methodCache.put(-551805195, method);
            methodHolder = method;
          }
          encoded = (long)((Method)methodHolder).invoke(null, params);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          } else {
            throw t;
          }
        }
        secret ^= 0xF5BF9ADBD83219C1L;
        // The transformed value is XORed with keyMask ^ 0xF5BF9ADBD83219C1L and stored at the
        // index captured before the advancing call.
        temp[idx] = encoded ^ secret;
        // advances monitor.index
        try {
          Object[] params = new Object[2];
          params[1] = monitor;
          params[0] = monitor;
          Object methodHolder = ReflectionCache.methodCache.get(1_149_731_116);
          if (methodHolder == null) {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            Class<?> clazz = (Class<?>)ReflectionCache.loadClass((packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 42, (char)KeyEvent.getDeadChar(0, 0), 1707 - View.MeasureSpec.makeMeasureSpec(0, 0));
            Class<?>[] paramTypes = new Class<?>[2];
            paramTypes[0] = Object.class;
            paramTypes[1] = Object.class;
            Method method = clazz.getMethod("", paramTypes);
            ReflectionCache.methodCache.put(1_149_731_116, method);
            methodHolder = method;
          }
          ((Method)methodHolder).invoke(null, params);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          } else {
            throw t;
          }
        }
      }
      // The second pass reuses monitor.index, so it must be reset to 0 before this loop.
      char[] chars = new char[input.length];
      monitor.index = 0;
      while (true) {
        boolean cond;
        try {
          cond = monitor.index < input.length;
        } catch (Exception e) { throw e; }
        if (!cond) {
          break;
        }
        // With guardCounter fixed at 0, turn is 39, which is odd, so the else branch below is
        // always taken.
        int turn = guardCounter + 39;
        guardNext = turn % 128;
        if ((turn % 2 == 0 ? 54 : 68) == 54) {
          // guard branch: ends in a division by zero
          chars[monitor.index] = (char)(int)temp[monitor.index];
          try {
            Object[] params = new Object[2];
            params[1] = monitor;
            params[0] = monitor;
            Object methodHolder = ReflectionCache.methodCache.get(1_149_731_116);
            if (methodHolder == null) {
              Class<?> clazz = (Class<?>)ReflectionCache.loadClass(41 - Gravity.getAbsoluteGravity(0, 0), (char)ExpandableListView.getPackedPositionGroup(0L), View.getDefaultSize(0, 0) + 1707);
              Class<?>[] paramTypes = new Class<?>[2];
              paramTypes[0] = Object.class;
              paramTypes[1] = Object.class;
              Method method = clazz.getMethod("", paramTypes);
              ReflectionCache.methodCache.put(1_149_731_116, method);
              methodHolder = method;
            }
            ((Method)methodHolder).invoke(null, params);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            } else {
              throw t;
            }
          }
          int trap = 51 / 0;
        } else {
          // The cast keeps the low 16 bits of each mixed value.
          chars[monitor.index] = (char)(int)temp[monitor.index];
          try {
            Object[] params = new Object[2];
            params[1] = monitor;
            params[0] = monitor;
            Object methodHolder = ReflectionCache.methodCache.get(1_149_731_116);
            if (methodHolder == null) {
              Class<?> clazz = (Class<?>)ReflectionCache.loadClass(41 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char)Gravity.getAbsoluteGravity(0, 0), 1707 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
              Class<?>[] paramTypes = new Class<?>[2];
              paramTypes[0] = Object.class;
              paramTypes[1] = Object.class;
              Method method = clazz.getMethod("", paramTypes);
              ReflectionCache.methodCache.put(1_149_731_116, method);
              methodHolder = method;
            }
            ((Method)methodHolder).invoke(null, params);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            } else {
              throw t;
            }
          }
        }
        turn = guardCounter + 25;
        guardNext = turn % 128;
      }
      // The string has exactly input.length chars.
      sink[0] = new String(chars);
    } catch (Throwable undeclared) {
      // Checked throwables, including causes unwrapped above, are rethrown without a throws
      // clause.
      throw sneakyThrow(undeclared);
    }
  }

  static {
    SEED_LENGTH = 7;
    guardCounter = 0;
    guardNext = 1;
    stateA = 0;
    stateB = 1;
    keyMask = 8269384100435447499L;
  }

  // Builds a string of count * 3 + 1 bytes from a running value stepped by PAYLOAD.
  private static void decodeName(byte length, short seed, short start, Object[] out) {
    // The output is length * 3 + 1 bytes, so length 2 gives 7 bytes. The running value starts at
    // 111 - seed * 4 and the table index at start * 2 + 4.
    int size = length * 3 + 1;
    int value = 111 - seed * 4;
    int position = start * 2 + 4;
    byte[] payload = PAYLOAD;
    byte[] bytes = new byte[size];
    int written;
    // PAYLOAD is a final, initialised array, so the else branch is the one used.
    if (payload == null) {
      value = size + -value;
      written = 0;
      position++;
    } else {
      written = 0;
    }
    while (true) {
      int next = written + 1;
      // The byte is written before the size check, so a size of 1 writes exactly one byte and
      // never reads the table.
      bytes[written] = (byte)value;
      if (next == size) {
        // The high-byte String constructor with hibyte 0 maps each byte to a char from 0 to 255,
        // with no charset decoding.
        out[0] = new String(bytes, 0);
        return;
      }
      // Each following byte is the previous value minus the next table entry, truncated to 8 bits
      // when stored.
      value += -payload[position];
      written = next;
      position++;
    }
  }

  /**
   * The unchecked cast to T is erased, so the original throwable is thrown unchanged. The
   * RuntimeException return type lets callers write "throw sneakyThrow(...)".
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T)thrown;
  }

  /**
   * Returns Object's identity hash. bind calls it only through a null reference.
   */
  private int superHashCode() {
    return super.hashCode();
  }

}
