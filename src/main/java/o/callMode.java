/*
 * Holds the views of an inflated balance menu item: the root LinearLayout, a balance TextView, its
 * label and a toggle ImageView. inflate inflates the layout without attaching it and hands the
 * root to bind, which looks up each child by id and builds the binding only when all three are
 * found. A missing child sends bind to an error path that builds a message with decode, whose
 * helper methods are found by reflection and cached in ReflectionCache.methods, and then throws a
 * NullPointerException ending in the resource name. Static counters shared by these methods are
 * stepped modulo 128 on each call.
 */
package o;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import java.lang.reflect.Method;

public final class callMode implements ViewBinding {
  /**
   * Delta table for decodeChars, read from index 4 - offset * 2 onward, one entry for each output
   * byte after the first.
   */
  public static final byte[] encodedBytes = {};
  /**
   * Its low three bits seed the helper-method name lookup inside decode's rounds.
   */
  public static final int encodedKey = 73;
  private static int decodeIndexA = 0;
  private static int decodeIndexB = 1;
  /**
   * Branch counters shared by getLayout, inflate and bind; each step stores a sum reduced modulo
   * 128, so the values stay in 0..127.
   */
  private static int tokenA = 0;
  private static int tokenB = 1;
  /**
   * Round keys for decode: keyA and keyB are XORed with a long constant and cut to 16 bits before
   * mixing, while keyD and keyC go to the helper.
   */
  private static char keyA = '\u4dab';
  private static char keyB = '\u3402';
  private static char keyC = '\uffc5';
  private static char keyD = '\u5a03';

  private final LinearLayout layout;

  public final TextView balance;
  public final TextView balanceLabel;

  public final ImageView toggleIcon;

  private callMode(LinearLayout layout, TextView balance, TextView balanceLabel,
                   ImageView toggleIcon) {
    this.layout = layout;
    this.balance = balance;
    this.balanceLabel = balanceLabel;
    this.toggleIcon = toggleIcon;
  }

  public final LinearLayout getRoot() { return layout; }

  public final LinearLayout getLayout() {
    // Counter updates below only scramble control flow; their results are unused.
    try {
      int step = tokenA + 29;
      tokenB = step % 128;
      int parity = step % 2;
    } catch (Exception e) {
      throw e;
    }

    LinearLayout root = layout;
    // tokenB becomes (tokenA + 43) % 128, e.g. 43 for tokenA 0, and the parity of the sum picks
    // the branch.
    int nextStep = tokenA + 43;
    tokenB = nextStep % 128;
    if (nextStep % 2 == 0) {
      try {
        int unused = 16 / 0;
        return root;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      return root;
    }
  }

  /**
   * The view is inflated with attachToRoot false, so the caller must add getRoot() to a parent
   * itself.
   */
  public static callMode inflate(LayoutInflater inflater, ViewGroup parent) {
    int step = tokenA + 83;
    tokenB = step % 128;
    if (step % 2 == 0) {
      ;
    }

    callMode binding = bind(
        inflater.inflate(com.ixvoza.mpesa.R.layout.menu_item_current_balance, parent, false));

    int current;
    try {
      current = tokenB;
    } catch (Exception e) {
      throw e;
    }

    // tokenA becomes (tokenB + 77) % 128; for tokenB 1 that is 78, and an even sum sets even to 1.
    int next = current + 77;
    int wrapped = next % 128;

    int even;
    try {
      tokenA = wrapped;
      even = next % 2 != 0 ? 0 : 1;
    } catch (Exception e) {
      throw e;
    }

    if (even == 1) {
      return binding;
    } else {
      try {
        int unused = 57 / 0;
        return binding;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  /**
   * Looks up currentBalance, then currentBalanceLabel, then showBalanceToggleIcon; id keeps the
   * last id tried, so the error path names the first view that is missing.
   */
  private static callMode bind(View root) {
    int step = tokenB + 15;
    tokenA = step % 128;
    int id;
    // Leaving this block, by break or by falling through after a null label or icon, is the only
    // way to reach the exception below.
    missing:
    {
      TextView balance;
      if (step % 2 != 0) {
        id = com.ixvoza.mpesa.R.id.currentBalance;
        balance = (TextView) ViewBindings.findChildViewById(root, id);

        boolean found;
        try {
          ((callMode) null).baseHashCode();
          found = balance != null;
        } catch (Throwable e) {
          throw e;
        }

        if (!found) {
          break missing;
        }
      } else {
        id = com.ixvoza.mpesa.R.id.currentBalance;
        balance = (TextView) ViewBindings.findChildViewById(root, id);
        if (balance == null) {
          break missing;
        }
      }

      id = com.ixvoza.mpesa.R.id.currentBalanceLabel;
      TextView balanceLabel = (TextView) ViewBindings.findChildViewById(root, id);
      if (balanceLabel != null) {
        int nextStep = tokenB + 43;
        tokenA = nextStep % 128;
        int parity = nextStep % 2;
        id = com.ixvoza.mpesa.R.id.showBalanceToggleIcon;
        ImageView toggleIcon = (ImageView) ViewBindings.findChildViewById(
            root, id);
        if (toggleIcon != null) {
          return new callMode((LinearLayout) root, balance, balanceLabel, toggleIcon);
        }
      }
    }

    // Reached when any of the required child views is missing.
    String resourceName = root.getResources().getResourceName(id);
    int length = TextUtils.indexOf("", '0', 0) + 32;
    char[] encoded = {};
    Object[] decoded = new Object[1];
    decode(length, encoded, decoded);
    // The message is the decoded prefix, interned, followed by the full resource name of the
    // missing id.
    throw new NullPointerException(((String) decoded[0]).intern().concat(resourceName));
  }

  /**
   * Runs input two chars at a time through sixteen rounds and stores the first length chars of the
   * result in output[0]; each pass reads position and position + 1, so input needs an even length.
   * This method never moves state.position itself; only the reflected call that receives state can
   * bring it to input.length.
   */
  private static void decode(int length, char[] input, Object[] output) {
    try {
      DecodeState state = new DecodeState();
      char[] result = new char[input.length];
      state.position = 0;
      char[] block = new char[2];

      while (true) {
        if (state.position >= input.length) {
          output[0] = new String(result, 0, length);
          return;
        }

        int step = decodeIndexA + 69;
        decodeIndexB = step % 128;
        // decodeIndexB takes (decodeIndexA + 69) % 128; an even sum swaps the pair as it is
        // loaded, e.g. decodeIndexA 0 gives 69, odd, so the chars keep their order.
        if (step % 2 == 0) {
          block[1] = input[state.position];
          block[0] = input[state.position + 1];
        } else {
          block[0] = input[state.position];
          block[1] = input[state.position + 1];
        }

        // Sixteen rounds; each half is updated through a method resolved by reflection and cached.
        int sum = 58224;
        for (int round = 0; round < 16; round++) {
          int roundStep = decodeIndexB + 97;
          decodeIndexA = roundStep % 128;
          int roundParity = roundStep % 2;
          char right = block[1];
          // Java precedence reads this as (block[0] + sum) ^ ((block[0] << 4) + k), where k is
          // keyA XOR the constant reduced to its low 16 bits.
          int mixed = block[0] + sum ^ (block[0] << 4) + (char) (int) (keyA ^ 0xb3fcee75591c3e98L);
          int shifted = block[0] >>> 5;
          char roundKey = keyD;

          char updatedRight;
          try {
            Object[] args = new Object[4];
            args[3] = (int) roundKey;
            args[2] = shifted;
            args[1] = mixed;
            args[0] = (int) right;
            // The helper Method is resolved once under key -526705692 and then served from the
            // cache for both halves of every round.
            Object method = ReflectionCache.methods.get(-526705692);
            if (method == null) {
              Class helper = (Class) ReflectionCache.read(3 - ExpandableListView.getPackedPositionType(0L),
                  (char) (40748 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                  TextUtils.getOffsetBefore("", 0) + 1565);
              byte nameSeed = (byte) (encodedKey & 7);
              byte nameLength = (byte) (nameSeed - 1);
              Object[] name = new Object[1];
              decodeChars(nameSeed, nameLength, (byte) nameLength, name);
              method = helper.getMethod((String) name[0], int.class, int.class, int.class, int.class);
              ReflectionCache.methods.put(-526705692, method);
            }
            updatedRight = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Method.invoke wraps exceptions in InvocationTargetException, so the cause is
            // rethrown to surface the helper's own exception.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }

            throw e;
          }

          block[1] = updatedRight;
          char left = block[0];
          int mixedRight = block[1] + sum ^ (block[1] << 4) + (char) (int) (keyB ^ 0xb3fcee75591c3e98L);
          int shiftedRight = block[1] >>> 5;
          char leftKey = keyC;

          char updatedLeft;
          try {
            Object[] args = new Object[4];
            args[3] = (int) leftKey;
            args[2] = shiftedRight;
            args[1] = mixedRight;
            args[0] = (int) left;
            Object method = ReflectionCache.methods.get(-526705692);
            if (method == null) {
              float scale = TypedValue.complexToFloat(0);
              float minVolume = AudioTrack.getMinVolume();
              Class helper = (Class) ReflectionCache.read(3 - (scale > 0.0F ? 1 : scale == 0.0F ? 0 : -1),
                  (char) (40748 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                  1565 - View.MeasureSpec.getSize(0));
              byte nameSeed = (byte) (encodedKey & 7);
              byte nameLength = (byte) (nameSeed - 1);
              Object[] name = new Object[1];
              decodeChars(nameSeed, nameLength, (byte) nameLength, name);
              method = helper.getMethod((String) name[0], int.class, int.class, int.class, int.class);
              ReflectionCache.methods.put(-526705692, method);
            }
            updatedLeft = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }

            throw e;
          }

          block[0] = updatedLeft;
          sum -= 40503;
        }

        result[state.position] = block[0];
        result[state.position + 1] = block[1];

        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          // A second helper, cached under -935861298, receives state in both argument slots after
          // each pair is written.
          Object method = ReflectionCache.methods.get(-935861298);
          if (method == null) {
            Class helper = (Class) ReflectionCache.read(22 - (ViewConfiguration.getScrollBarSize() >> 8),
                (char) View.resolveSize(0, 0), 1603 - TextUtils.indexOf("", ""));
            byte nameSeed = (byte) 0;
            byte nameLength = (byte) nameSeed;
            Object[] name = new Object[1];
            decodeChars(nameSeed, nameLength, (byte) nameLength, name);
            method = helper.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methods.put(-935861298, method);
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
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Builds a string of count * 3 + 1 bytes: the first byte is base + 114 and each later one
   * subtracts the next encodedBytes entry from the previous byte.
   */
  private static void decodeChars(short base, int count, byte offset, Object[] output) {
    int index = 4 - offset * 2;
    int start = base + 114;
    int size = count * 3 + 1;
    byte[] source = encodedBytes;
    byte[] decoded = new byte[size];
    int last = size - 1;
    int position;
    int current;
    if (source == null) {
      position = 0;
      current = -last + index++;
    } else {
      position = 0;
      current = start;
    }

    while (true) {
      decoded[position] = (byte) current;
      if (position == last) {
        output[0] = new String(decoded, 0);
        return;
      }

      position++;
      byte delta = source[index];
      index++;
      current = -delta + current;
    }
  }

  /**
   * Erasure makes the cast to T unchecked, so the original Throwable is thrown as is; the
   * RuntimeException return type only lets callers write throw rethrow(e).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable
                                                                    thrown) throws T {
    throw (T) thrown;
  }

  private int baseHashCode() {
    return super.hashCode();
  }
}
