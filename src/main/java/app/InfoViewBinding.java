/*
 * Binds an inflated info layout (a LinearLayout root holding an icon, a message, a title and a
 * timer text) by looking up each child by id and holding the views in one object. When a child is
 * missing, create builds an error text whose prefix comes from decodeString and throws it.
 * decodeString unpacks a char array and then rewrites it one char at a time through two methods
 * loaded by reflection and cached in ReflectionCache.methodCache, with names built by decodeName
 * from NAME_TABLE.
 */
package app;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

public final class InfoViewBinding implements ViewBinding {
  public static final byte[] NAME_TABLE = {};
  
  public static final int NAME_SEED;
  
  private static int decodeLoopCounter;
  
  private static int decodeEndCounter;
  
  private static int bindCounterSeed;
  
  private static int bindCounter;
  
  /**
   * XORed with a fixed constant for DecodeState.unpack, and passed unchanged to the per-char
   * method as its third argument.
   */
  private static long decodeKey;
  
  private final LinearLayout rootLayout;
  
  private ImageView infoIcon;
  
  public final TextView infoMessage;
  
  public final TextView infoTitle;
  
  public final TextView ottTimer;
  
  static {
    NAME_SEED = 165;
    decodeLoopCounter = 0;
    decodeEndCounter = 1;
    bindCounterSeed = 0;
    bindCounter = 1;
    decodeKey = 3893449794576767101L;
  }
  
  public LinearLayout getRoot() { return rootLayout; }

  private InfoViewBinding(LinearLayout rootLayout, ImageView infoIcon, TextView infoMessage, TextView infoTitle, TextView ottTimer) {
    this.rootLayout = rootLayout;
    this.infoIcon = infoIcon;
    this.infoMessage = infoMessage;
    this.infoTitle = infoTitle;
    this.ottTimer = ottTimer;
  }
  
  /**
   * Each lookup runs only after the previous view was found, so at the first missing child viewId
   * still holds that child's id.
   */
  public static InfoViewBinding create(View view) {
    int step = bindCounterSeed + 43;
    bindCounter = step % 128;
    int parity = step % 2;
    int viewId = com.ixvoza.mpesa.R.id.infoIcon;
    ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(view, viewId);
    if ((infoIcon != null ? 28 : 45) != 45) {
      viewId = com.ixvoza.mpesa.R.id.infoMessage;
      TextView infoMessage = (TextView) ViewBindings.findChildViewById(view, viewId);
      if ((infoMessage != null ? 1 : 0) == 1) {
        int messageStep = bindCounterSeed + 57;
        bindCounter = messageStep % 128;
        int messageParity = messageStep % 2;
        viewId = com.ixvoza.mpesa.R.id.infoTitle;
        TextView infoTitle = (TextView) ViewBindings.findChildViewById(view, viewId);
        if (infoTitle != null) {
          int titleStep = bindCounterSeed + 15;
          bindCounter = titleStep % 128;
          int titleParity = titleStep % 2;
          viewId = com.ixvoza.mpesa.R.id.ottTimer;
          TextView ottTimer = (TextView) ViewBindings.findChildViewById(view, viewId);
          if (ottTimer != null) {
            // The root view itself must be a LinearLayout, or this cast throws ClassCastException.
            LinearLayout rootLayout = (LinearLayout) view;
            InfoViewBinding binding = new InfoViewBinding(rootLayout, infoIcon, infoMessage, infoTitle, ottTimer);
            int resultStep = bindCounterSeed + 107;
            bindCounter = resultStep % 128;
            int resultParity = resultStep % 2;
            return binding;
          }
        }
      }
    }
    // viewId holds the id of the first view that was not found
    String resourceName = view.getResources().getResourceName(viewId);
    int shift = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
    char[] encoded = {};
    Object[] decoded = new Object[1];
    // decodeString always writes its result into decoded[0], so the cast below reads that slot.
    decodeString(shift, encoded, decoded);
    String message = ((String) decoded[0]).intern().concat(resourceName);
    // Missing views end in a NullPointerException whose message is the decoded prefix followed by
    // the missing view's resource name.
    throw new NullPointerException(message);
  }
  
  // Decodes an encoded string into out[0], resolving the helper methods by reflection.
  private static void decodeString(int shift, char[] input, Object[] out) {
    try {
      DecodeState state = new DecodeState();
      // The first four chars of the unpacked array act as a rolling key, and the text itself
      // starts at index 4.
      char[] chars = DecodeState.unpack(decodeKey ^ 0xf17ac0b275acd111L, input, shift);
      state.index = 4;
      while ((state.index < chars.length ? 1 : 0) != 0) {
        int step = decodeEndCounter + 37;
        decodeLoopCounter = step % 128;
        int parity = step % 2;
        Throwable failure;
        Exception error;
        failed: {
          int position;
          Object[] args;
          Object method;
          try {
            state.offset = state.index - 4;
            position = state.index;
            // Each char is XORed with the key char at index % 4, for example index 6 uses
            // chars[2], and is then sent with offset index - 4 and decodeKey to the reflected
            // method.
            long mixed = chars[state.index] ^ chars[state.index % 4];
            long offset = state.offset;
            long key = decodeKey;
            try {
              args = new Object[3];
              args[2] = key;
              args[1] = offset;
              args[0] = mixed;
              // Reflected methods are cached under fixed int keys, so class loading and name
              // building happen only on the first miss for each key.
              method = ReflectionCache.methodCache.get(-1162548397);
            } catch (Throwable e) {
              failure = e;
              break failed;
            }
          } catch (Exception e) {
            error = e;
            throw error;
          }
          char decodedChar;
          try {
            if (method == null) {
              Class type = (Class) ReflectionCache.loadClass(49 - Gravity.getAbsoluteGravity(0, 0), (char) (48 - AndroidCharacter.getMirror('0')), 1509 - TextUtils.lastIndexOf("", '0', 0, 0));
              byte first = (byte) 0;
              byte second = (byte) first;
              Object[] name = new Object[1];
              decodeName(first, second, (byte) second, name);
              method = type.getMethod((String) name[0], long.class, long.class, long.class);
              ReflectionCache.methodCache.put(-1162548397, method);
            }
            // The reflected method takes three long values and returns the decoded char, which is
            // unboxed here.
            decodedChar = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break failed;
          }
          try {
            chars[position] = decodedChar;
            try {
              Object[] stateArgs = new Object[2];
              stateArgs[1] = state;
              stateArgs[0] = state;
              // Nothing in this loop changes state.index itself, so the reflected method called
              // with state is what moves the loop forward.
              Object advance = ReflectionCache.methodCache.get(1319151859);
              if (advance == null) {
                Class type = (Class) ReflectionCache.loadClass(2 - TextUtils.indexOf("", '0', 0, 0), (char) ExpandableListView.getPackedPositionType(0L), TextUtils.getTrimmedLength("") + 1418);
                byte first = (byte) (NAME_SEED & 3);
                byte second = (byte) (first - 1);
                Object[] name = new Object[1];
                decodeName(first, second, (byte) second, name);
                advance = type.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(1319151859, advance);
              }
              ((Method) advance).invoke(null, stateArgs);
              continue;
            } catch (Throwable e) {
              // Reflection wraps errors raised inside the invoked method, so the cause is rethrown
              // when present to surface the real error.
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          } catch (Exception e) {
            error = e;
            throw error;
          }
        }
        try {
          // Failures from the cache lookup or the decode call end here, and their cause is
          // rethrown in place of the wrapper.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        } catch (Exception e) {
          error = e;
        }
        throw error;
      }
      // The four key chars are dropped, so the result has chars.length - 4 chars.
      String result = new String(chars, 4, chars.length - 4);
      int step = decodeLoopCounter + 37;
      decodeEndCounter = step % 128;
      if ((step % 2 == 0 ? 6 : 14) != 14) {
        try {
          int length = ((Object[]) null).length;
          out[0] = result;
          return;
        } catch (Throwable e) {
          throw e;
        }
      }
      out[0] = result;
    } catch (Throwable e) {
      // Any failure, checked or not, leaves through rethrow without being declared.
      throw rethrow(e);
    }
  }
  
  // Builds a method name from NAME_TABLE into out[0].
  private static void decodeName(short seed, int start, short size, Object[] out) {
    // The name is 1 - size * 4 bytes long; both callers pass size 0, so it is one byte.
    int length = 1 - size * 4;
    byte[] table = NAME_TABLE;
    int value = 106 - seed * 4;
    // Each byte after the first comes from NAME_TABLE starting at index 4 - start * 2.
    int position = 4 - start * 2;
    byte[] bytes = new byte[length];
    int last = length - 1;
    int index;
    if (table == null) {
      position++;
      value += -last;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      bytes[index] = (byte) value;
      if (index == last) {
        // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into a char
        // from 0 to 255.
        out[0] = new String(bytes, 0);
        return;
      }
      index++;
      // Each byte after the first is the previous value minus the next table entry, so a one-byte
      // name never reads the table.
      byte delta = table[position];
      position++;
      value += -delta;
    }
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets a checked throwable pass without a throws clause, and callers write
    // throw rethrow(e) so the compiler sees that the path ends.
    throw (T) thrown;
  }
}
