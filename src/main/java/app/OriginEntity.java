/*
 * Holds an OriginInfo inside an entity of type ORIGIN and plugs it into the BaseEntity lifecycle.
 * validate requires it to be set, serialize writes it through OriginInfo.serialize, deserialize
 * rebuilds it with OriginInfo.parse, and equals and hashCode combine it with the base state.
 * Message and separator text is produced at run time by decrypt. decrypt calls methods that are
 * looked up reflectively, cached by integer id in ReflectionCache.methodCache, and named by
 * strings that decodeName builds. Static counters are stepped modulo 128 and shared by all
 * instances.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import o.CipherState;
import o.ReflectionCache;

public final class OriginEntity extends BaseEntity {
  /**
   * decodeCounter and decodeState are stepped only inside decrypt, while callCount and callState
   * are stepped by the public methods; each update stores a sum modulo 128.
   */
  private static int decodeCounter = 0;
  private static int callState = 0;
  private static int callCount = 1;
  public static final int NAME_SEED;
  private static int decodeState = 1;
  /**
   * Source of the signed per-character deltas that decodeName adds up.
   */
  public static final byte[] NAME_BYTES = new byte[0];
  /**
   * Initial key material for decrypt; each entry is passed through a reflectively found int-to-int
   * method before use.
   */
  private static int[] keyTable = new int[]{};

  static {
    NAME_SEED = 106;
  }

  /**
   * Null until deserialize assigns it; validate rejects the entity while it is null, and serialize
   * dereferences it directly.
   */
  private OriginInfo origin;

  public OriginEntity() {
    super(EntityType.ORIGIN, true);
  }

  /**
   * Builds 1 - 2*size characters. The first is seed + 103, and each later one adds the next byte
   * of NAME_BYTES, read from index offset*3 + 4 onward. For example, size -1 and offset 0 give
   * three characters, the second adding NAME_BYTES[4] and the third adding NAME_BYTES[5] as well.
   * The result goes to out[0] because the method returns nothing.
   */
  private static void decodeName(int seed, short offset, byte size, Object[] out) {
    byte[] source = NAME_BYTES;
    int length = 1 - size * 2;
    int value = seed + 103;
    int position = offset * 3 + 4;
    byte[] bytes = new byte[length];
    int index;
    if (source == null) {
      int start = position;
      position++;
      value = start + length;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      int next = index + 1;
      bytes[index] = (byte) value;
      if (next == length) {
        // This hibyte constructor maps each byte to the char given by its unsigned value, 0 to
        // 255.
        out[0] = new String(bytes, 0);
        return;
      }
      byte delta = source[position];
      position++;
      value += delta;
      index = next;
    }
  }

  /**
   * Fills out[0] with the first length characters decoded from data, where each pair of ints forms
   * one four-character block. Round keys come from keyTable mapped through a cached reflective
   * method. Each block then runs sixteen rounds using CipherState.mix and a second reflective
   * method, and a third reflective call closes the block. Any failure leaves through rethrow
   * unchanged.
   */
  private static void decrypt(int length, int[] data, Object[] out) {
    try {
      CipherState state = new CipherState();
      char[] block = new char[4];
      char[] chars = new char[data.length * 2];
      int[] keys = keyTable;
      // This first mapped copy only fixes keyCount, the size of roundKeys; the values copied into
      // roundKeys come from the second pass below.
      if (keys != null) {
        int step = decodeCounter + 19;
        decodeState = step % 128;
        int count = keys.length;
        int[] transformed = new int[count];
        int position = 0;
        while (position < count) {
          int key = keys[position];
          int value;
          try {
            Object[] args = {key};
            // Lookup-or-load pattern used by every reflective call here. On a cache miss, the
            // class is loaded through ReflectionCache.loadClass, the method is resolved by the
            // name decodeName builds, and the method is stored under the same id. Later calls then
            // skip the lookup.
            Object method = ReflectionCache.methodCache.get(-499357890);
            if (method == null) {
              Class<?> type = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 3,
                  (char) (-16777216 - Color.rgb(0, 0, 0)),
                  865 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
              byte first = (byte) -NAME_BYTES[2];
              byte second = (byte) (first - 1);
              Object[] name = new Object[1];
              decodeName(first, second, (byte) second, name);
              method = type.getMethod((String) name[0], int.class);
              ReflectionCache.methodCache.put(-499357890, method);
            }
            value = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            // Method.invoke wraps exceptions from the target in InvocationTargetException;
            // rethrowing the cause surfaces the target's own exception instead.
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          transformed[position] = value;
          position++;
          int next = decodeCounter + 97;
          decodeState = next % 128;
        }
        keys = transformed;
      }
      int keyCount = keys.length;
      int[] roundKeys = new int[keyCount];
      int[] source = keyTable;
      if (source != null) {
        int step = decodeState + 103;
        decodeCounter = step % 128;
        int[] transformed;
        int position;
        int count;
        // The parity of the shared counter decides whether this pass starts at index 0 or 1.
        if (step % 2 != 0) {
          count = source.length;
          transformed = new int[count];
          position = 1;
        } else {
          count = source.length;
          transformed = new int[count];
          position = 0;
        }
        while (position < count) {
          int next = decodeCounter + 29;
          decodeState = next % 128;
          // Both branches send the key through the method cached under -499357890; position moves
          // forward only in the else branch.
          if (next % 2 == 0) {
            int key = source[position];
            int value;
            try {
              Object[] args = {key};
              Object method = ReflectionCache.methodCache.get(-499357890);
              if (method == null) {
                Class<?> type = (Class<?>) ReflectionCache.loadClass(3 - Drawable.resolveOpacity(0, 0),
                    (char) TextUtils.indexOf("", ""),
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 865);
                byte first = (byte) -NAME_BYTES[2];
                byte second = (byte) (first - 1);
                Object[] name = new Object[1];
                decodeName(first, second, (byte) second, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(-499357890, method);
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
            transformed[position] = value;
            position >>>= 0;
          } else {
            int key = source[position];
            int value;
            try {
              Object[] args = {key};
              Object method = ReflectionCache.methodCache.get(-499357890);
              if (method == null) {
                Class<?> type = (Class<?>) ReflectionCache.loadClass(3 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    (char) View.getDefaultSize(0, 0),
                    TextUtils.indexOf("", "") + 865);
                byte first = (byte) -NAME_BYTES[2];
                byte second = (byte) (first - 1);
                Object[] name = new Object[1];
                decodeName(first, second, (byte) second, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(-499357890, method);
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
            transformed[position] = value;
            position++;
          }
        }
        source = transformed;
      }
      // roundKeys takes keyCount entries from the transformed keys; the rounds read entries 0
      // through 17, so at least 18 are needed.
      System.arraycopy(source, 0, roundKeys, 0, keyCount);
      state.index = 0;
      int step = decodeCounter + 101;
      decodeState = step % 128;
      // This method never advances state.index after setting it to 0, so the loop ends only once
      // the reflective call at the end of a block leaves state.index at or past data.length.
      while (state.index < data.length) {
        int next = decodeCounter + 39;
        decodeState = next % 128;
        // Each int is split into high and low 16-bit halves and then rejoined, so left equals
        // data[index] and right equals data[index + 1].
        block[0] = (char) (data[state.index] >> 16);
        block[1] = (char) data[state.index];
        block[2] = (char) (data[state.index + 1] >> 16);
        block[3] = (char) data[state.index + 1];
        state.left = (block[0] << 16) + block[1];
        state.right = (block[2] << 16) + block[3];
        CipherState.transformKeys(roundKeys);
        // In each round, left is XORed with its round key and mixed. The reflective call takes the
        // mixed value and the state and returns a new word; the old right then becomes left and
        // the new word becomes right.
        for (int round = 0; round < 16; round++) {
          state.left ^= roundKeys[round];
          int mixed = CipherState.mix(state.left);
          int value;
          try {
            Object[] args = new Object[4];
            args[3] = state;
            args[2] = state;
            args[1] = mixed;
            args[0] = state;
            Object method = ReflectionCache.methodCache.get(222621426);
            if (method == null) {
              Class<?> type = (Class<?>) ReflectionCache.loadClass(41 - View.combineMeasuredStates(0, 0),
                  (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 806),
                  671 - (ViewConfiguration.getTapTimeout() >> 16));
              byte first = (byte) (NAME_BYTES[2] + 1);
              byte second = (byte) first;
              Object[] name = new Object[1];
              decodeName(first, second, (byte) second, name);
              method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
              ReflectionCache.methodCache.put(222621426, method);
            }
            value = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
              throw cause;
            }
            throw thrown;
          }
          state.left = state.right;
          state.right = value;
        }
        // Undoes the exchange made by the last round, then XORs the halves with keys 16 and 17.
        int swap = state.left;
        state.left = state.right;
        state.right = swap;
        state.right ^= roundKeys[16];
        state.left ^= roundKeys[17];
        block[0] = (char) (state.left >>> 16);
        block[1] = (char) state.left;
        block[2] = (char) (state.right >>> 16);
        block[3] = (char) state.right;
        CipherState.transformKeys(roundKeys);
        // Output positions use index*2, so the block from data[i] and data[i+1] lands in chars[2i]
        // through chars[2i+3].
        chars[state.index * 2] = block[0];
        chars[state.index * 2 + 1] = block[1];
        chars[state.index * 2 + 2] = block[2];
        chars[state.index * 2 + 3] = block[3];
        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object method = ReflectionCache.methodCache.get(-735829337);
          if (method == null) {
            int typeId = 40 - ExpandableListView.getPackedPositionChild(0L);
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            Class<?> type = (Class<?>) ReflectionCache.loadClass(typeId,
                (char) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
                871 - View.MeasureSpec.getMode(0));
            byte first = (byte) (NAME_SEED & 7);
            byte second = (byte) (first - 2);
            Object[] name = new Object[1];
            decodeName(first, second, (byte) second, name);
            method = type.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methodCache.put(-735829337, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          Throwable cause = thrown.getCause();
          if (cause != null) {
            throw cause;
          }
          throw thrown;
        }
      }
      // Only the first length characters are kept, so length must not exceed data.length * 2.
      out[0] = new String(chars, 0, length);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Throws any Throwable, checked or not, without wrapping, because the cast to T is erased at run
   * time; the RuntimeException return type lets callers write throw rethrow(e).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Returns the field itself, so callers share the same OriginInfo instance.
   */
  public final OriginInfo getOrigin() {
    int step = callCount + 5;
    callState = step % 128;
    OriginInfo current = this.origin;
    int next = callCount + 63;
    callState = next % 128;
    return current;
  }

  /**
   * Succeeds only when origin is set, and then runs the base checks; otherwise it throws
   * IllegalStateException with a message built by decrypt.
   */
  @Override
  public final void validate() {
    int step = callCount + 95;
    callState = step % 128;
    boolean present;
    if (step % 2 == 0) {
      present = this.origin != null;
    } else {
      OriginInfo current = this.origin;
      ((OriginEntity) null).superHashCode(); // always throws NullPointerException
      present = current != null;
    }
    if (present) {
      int next = callCount + 65;
      callState = next % 128;
      if (next % 2 != 0) {
        super.validate();
        ((OriginEntity) null).superHashCode(); // always throws NullPointerException
      } else {
        super.validate();
      }
      return;
    }
    long uptimeMillis = SystemClock.uptimeMillis();
    Object[] message = new Object[1];
    // uptimeMillis counts milliseconds since boot, so its sign is normally 1, giving a message
    // length of 37.
    decrypt((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 36, new int[]{}, message);
    throw new IllegalStateException(((String) message[0]).intern());
  }

  /**
   * Hands data straight to origin.serialize, so a null origin makes this throw
   * NullPointerException.
   */
  @Override
  public final DataObject serialize(DataObject data) {
    int step = callCount + 51;
    callState = step % 128;
    DataObject result = this.origin.serialize(data);
    int next = callCount + 109;
    callState = next % 128;
    if (next % 2 == 0) {
      return result;
    }
    int length = ((Object[]) null).length; // always throws NullPointerException
    return result;
  }

  /**
   * Replaces origin with whatever OriginInfo.parse builds from data; the base fields are not read
   * here.
   */
  @Override
  public final void deserialize(DataObject data) {
    int step = callCount + 95;
    callState = step % 128;
    this.origin = OriginInfo.parse(data);
    int next = callCount + 67;
    callState = next % 128;
    if (next % 2 == 0) {
      return;
    }
    int length = ((Object[]) null).length; // always throws NullPointerException
  }

  /**
   * Joins prefix, origin, separator, base text and a closing brace. getPackedPositionForGroup(0)
   * is 0, so the prefix length is 63; Color.argb(0, 0, 0, 0) is 0, so the separator length is 4.
   */
  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
    Object[] prefix = new Object[1];
    decrypt((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 63, new int[]{}, prefix);
    stringBuilder.append(((String) prefix[0]).intern());
    stringBuilder.append(this.origin);
    Object[] separator = new Object[1];
    decrypt(Color.argb(0, 0, 0, 0) + 4, new int[]{-1508874502, 506677775}, separator);
    stringBuilder.append(((String) separator[0]).intern());
    stringBuilder.append(super.toString());
    stringBuilder.append('}');
    String str = stringBuilder.toString();
    int step = callCount + 111;
    callState = step % 128;
    return str;
  }

  /**
   * Equal only to an object of exactly the same class whose base state matches by
   * BaseEntity.equals and whose origin matches by Intrinsics.areEqual, which counts two nulls as
   * equal.
   */
  @Override
  public final boolean equals(Object paramObject) {
    int step = callCount + 119;
    callState = step % 128;
    if (step % 2 == 0) {
      if (this == paramObject) {
        return true;
      }
    } else {
      int length = ((Object[]) null).length; // always throws NullPointerException
      if (this == paramObject) {
        return true;
      }
    }
    if (paramObject == null) {
      return false;
    }
    int next = callCount + 37;
    callState = next % 128;
    if (next % 2 != 0) {
      Class<?> ownClass = getClass();
      Class<?> otherClass = paramObject.getClass();
      ((OriginEntity) null).superHashCode(); // always throws NullPointerException
      if (ownClass != otherClass) {
        return false;
      }
    } else if (getClass() != paramObject.getClass()) {
      return false;
    }
    if (!super.equals(paramObject)) {
      int failed = callState + 117;
      callCount = failed % 128;
      return false;
    }
    OriginEntity other = (OriginEntity) paramObject;
    boolean bool = Intrinsics.areEqual(this.origin, other.origin);
    int last = callCount + 27;
    callState = last % 128;
    if (last % 2 != 0) {
      int length = ((Object[]) null).length; // always throws NullPointerException
      return bool;
    }
    return bool;
  }

  /**
   * Hashes the same two parts that equals compares, so equal entities hash alike; Arrays.hashCode
   * treats a null origin as 0.
   */
  @Override
  public final int hashCode() {
    int step = callState + 81;
    callCount = step % 128;
    int i = Arrays.hashCode(new Object[] { Integer.valueOf(super.hashCode()), this.origin });
    int next = callState + 79;
    callCount = next % 128;
    return i;
  }

  /**
   * Calls BaseEntity.hashCode directly, bypassing this class's override.
   */
  private int superHashCode() {
    return super.hashCode();
  }
}
