/*
 * Holds a text module's label and alignment, filled by Gson from the JSON keys label and align,
 * and exposes them as name–value pairs after the parent's pairs. The pair names are not stored as
 * literals: buildPairs has decodeString rebuild each one from char arrays and numeric keys.
 * decodeString in turn calls four static methods found by reflection, gets their names from
 * decodeBytes and caches each Method in ReflectionCache.methodCache. initKeys must run before any
 * decoding, which the static initializer ensures.
 */
package app;

import o.downloadPlugins;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;
import com.calmetra.configurationmanager.entities.modules.options.ConfigTextModuleOptions;

import java.lang.reflect.Method;
import java.util.List;
import o.CipherState;
import o.ReflectionCache;

public class TextModuleOptions extends downloadPlugins implements ConfigTextModuleOptions {
  /**
   * keyChar, keyInt and keyLong are each XORed with the same 64-bit constant in decodeString
   * before use, so their stored values never enter the output raw.
   */
  private static char keyChar;
  private static int keyInt;
  private static long keyLong;
  /**
   * decodeBytes reads this as a table of byte deltas. The reference is final, but the array's
   * contents can still be written.
   */
  public static final byte[] encodedData = {};
  public static final int keyMask;
  private static int cursorA;
  private static int cursorB;
  private static int currentIndex;
  private static int nextIndex;

  /**
   * When the JSON has no "label" key, Gson leaves the field null, and getLabel and buildPairs pass
   * that null on.
   */
  @SerializedName("label")
  private String label;
  @SerializedName("align")
  private String align;

  static {
    keyMask = 165;
    cursorA = 0;
    cursorB = 1;
    try {
      currentIndex = 0;
      nextIndex = 1;
      // initKeys runs during class initialization, before any instance or decodeString call can
      // read the keys.
      initKeys();
      ViewConfiguration.getJumpTapTimeout();
      AudioTrack.getMaxVolume();
      SystemClock.currentThreadTimeMillis();
      ViewConfiguration.getTouchSlop();
    } catch (Exception e) {
      throw e;
    }
    // currentIndex is 0 here, so i is 59 and nextIndex becomes 59. i is odd, so the comparison
    // yields 59 and the branch is skipped.
    int i = currentIndex + 59;
    nextIndex = i % 128;
    if ((i % 2 == 0 ? 35 : 59) != 59) {
      try {
        int failure = 16 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  @Override
  public List<Pair<String, Object>> buildPairs() {
    // The two new pairs are appended to the list the parent returns, after its entries, with label
    // first and align second.
    List<Pair<String, Object>> pages = super.buildPairs();
    char[] labelData = {};
    // The minimum fling velocity is far below 65536, so shifting it right by 16 gives 0 and the
    // seed is 27679. resolveSizeAndState(0, 0, 0) returns 0, leaving the offset at -429003913.
    char labelSeed = (char) (27679 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
    char[] labelKey2 = {};
    char[] labelKey1 = {};
    int labelOffset = -429003913 - View.resolveSizeAndState(0, 0, 0);
    Object[] labelResult = new Object[1];
    decodeString(labelData, labelSeed, labelKey2, labelKey1, labelOffset, labelResult);
    // intern returns the pooled String for the decoded name, so equal names from repeated calls
    // share one instance.
    String labelName = ((String) labelResult[0]).intern();
    pages.add(new Pair(labelName, label));
    char[] alignData = {};
    // lastIndexOf on an empty string returns -1, making the seed 53909. The maximum fling velocity
    // also shifts to 0, so the offset stays -1728530694.
    char alignSeed = (char) (TextUtils.lastIndexOf("", '0') + 53910);
    char[] alignKey2 = {};
    char[] alignKey1 = {};
    int alignOffset = -1728530694 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
    Object[] alignResult = new Object[1];
    decodeString(alignData, alignSeed, alignKey2, alignKey1, alignOffset, alignResult);
    String alignName = ((String) alignResult[0]).intern();
    pages.add(new Pair(alignName, align));
    int counter = nextIndex + 67;
    currentIndex = counter % 128;
    if ((counter % 2 != 0 ? 44 : 84) != 44) {
      return pages;
    }
    try {
      int failure = 30 / 0;
      return pages;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  public String getLabel() {
    // Returns the field as Gson left it, possibly null. The counter updates around the read do not
    // change the value.
    int counter = nextIndex + 59;
    currentIndex = counter % 128;
    int parity = counter % 2;
    String value;
    try {
      value = label;
    } catch (Exception e) {
      throw e;
    }
    int counter2 = nextIndex + 75;
    currentIndex = counter2 % 128;
    int parity2 = counter2 % 2;
    return value;
  }

  /**
   * Decodes an obfuscated string and stores it in result[0].
   */
  private static void decodeString(char[] data, char seed, char[] key2, char[] key1, int offset, Object[] result) {
    try {
      // The decoded String goes to result[0] rather than a return value. Any throwable raised
      // inside, checked or not, leaves through rethrow unchanged.
      CipherState cipherState = new CipherState();
      int length = key1.length;
      char[] key1Copy = new char[length];
      int length2 = key2.length;
      char[] key2Copy = new char[length2];
      // key1 and key2 are copied so that the seed, the offset and the per-step writes below never
      // alter the caller's arrays.
      System.arraycopy(key1, 0, key1Copy, 0, length);
      System.arraycopy(key2, 0, key2Copy, 0, length2);
      // key1 needs at least one element and key2 at least three, or these lines throw
      // ArrayIndexOutOfBoundsException. Once data has four or more chars, key1 needs four because
      // of index % 4. (char) offset keeps only the offset's low 16 bits.
      key1Copy[0] ^= seed;
      key2Copy[2] += (char) offset;
      int length3 = data.length;
      char[] holder = new char[length3];
      cipherState.index = 0;
      // cipherState.index walks data from 0 to its end, producing one output char per step. The
      // reflected methods receive cipherState itself, so they see the same index.
      while (cipherState.index < length3) {
        int counter = cursorA + 45;
        cursorB = counter % 128;
        int parity = counter % 2;
        int modInverseKey0;
        try {
          Object[] args = {cipherState};
          // Each reflected Method is looked up once and cached under a fixed integer key, so later
          // steps and calls skip class loading and name decoding.
          Object method = ReflectionCache.methodCache.get(-1863018288);
          if (method == null) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The nested comparison turns the float into -1, 0 or 1. TextUtils.indexOf on an empty
            // string gives -1, which the + 1 cancels.
            Class type = (Class) ReflectionCache.loadClass(4
                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                (char) (10171 - View.combineMeasuredStates(0, 0)), TextUtils.indexOf("", '0') + 1273);
            byte zero = (byte) 0;
            Object[] name = new Object[1];
            decodeBytes((byte) 53, zero, (byte) zero, name);
            method = type.getMethod((String) name[0], Object.class);
            ReflectionCache.methodCache.put(-1863018288, method);
          }
          // The first two methods each take cipherState and return an int that indexes the copied
          // key arrays, so their results must lie within those arrays' bounds.
          modInverseKey0 = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          // Method.invoke wraps an exception thrown by the target in InvocationTargetException, so
          // getCause rethrows the target's own exception. Failures with no cause, such as a
          // missing method, are thrown as they are.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int modInverseSecondary0;
        try {
          Object[] args = {cipherState};
          Object method = ReflectionCache.methodCache.get(1841754705);
          if (method == null) {
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Class type = (Class) ReflectionCache.loadClass((complexToFraction > 0.0F ? 1
                : complexToFraction == 0.0F ? 0 : -1) + 87,
                (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 6549),
                (byte) KeyEvent.getModifierMetaStateMask() + 453);
            byte zero = (byte) 0;
            Object[] name = new Object[1];
            decodeBytes((byte) 55, zero, (byte) zero, name);
            method = type.getMethod((String) name[0], Object.class);
            ReflectionCache.methodCache.put(1841754705, method);
          }
          modInverseSecondary0 = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The product and the key2 char at the first index go to a third method together with
        // cipherState. That method returns nothing, and the loop afterwards reads
        // cipherState.mask.
        int mixed = key1Copy[cipherState.index % 4] * 32718;
        char current = key2Copy[modInverseKey0];
        try {
          Object[] args = new Object[3];
          args[2] = (int) current;
          args[1] = mixed;
          args[0] = cipherState;
          Object method = ReflectionCache.methodCache.get(1039328721);
          if (method == null) {
            Class type = (Class) ReflectionCache.loadClass((android.os.Process.myPid()
                >> 22) + 3, (char) (-16777216 - Color.rgb(0, 0, 0)), Color.blue(0) + 1600);
            // Both name bytes come from keyMask, the second one less than the first.
            byte first = (byte) (keyMask & 3);
            byte second = (byte) (first - 1);
            Object[] name = new Object[1];
            decodeBytes(first, second, (byte) second, name);
            method = type.getMethod((String) name[0], Object.class, int.class, int.class);
            ReflectionCache.methodCache.put(1039328721, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The fourth method folds the product at the second index and the key2 char into a char
        // that replaces key2Copy there, while cipherState.mask replaces key1Copy there. Each
        // step's keys therefore depend on the steps before it.
        int mixed2 = key1Copy[modInverseSecondary0] * 32718;
        char current2 = key2Copy[modInverseKey0];
        char charValue;
        try {
          Object[] args = new Object[2];
          args[1] = (int) current2;
          args[0] = mixed2;
          Object method = ReflectionCache.methodCache.get(447078612);
          if (method == null) {
            Class type = (Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 3,
                (char) (40748 - View.MeasureSpec.getMode(0)),
                1564 - TextUtils.lastIndexOf("", '0', 0, 0));
            byte first = (byte) 0;
            byte second = (byte) first;
            Object[] name = new Object[1];
            decodeBytes(first, second, (byte) second, name);
            method = type.getMethod((String) name[0], int.class, int.class);
            ReflectionCache.methodCache.put(447078612, method);
          }
          charValue = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        key2Copy[modInverseSecondary0] = charValue;
        key1Copy[modInverseSecondary0] = cipherState.mask;
        int position = cipherState.index;
        char encoded = data[cipherState.index];
        // Each output char is the updated key char XOR the input char XOR three masked constants.
        // The char cast keeps only the low 16 bits of the long XOR.
        holder[position] = (char) (int) (key1Copy[modInverseSecondary0] ^ encoded ^ (keyLong ^ 0xfcd88c9fe389ca9cL)
            ^ (int) (keyInt ^ 0xfcd88c9fe389ca9cL)
            ^ (char) (int) (keyChar ^ 0xfcd88c9fe389ca9cL));
        cipherState.index++;
      }
      String decodedString = new String(holder);
      int marker;
      try {
        int counter = cursorB + 123;
        cursorA = counter % 128;
        marker = counter % 2 != 0 ? 1 : 0;
      } catch (Exception e) {
        throw e;
      }
      // The decoded String is handed back through result[0].
      if (marker != 1) {
        result[0] = decodedString;
        return;
      }
      try {
        int failure = 80 / 0;
        result[0] = decodedString;
        return;
      } catch (Throwable e) {
        throw e;
      }
    } catch (Throwable throwable) {
      // rethrow's unchecked cast lets checked throwables, including unwrapped invocation causes,
      // leave a method that declares none.
      throw rethrow(throwable);
    }
  }

  /**
   * Builds a string from encodedData and stores it in result[0].
   */
  private static void decodeBytes(int count, byte start, byte end, Object[] result) {
    // Builds end * 4 + 1 bytes. The first is count + 67, and each later one subtracts the next
    // encodedData byte, starting at index 4 - start * 3, from the running value.
    byte[] bytes = encodedData;
    // For example, end 0 gives length 1, so the loop writes one byte and returns before reading
    // encodedData. End 1 with start 0 gives 5 bytes and reads encodedData[4] through [7].
    int length = end * 4 + 1;
    int position = 4 - start * 3;
    int value = count + 67;
    byte[] out = new byte[length];
    int written;
    if (bytes == null) {
      int next = position;
      next++;
      value += -position;
      position = next;
      written = 0;
    } else {
      written = 0;
    }
    while (true) {
      int next = written + 1;
      // The (byte) cast keeps the low 8 bits, so a running value outside the byte range wraps
      // without error.
      out[written] = (byte) value;
      if (next == length) {
        // String(byte[], int hibyte) with hibyte 0 maps each byte to the char of its unsigned
        // value, 0 to 255, with no charset decoding.
        result[0] = new String(out, 0);
        return;
      }
      // One table byte is read per output byte after the first, so encodedData needs at least
      // position + length - 1 entries.
      byte delta = bytes[position];
      position++;
      value += -delta;
      written = next;
    }
  }

  /**
   * Sets the three raw key values that decodeString XORs with its fixed mask before use.
   */
  static void initKeys() {
    keyInt = -477508964;
    keyChar = '\uca9c';
    keyLong = 1740636546692046865L;
  }

  /**
   * Throws any throwable without declaring it.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
    // RuntimeException return type lets callers write throw rethrow(x).
    throw (T) thrown;
  }
}
