/*
 * Binds a mini-statement transaction row. inflate inflates the row layout and hands it to bind,
 * which looks up four child views by id and builds the binding. If a view is missing, bind throws
 * NullPointerException naming the first id it could not find. The message prefix comes from
 * decodeString, which expands key-derived chars through CipherState and transforms each char with
 * methods found by reflection. Those methods are cached in ReflectionCache.methods, and their
 * names are built by decodeName from NAME_DATA.
 */
package app;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public final class MiniStatementRowBinding implements ViewBinding {
  public static final byte[] NAME_DATA = {};
  /**
   * 207 is odd, so NAME_SEED & 1 is 1 where the second method name is built.
   */
  public static final int NAME_SEED;
  private static int decodeState;
  private static int decodeSeed;
  private static int flowState;
  private static int flowSeed;
  /**
   * XORed with a constant to form the expansion key, and also passed as the third argument of each
   * per-char method call.
   */
  private static long stringKey;
  private final LinearLayout root;
  public final TextView transactionAmount;
  public final TextView transactionCurrentBalance;
  public final TextView transactionDescription;
  public final ImageView transactionReversible;

  static {
    NAME_SEED = 207;
    decodeState = 0;
    decodeSeed = 1;
    flowState = 0;
    flowSeed = 1;
    stringKey = 672163080257748545L;
  }

  /**
   * Only bind creates instances, and only after all four views were found non-null.
   */
  private MiniStatementRowBinding(LinearLayout root, TextView amount,
      TextView currentBalance, TextView description, ImageView reversible) {
    this.root = root;
    transactionAmount = amount;
    transactionCurrentBalance = currentBalance;
    transactionDescription = description;
    transactionReversible = reversible;
  }

  /**
   * Both branches return the same root field.
   */
  public final LinearLayout getRoot() {
    int seed = flowSeed + 61;
    flowState = seed % 128;
    LinearLayout result;
    if ((seed % 2 != 0 ? 72 : 8) != 72) {
      result = this.root;
    } else {
      result = this.root;
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    }
    return result;
  }

  /**
   * attachToRoot is false, so the row is not added to parent; parent only supplies layout
   * parameters. Any exception from bind propagates.
   */
  public static MiniStatementRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    int seed = flowSeed + 19;
    flowState = seed % 128;
    int parity = seed % 2;
    MiniStatementRowBinding binding = bind(inflater.inflate(com.ixvoza.mpesa.R.layout.mini_statement_transaction_row,
        parent, false));
    int current;
    try {
      current = flowSeed;
    } catch (Exception e) {
      throw e;
    }
    int next = current + 125;
    int nextState = next % 128;
    try {
      flowState = nextState;
    } catch (Exception e) {
      throw e;
    }
    if ((next % 2 != 0 ? 28 : 72) != 28) {
      return binding;
    }
    try {
      int trap = 24 / 0;
      return binding;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Ids are tried in a fixed order: amount, current balance, description, reversible. `id` always
   * holds the last id tried, so the failure path names the first missing view.
   */
  private static MiniStatementRowBinding bind(View view) {
    int id = com.ixvoza.mpesa.R.id.transactionAmount;
    TextView amount = (TextView) ViewBindings.findChildViewById(view, id);
    // This test is simply amount != null.
    if ((amount != null ? 16 : 17) != 17) {
      int seed = flowState + 107;
      flowSeed = seed % 128;
      int parity = seed % 2;
      id = com.ixvoza.mpesa.R.id.transactionCurrentBalance;
      TextView currentBalance = (TextView) ViewBindings.findChildViewById(view, id);
      if ((currentBalance != null ? 34 : 47) == 34) {
        id = com.ixvoza.mpesa.R.id.transactionDescription;
        TextView description = (TextView) ViewBindings.findChildViewById(view, id);
        if ((description != null ? 1 : 0) != 0) {
          id = com.ixvoza.mpesa.R.id.transactionReversible;
          ImageView reversible = (ImageView) ViewBindings.findChildViewById(view, id);
          if (reversible != null) {
            // The cast requires the layout root to be a LinearLayout.
            LinearLayout root = (LinearLayout) view;
            MiniStatementRowBinding binding = new MiniStatementRowBinding(root, amount,
                currentBalance, description, reversible);
            int next = flowState + 11;
            flowSeed = next % 128;
            int nextParity = next % 2;
            return binding;
          }
        }
      }
    }
    // Reports the id of the first view that could not be found.
    String resourceName = view.getResources().getResourceName(id);
    // With data 0 the fraction is 0, so variant is 0.
    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    int variant = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
    char[] encoded = {};
    Object[] decoded = new Object[1];
    decodeString(variant, encoded, decoded);
    // The decoded prefix is interned and then joined with the resource name.
    String message = ((String) decoded[0]).intern().concat(resourceName);
    throw new NullPointerException(message);
  }

  // Decodes an obfuscated string and stores it in out[0].
  private static void decodeString(int variant, char[] encoded, Object[] out) {
    // Any Throwable, checked or not, is passed through rethrow, so this method needs no throws
    // clause.
    try {
      CipherState state = new CipherState();
      // Output starts at index 4, and each char is mixed with chars[index % 4]. The first four
      // chars act as a repeating pad and are left out of the result.
      char[] chars = CipherState.expand(stringKey
          ^ 0xf17ac0b275acd111L, encoded, variant);
      state.index = 4;
      while (true) {
        if ((state.index < chars.length ? 0 : 1) != 0) {
          String result = new String(chars, 4, chars.length - 4);
          int seed = decodeSeed + 61;
          decodeState = seed % 128;
          int parity = seed % 2;
          out[0] = result;
          return;
        }
        int seed = decodeSeed + 125;
        decodeState = seed % 128;
        int parity = seed % 2;
        try {
          // offset is the position within the output. For example, index 6 gives offset 2 and
          // mixes chars[6] with chars[2].
          state.offset = state.index - 4;
          int position = state.index;
          long mixed = chars[state.index] ^ chars[state.index % 4];
          long offset = state.offset;
          long key = stringKey;
          char charValue;
          try {
            Object[] args = new Object[3];
            args[2] = key;
            args[1] = offset;
            args[0] = mixed;
            // Lookups are cached under an int key. The class load and name building run only on
            // the first miss for each key.
            Object method = ReflectionCache.methods.get(-1162548397);
            if (method == null) {
              // getTrimmedLength("") is 0, so nameLength is 49. lastIndexOf("", '0') is -1, so
              // nameChar is 0.
              int nameLength = 49 - TextUtils.getTrimmedLength("");
              char nameChar = (char) (TextUtils.lastIndexOf("", '0') + 1);
              long uptimeMillis = SystemClock.uptimeMillis();
              Class owner = (Class) ReflectionCache.loadClass(nameLength, nameChar,
                  (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1509);
              byte start = (byte) 0;
              byte position1 = (byte) start;
              Object[] name = new Object[1];
              decodeName(start, position1, (byte) position1, name);
              method = owner.getMethod((String) name[0], long.class, long.class, long.class);
              ReflectionCache.methods.put(-1162548397,
                  method);
            }
            // The method is invoked statically with (mixed, offset, key), and its Character result
            // replaces chars[position].
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Reflection wraps the callee's exception, so the cause is rethrown when present.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          chars[position] = charValue;
          try {
            Object[] args = new Object[2];
            // state.index is not changed anywhere else in this loop, so reaching chars.length
            // depends on this call.
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methods.get(1319151859);
            if (method == null) {
              int nameLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 3;
              float maxVolume = AudioTrack.getMaxVolume();
              float scrollFriction = ViewConfiguration.getScrollFriction();
              Class owner = (Class) ReflectionCache.loadClass(nameLength,
                  (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                  (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1417);
              // start is 1 and position is 0 here, versus 0 and 0 for the first name.
              byte start = (byte) (NAME_SEED & 1);
              byte position1 = (byte) (start - 1);
              Object[] name = new Object[1];
              decodeName(start, position1, (byte) position1, name);
              method = owner.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methods.put(1319151859, method);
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
    } catch (Throwable thrown) {
      // rethrow's generic cast lets a checked Throwable escape. Its return type lets the call site
      // be written as a throw.
      throw rethrow(thrown);
    }
  }

  // Decodes a reflected method name from NAME_DATA and stores it in out[0].
  private static void decodeName(short start, byte position, byte size, Object[] out) {
    // The result is size * 3 + 1 bytes long. The first byte comes from value, and each later byte
    // subtracts data[index] after index advances. A size of 0 yields one byte without reading
    // data.
    byte[] data = NAME_DATA;
    int length = size * 3 + 1;
    int value = 106 - start * 4;
    int index = 3 - position * 3;
    byte[] result = new byte[length];
    int written;
    if (data == null) {
      written = 0;
      value = -index + length;
    } else {
      written = 0;
    }
    while (true) {
      int next = written + 1;
      result[written] = (byte) value;
      index++;
      if (next == length) {
        // This constructor sets the high byte of each char to 0.
        out[0] = new String(result, 0);
        return;
      }
      byte delta = data[index];
      written = next;
      value = -delta + value;
    }
  }

  /**
   * The unchecked cast to T lets the compiler accept throwing any Throwable here.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
