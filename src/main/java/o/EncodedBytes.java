/*
 * Wraps a byte array as a model of type BYTES that can be validated, written to a ByteSink,
 * compared by content and printed. Its message and label strings are built at run time by decrypt,
 * which turns part of encryptedChars into a String through three methods found by reflection and
 * cached in ReflectionCache.METHODS. decodeName supplies the names of two of those methods from
 * NAME_DATA. prepare replaces data with a fresh buffer handed to the sink, so writeTo after
 * prepare writes that same array.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class EncodedBytes extends BaseModel {

  public static final byte[] NAME_DATA = {};
  public static final int NAME_SEED = 121;
  /**
   * Passed unchanged to the reflective mixing step for every character decrypt produces.
   */
  private static long cipherKey = -6871882094564295464L;
  /**
   * decrypt reads indexes offset through offset + length - 1 of this table, so those must lie
   * inside it.
   */
  private static char[] encryptedChars = new char[]{};

  private byte[] data;

  public EncodedBytes() {
    super(ModelType.BYTES, false);
  }

  public EncodedBytes setData(final byte[] data) {
    this.data = data;
    return this;
  }

  @Override
  public void validate() {
    // A null array is rejected here, before the checks in BaseModel run.
    if (data == null) {
      float minVolume = AudioTrack.getMinVolume();
      Object[] message = new Object[1];
      // Each argument is built from platform calls plus a constant; the decoded text becomes the
      // exception message.
      decrypt((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 25,
        (char) (TextUtils.getOffsetBefore("", 0) + 48601),
        TextUtils.lastIndexOf("", '0', 0) + 1, message);
      throw new IllegalStateException(((String) message[0]).intern());
    }
    super.validate();
  }

  @Override
  public void prepare(final ByteSink out) {
    // The new 32-byte array is both given to the sink and kept as data, so the two share one array
    // and any earlier data is dropped.
    out.setBuffer(data = new byte[32]);
  }

  /**
   * Writes the held bytes to the given sink.
   *
   * @param out the sink to write the data to.
   * @return the same sink.
   */
  @Override
  public ByteSink writeTo(final ByteSink out) {
    out.writeBytes(data);
    return out;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    Object[] prefix = new Object[1];
    decrypt((ViewConfiguration.getWindowTouchSlop() >> 8) + 40, (char) Color.alpha(0),
      (ViewConfiguration.getScrollBarSize() >> 8) + 25, prefix);
    // ByteFormatter.format receives data as it stands, which may be null before setData or
    // prepare.
    builder.append(((String) prefix[0]).intern()).append(ByteFormatter.format(data));
    long uptimeMillis = SystemClock.uptimeMillis();
    Object[] separator = new Object[1];
    decrypt(5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
      (char) (10004 - TextUtils.getCapsMode("", 0, 0)),
      (ViewConfiguration.getScrollDefaultDelay() >> 16) + 65, separator);
    // The layout is prefix, formatted bytes, separator, the BaseModel text, then a closing brace.
    return builder.append(((String) separator[0]).intern()).append(super.toString())
      .append('}').toString();
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof EncodedBytes)) {
      return false;
    }
    if (!super.equals(other)) {
      return false;
    }
    EncodedBytes that = (EncodedBytes) other;
    // Arrays.equals compares contents and treats two null arrays as equal.
    return Arrays.equals(data, that.data);
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode gives equal hashes for arrays equal by content, matching equals; a null
    // array contributes 0.
    return super.hashCode() * 31 + Arrays.hashCode(data);
  }

  /**
   * Decodes {@code length} characters of the encoded table, starting at {@code offset},
   * and stores the resulting string in {@code out[0]}.
   */
  private static void decrypt(int length, char key, int offset, Object[] out) {
    // Any Throwable raised inside, checked or not, reaches the outer catch and is rethrown
    // unchanged without being declared.
    try {
      CipherState state = new CipherState();
      long[] decoded = new long[length];
      state.index = 0;
      // First pass: for each position, widen the encrypted char to a long, mix it with the
      // position, cipherKey and key, and store the result.
      while (state.index < length) {
        int index = state.index;
        char encrypted = encryptedChars[offset + state.index];
        long widened;
        try {
          Object[] args = {(int) encrypted};
          // The Method is looked up once and then reused from the cache under this fixed key.
          Object method = ReflectionCache.METHODS.get(45042844);
          if (method == null) {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            Class type = (Class) ReflectionCache.loadClass(
              2 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
              (char) (android.os.Process.myTid() >> 22),
              (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1571);
            byte zero = (byte) 0;
            Object[] name = new Object[1];
            decodeName(zero, zero, (byte) (zero + 1), name);
            method = type.getMethod((String) name[0], int.class);
            ReflectionCache.METHODS.put(45042844, method);
          }
          widened = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          // Method.invoke wraps a failure of the target in InvocationTargetException; the cause is
          // rethrown so callers see the original error.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        long position = state.index;
        long keyValue = cipherKey;
        long mixed;
        try {
          Object[] args = new Object[4];
          args[3] = (int) key;
          args[2] = keyValue;
          args[1] = position;
          args[0] = widened;
          Object method = ReflectionCache.METHODS.get(1271561666);
          if (method == null) {
            float complexToFloat = TypedValue.complexToFloat(0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Class type = (Class) ReflectionCache.loadClass(
              (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3,
              (char) (10172 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
              1271 - android.os.Process.getGidForName(""));
            byte zero = (byte) 0;
            Object[] name = new Object[1];
            decodeName(zero, zero, zero, name);
            method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
            ReflectionCache.METHODS.put(1271561666, method);
          }
          mixed = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        decoded[index] = mixed;
        // advances state.index
        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object method = ReflectionCache.METHODS.get(-214946341);
          if (method == null) {
            int classLength = 26 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            char classKey = (char) (26878 - Color.argb(0, 0, 0, 0));
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            method = ((Class) ReflectionCache.loadClass(classLength, classKey,
              (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1812))
              .getMethod("", Object.class, Object.class);
            ReflectionCache.METHODS.put(-214946341, method);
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
      // The second pass narrows each mixed long to a char, keeping only its low 16 bits.
      char[] chars = new char[length];
      state.index = 0;
      while (state.index < length) {
        chars[state.index] = (char) (int) decoded[state.index];
        // advances state.index
        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object method = ReflectionCache.METHODS.get(-214946341);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0) + 26,
              (char) (TextUtils.getCapsMode("", 0, 0) + 26878), Color.alpha(0) + 1812))
              .getMethod("", Object.class, Object.class);
            ReflectionCache.METHODS.put(-214946341, method);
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
      // The result goes back through out[0] because the method returns nothing.
      out[0] = new String(chars);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Builds a reflective member name from {@link #NAME_DATA} and stores it in {@code out[0]}.
   */
  private static void decodeName(byte offsetSeed, int lengthSeed, byte valueSeed, Object[] out) {
    // The first byte of the result is value; each further byte adds the next NAME_DATA entry to
    // the running value. With lengthSeed 0, as both callers pass, length is 0 * 4 + 1 = 1, so the
    // loop stores one byte and returns before reading source.
    int value = 121 - valueSeed * 2;
    int length = lengthSeed * 4 + 1;
    byte[] source = NAME_DATA;
    int position = offsetSeed * 4 + 4;
    byte[] result = new byte[length];
    int last = length - 1;
    int index = 0;
    if (source == null) {
      value = last + position;
      position++;
    }
    while (true) {
      result[index] = (byte) value;
      if (index == last) {
        // This String constructor uses 0 as the high byte of each char, so each byte maps to one
        // char.
        out[0] = new String(result, 0);
        return;
      }
      index++;
      value += source[position];
      position++;
    }
  }

  /**
   * Casting to the generic type T lets a checked Throwable be thrown without a throws clause; the
   * RuntimeException return type only lets callers write throw rethrow(...).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
