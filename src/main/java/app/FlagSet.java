/*
 * Holds three boolean flags that can be built from a byte, packed back into a byte, compared,
 * hashed and printed. The byte constructor reads each flag through BitUtil.isSet, while packFlags
 * rebuilds a byte whose bits depend on the flags and on the parity of shared static counters.
 * Every instance method other than the constructors updates those counters. toString gets its
 * label text from decode, which transforms a static char table through methods found via
 * ReflectionCache, and decodeName builds those method names from nameBytes.
 */
package app;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Arrays;
import o.DecodeState;
import o.ReflectionCache;

public final class FlagSet implements Serializable {

  public static final byte[] nameBytes = {};
  /**
   * Its low three bits are passed to decodeName as the base when decode first resolves the method
   * used for masked positions.
   */
  public static final int nameKey;
  // Counters that only steer branch selection; they hold no flag state.
  private static int decodeSeed;
  private static int decodeMix;
  private static int branchSeed;
  private static int branchMix;
  /**
   * Source table that decode maps and then slices, using the offset and length from its params
   * array.
   */
  private static char[] cipherChars;
  boolean flag1;
  boolean flag2;
  boolean flag4;

  static {
    nameKey = 93;
    decodeSeed = 0;
    decodeMix = 1;
    branchSeed = 0;
    branchMix = 1;
    cipherChars = new char[]{};
  }

  public FlagSet()
  {
  }

  /**
   * Each flag is read from b by passing 1, 2 and 4 to BitUtil.isSet; the no-argument constructor
   * leaves all three false.
   */
  public FlagSet(byte b)
  {
    flag1 = BitUtil.isSet(b, 1);
    flag2 = BitUtil.isSet(b, 2);
    flag4 = BitUtil.isSet(b, 4);
  }

  /**
   * Starts from zero and, for each set flag, advances the counters and picks one of two updates by
   * the parity of the new sum. With branchMix 1 and all flags set: branchSeed becomes 124, then
   * 124+65=189 is odd so flags=1, then 61+21=82 is even so flags=3, then 82+71=153 is odd so
   * flags=7.
   */
  public final byte packFlags()
  {
    int permission = branchMix + 123;
    branchSeed = permission % 128;
    byte flags = 0;

    if (flag1) {
      int next = branchSeed + 65;
      branchMix = next % 128;
      flags = (byte) (next % 2 != 0 ? 1 : 0);
    }

    if (flag2) {
      int next = branchMix + 21;
      branchSeed = next % 128;
      // The odd branch keeps only bits 0 and 2 of the current value instead of setting bit 1.
      flags = (byte) (next % 2 != 0 ? flags & 5 : flags | 2);
    }

    if (flag4) {
      int next = branchSeed + 71;
      branchMix = next % 128;
      flags = (byte) (next % 2 == 0 ? flags | 3 : flags | 4);
    }

    return flags;
  }

  /**
   * Sets flag4 and advances both counters; the assignment comes before the parity check, so flag4
   * is already true whatever the following branch does.
   */
  public final void setFlag4()
  {
    int permission = branchMix + 101;
    branchSeed = permission % 128;
    this.flag4 = true;
    int next = branchSeed + 5;
    branchMix = next % 128;
    if (next % 2 == 0) {
      // Calling on null throws a NullPointerException.
      ((FlagSet) null).superHashCode();
    }
  }

  @Override
  public final String toString()
  {
    // Appends three decoded labels, each followed by one flag's value, then a closing brace.
    StringBuilder localStringBuilder = new StringBuilder();
    Object[] text = new Object[1];
    // decode returns nothing, so its text comes back through the one-element array.
    decode(true, new int[]{}, new byte[]{}, text);
    localStringBuilder.append(((String) text[0]).intern()).append(this.flag1);
    Object[] text2 = new Object[1];
    decode(false, new int[]{}, new byte[]{1, 0, 0, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1}, text2);
    localStringBuilder.append(((String) text2[0]).intern()).append(this.flag2);
    Object[] text3 = new Object[1];
    decode(false, new int[]{}, new byte[]{1, 0, 1, 1, 0, 1, 0, 0, 0, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1}, text3);
    localStringBuilder.append(((String) text3[0]).intern()).append(this.flag4);
    localStringBuilder.append('}');
    String result = localStringBuilder.toString();
    int permission = branchSeed + 121;
    branchMix = permission % 128;
    return result;
  }

  @Override
  public final boolean equals(Object paramObject)
  {
    int permission = branchMix + 45;
    branchSeed = permission % 128;

    // The same reference is equal without touching the counters further.
    if (this == paramObject) {
      return true;
    }

    if (!(paramObject instanceof FlagSet)) {
      permission = branchMix + 101;
      branchSeed = permission % 128;
      return false;
    }
    FlagSet localo = (FlagSet) paramObject;
    // Equality requires flag1, flag2 and flag4 all to match; the parity check only chooses which
    // branch compares flag2.
    if (this.flag1 == localo.flag1) {
      permission = branchMix + 115;
      branchSeed = permission % 128;
      if (permission % 2 != 0) {
        // Always throws an ArithmeticException.
        int trap = 80 / 0;
        if (this.flag2 != localo.flag2) {
          return false;
        }
      } else if (this.flag2 != localo.flag2) {
        return false;
      }
      if (this.flag4 == localo.flag4) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final int hashCode()
  {
    int permission = branchMix + 101;
    branchSeed = permission % 128;
    int j;
    if (permission % 2 == 0) {
      // Hashes the flags in the order flag1, flag2, flag4, so FlagSets that are equal hash alike
      // on this path.
      j = Arrays.hashCode(new Object[] { this.flag1, this.flag2, this.flag4 });
    } else {
      Object[] values = new Object[3];
      values[1] = this.flag1;
      values[0] = this.flag2;
      // Index 3 is out of bounds and throws.
      values[3] = this.flag4;
      j = Arrays.hashCode(values);
    }
    return j;
  }

  // Decodes an encoded text into out[0].
  private static void decode(boolean reverse, int[] params, byte[] mask, Object[] out) {
    try {
      DecodeState state = new DecodeState();
      // params must hold at least four entries: offset, length, shift and rotation, in that order.
      int offset = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];

      // When the table is non-null, each char from start onward is mapped through a cached method
      // taking one int; start is 1 on an odd sum, leaving mapped[0] as '\0'.
      char[] data = cipherChars;
      if (data != null) {
        int permission = decodeMix + 111;
        decodeSeed = permission % 128;
        int count = data.length;
        char[] mapped = new char[count];
        int start = permission % 2 != 0 ? 1 : 0;
        for (int idx = start; idx < count; idx++) {
          char c = data[idx];
          char value;
          try {
            Object[] args = {(int) c};
            // Each Method is resolved once per integer key and stored in ReflectionCache.cache, so
            // later calls skip the lookup.
            Object cached = ReflectionCache.cache.get(-147554735);
            if (cached == null) {
              int classId = Color.blue(0) + 41;
              char classKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
              double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              cached = ((Class) ReflectionCache.find(classId, classKey,
                      (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1707)).getMethod("", int.class);
              ReflectionCache.cache.put(-147554735, cached);
            }
            value = (Character) ((Method) cached).invoke(null, args);
          } catch (Throwable t) {
            // Reflective wrappers are unwrapped to their cause, so callers see the underlying
            // throwable.
            Throwable t2 = t.getCause();
            if (t2 != null) {
              throw t2;
            }
            throw t;
          }
          mapped[idx] = value;
        }
        data = mapped;
      }

      char[] ray = new char[length];
      // Takes length chars from offset, so offset plus length must stay within the table.
      System.arraycopy(data, offset, ray, 0, length);
      // The mask picks, per position, which of two two-int methods transforms the char; both
      // receive the current char and the previous output char, so each result depends on the one
      // before it.
      if (mask != null) {
        int permission = decodeMix + 7;
        decodeSeed = permission % 128;
        char[] ray2 = new char[length];
        state.index = 0;
        char previous = '\0';
        while (state.index < length) {
          if (mask[state.index] == 1) {
            int resultIndex = state.index;
            char c = ray[state.index];
            char value;
            try {
              Object[] args = new Object[2];
              args[1] = (int) previous;
              args[0] = (int) c;
              Object cached = ReflectionCache.cache.get(-95519441);
              if (cached == null) {
                int classId = 3 - TextUtils.getOffsetAfter("", 0);
                char classKey = (char) KeyEvent.keyCodeFromString("");
                float maxVolume = AudioTrack.getMaxVolume();
                Class type = (Class) ReflectionCache.find(classId, classKey,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 864);
                byte first = (byte) (nameKey & 7);
                byte second = (byte) (first - 5);
                Object[] name = new Object[1];
                decodeName(first, second, (byte) second, name);
                cached = type.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.cache.put(-95519441, cached);
              }
              value = (Character) ((Method) cached).invoke(null, args);
            } catch (Throwable t) {
              Throwable t2 = t.getCause();
              if (t2 != null) {
                throw t2;
              }
              throw t;
            }
            ray2[resultIndex] = value;
            int next = decodeMix + 3;
            decodeSeed = next % 128;
          } else {
            int resultIndex = state.index;
            char c = ray[state.index];
            char value;
            try {
              Object[] args = new Object[2];
              args[1] = (int) previous;
              args[0] = (int) c;
              Object cached = ReflectionCache.cache.get(1704763257);
              if (cached == null) {
                Class type = (Class) ReflectionCache.find(3 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (char) (10171 - TextUtils.indexOf("", "", 0)),
                        1271 - TextUtils.indexOf("", '0'));
                byte first = (byte) nameBytes.length;
                byte second = (byte) (first - 4);
                Object[] name = new Object[1];
                decodeName(first, second, (byte) second, name);
                cached = type.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.cache.put(1704763257, cached);
              }
              value = (Character) ((Method) cached).invoke(null, args);
            } catch (Throwable t) {
              Throwable t2 = t.getCause();
              if (t2 != null) {
                throw t2;
              }
              throw t;
            }
            ray2[resultIndex] = value;
          }

          // Carries this position's output into the next iteration's transform.
          previous = ray2[state.index];
          // The loop body never changes state.index itself, so the loop ends only if this call,
          // which receives state twice, advances it.
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object cached = ReflectionCache.cache.get(-599858753);
            if (cached == null) {
              Class type = (Class) ReflectionCache.find(3 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                      (char) (17998 - (ViewConfiguration.getTapTimeout() >> 16)),
                      (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1415);
              byte first = (byte) 0;
              byte second = (byte) first;
              Object[] name = new Object[1];
              decodeName(first, second, (byte) second, name);
              cached = type.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.cache.put(-599858753, cached);
            }
            ((Method) cached).invoke(null, args);
          } catch (Throwable t) {
            Throwable t2 = t.getCause();
            if (t2 != null) {
              throw t2;
            }
            throw t;
          }
        }
        ray = ray2;
      }
      // Rotates left by rotation places: for length 5 and rotation 2, split is 3 and "abcde"
      // becomes "cdeab". rotation must not exceed length.
      if (rotation > 0) {
        int permission = decodeSeed + 27;
        decodeMix = permission % 128;
        char[] ray2 = new char[length];
        System.arraycopy(ray, 0, ray2, 0, length);
        int split = length - rotation;
        System.arraycopy(ray2, 0, ray, split, rotation);
        System.arraycopy(ray2, rotation, ray, 0, split);
      }
      if (reverse) {
        char[] ray2 = new char[length];
        state.index = 0;
        while (state.index < length) {
          ray2[state.index] = ray[length - state.index - 1];
          state.index++;
        }
        ray = ray2;
      }
      // Subtracts the shift from every char after the rotate and reverse steps.
      if (shift > 0) {
        state.index = 0;
        while (state.index < length) {
          ray[state.index] = (char) (ray[state.index] - params[2]);
          state.index++;
        }
      }
      out[0] = new String(ray);
    } catch (Throwable t) {
      // Any throwable, checked or not, leaves decode unchanged through sneakyThrow, so no throws
      // clause is needed.
      throw sneakyThrow(t);
    }
  }

  /**
   * Builds count = 1 - size*3 bytes: the first is 117 - base, and each later one subtracts the
   * next source byte from the running value, reading from position 4 - start*4. For example, size
   * -1 gives four bytes.
   */
  private static void decodeName(int base, byte size, short start, Object[] out) {
    int position = 4 - start * 4;
    int count = 1 - size * 3;
    int value = 117 - base;
    byte[] source = nameBytes;
    byte[] bytes = new byte[count];
    int index = -1;
    int last = count - 1;
    if (source == null) {
      position++;
      value = -value + last;
      index = -1;
    }
    while (true) {
      index++;
      bytes[index] = (byte) value;
      if (index == last) {
        // The hibyte constructor with 0 turns each byte into a char in the range 0 to 255.
        out[0] = new String(bytes, 0);
        return;
      }
      byte next = source[position];
      position++;
      value = -next + value;
    }
  }

  /**
   * The unchecked cast to T lets a checked throwable pass without being declared; the
   * RuntimeException return type lets callers write throw sneakyThrow(t).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Returns Object's identity hash, bypassing the overridden hashCode.
   */
  private int superHashCode() {
    return super.hashCode();
  }
}
