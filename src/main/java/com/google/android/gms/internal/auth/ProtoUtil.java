/*
 * Static helpers for proto code: hashing byte arrays, booleans and longs, null checks, merging one
 * message into another through a builder, UTF-8 checking, and turning bytes into text. The static
 * initializer must call initConstants before decryptString, because decryptString reads the seeds
 * and encodedBytes that initConstants fills in. decryptString produces the name of TEXT_CHARSET,
 * which bytesToString later uses. Most methods also advance the shared flowCounter and flowPhase
 * values modulo 128, and decryptString does the same with decodeCounter and decodePhase. Helper
 * methods are found by reflection and cached in ReflectionCache.METHODS under fixed integer keys;
 * buildName assembles their names.
 */
package com.google.android.gms.internal.auth;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import o.DecodeState4;
import o.ReflectionCache;

/**
 * Utility functions for proto.
 */
public final class ProtoUtil {

  /**
   * Set by initConstants; passed to a reflected helper, and after an XOR added into the
   * start-index arithmetic in decryptString.
   */
  private static int seedA;
  /**
   * Source table for decryptString's byte path; initConstants replaces it with an empty array.
   */
  private static byte encodedBytes[];
  private static int seedB;
  private static short encodedShorts[];
  private static int seedC;
  /**
   * Per-character step values that buildName subtracts to form each next character of a method
   * name.
   */
  public static final byte decodeTable[] = {};
  public static final int decodeTableLength;
  // Flow counters updated on every call; some of their parities lead into deliberately throwing branches.
  private static int decodeCounter;
  private static int decodePhase;
  private static int flowCounter;
  private static int flowPhase;
  static final Charset US_ASCII;
  static final Charset TEXT_CHARSET;
  static final Charset ISO_8859_1;
  public static final byte EMPTY_BYTES[];
  public static final ByteBuffer EMPTY_BUFFER;
  /**
   * A reader over zero bytes with a limit of 0, built once here so that callers can share it.
   */
  public static final ProtoInput EMPTY_READER;

  static {
    decodeTableLength = 140;
    decodeCounter = 0;
    decodePhase = 1;
    flowCounter = 0;
    flowPhase = 1;
    // Must come before decryptString, which reads seedA, seedB, seedC and encodedBytes.
    initConstants();
    US_ASCII = Charset.forName("US-ASCII");
    // The platform calls give fixed results for these inputs, e.g. View.combineMeasuredStates(0,
    // 0) is 0, so key is -1861402949; a positive elapsed CPU time makes offset 1635510651.
    int key = -1861402949 - View.combineMeasuredStates(0, 0);
    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
    int offset = 1635510652 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
    byte mask = (byte) (-93 - View.getDefaultSize(0, 0));
    int seed = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 32;
    short shift = (short) (ImageFormat.getBitsPerPixel(0) - 3);
    Object[] out = new Object[1];
    decryptString(key, offset, mask, seed, shift, out);
    // The decoded name is interned, and Charset.forName throws if that name is illegal or
    // unsupported.
    TEXT_CHARSET = Charset.forName(((String) out[0]).intern());
    ISO_8859_1 = Charset.forName("ISO-8859-1");
    EMPTY_BYTES = new byte[0];
    EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);
    int defaultLimit = ProtoInput.DEFAULT_LIMIT;
    // The checked InvalidProtoException from reset(0) is wrapped unchecked, so any failure
    // surfaces as an error while the class loads.
    ProtoReader reader = new ProtoReader(EMPTY_BYTES, 0, 0, false, null);
    try {
      reader.reset(0);
    } catch (InvalidProtoException e) {
      throw new IllegalArgumentException(e);
    }
    EMPTY_READER = reader;
    int step = flowCounter + 7;
    flowPhase = step % 128;
    if (step % 2 == 0) {
      int length = ((Object[]) null).length;
    }
  }

  /** Returns hash value of bytes. */
  public static int hashBytes(byte[] bytes) {
    // Both branches give the same hash, because hashRange ignores its offset argument.
    int step = flowPhase + 53;
    flowCounter = step % 128;
    int h;
    if (step % 2 != 0) {
      // The hash is seeded with the array length, e.g. {1} gives 1*31 + 1 = 32.
      h = hashRange(bytes.length, bytes, 1, bytes.length);
    } else {
      h = hashRange(bytes.length, bytes, 0, bytes.length);
    }
    // A zero hash is changed to 1, so this method never returns 0.
    int result = h == 0 ? 1 : h;
    int next = flowCounter + 125;
    flowPhase = next % 128;
    if (next % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    return result;
  }

  /** Returns hash value of the first len bytes, continuing from h; off is not applied. */
  static int hashRange(int h, byte[] bytes, int off, int len) {
    // Uses signed bytes and wrapping int arithmetic, e.g. h = 2 and bytes {1, -1} give 2*31+1 =
    // 63, then 63*31-1 = 1952.
    int step = flowCounter + 7;
    flowPhase = step % 128;
    // Reads indices 0 to len-1, so len must not exceed bytes.length or an
    // ArrayIndexOutOfBoundsException is thrown.
    for (int i = 0; i < len; i++) {
      h = h * 31 + bytes[i];
      int next = flowCounter + 27;
      flowPhase = next % 128;
    }
    return h;
  }

  static Object requireNonNull(Object obj) {
    int step = flowCounter + 45;
    flowPhase = step % 128;
    // getClass() on null throws a NullPointerException with no message; otherwise the same
    // reference is returned.
    obj.getClass();
    int next = flowPhase + 1;
    flowCounter = next % 128;
    return obj;
  }

  static Object requireNonNullWithMessage(Object obj, String message) {
    // Unlike requireNonNull, a null argument produces a NullPointerException that carries the
    // caller's message.
    if (obj != null) {
      int step = flowCounter + 53;
      flowPhase = step % 128;
      int next = flowCounter + 95;
      flowPhase = next % 128;
      return obj;
    } else {
      throw new NullPointerException(message);
    }
  }

  static Object mergeMessages(Object dest, Object src) {
    int step = flowCounter + 23;
    flowPhase = step % 128;
    // Both arguments must be ProtoMessage instances, or a ClassCastException is thrown; the result
    // is the builder's new build, with src merged into dest.
    ProtoMessage merged = ((ProtoMessage) dest).toBuilder().mergeFrom((ProtoMessage) src).build();
    if (step % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    return merged;
  }

  public static boolean isValidUtf8(byte[] bytes) {
    int step = flowCounter + 47;
    flowPhase = step % 128;
    // The result comes entirely from Utf8Checker.check.
    boolean valid = Utf8Checker.check(bytes);
    if (step % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    int next = flowPhase + 31;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      int quotient = 70 / 0;
    }
    return valid;
  }

  public static int hashBoolean(boolean b) {
    int step = flowCounter + 77;
    flowPhase = step % 128;
    // 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    if (!b) {
      return 1237;
    }
    int next = flowCounter + 125;
    flowPhase = next % 128;
    return 1231;
  }

  public static int hashLong(long n) {
    int step = flowCounter + 81;
    flowPhase = step % 128;
    int next = flowCounter + 75;
    flowPhase = next % 128;
    // Folds the high word into the low word as Long.hashCode does, e.g. n = 1L << 32 has high word
    // 1 and low word 0, so the result is 1.
    return (int) (n ^ (n >>> 32));
  }

  public static String bytesToString(byte[] bytes) {
    // Uses TEXT_CHARSET; String(byte[], Charset) replaces malformed input with the charset's
    // replacement rather than throwing.
    String s = new String(bytes, TEXT_CHARSET);
    int step = flowPhase + 117;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      int quotient = 26 / 0;
    }
    return s;
  }

  /**
   * Runs from the static initializer ahead of decryptString and sets the seeds and the byte table
   * that decryptString reads.
   */
  static void initConstants() {
    seedC = 221318329;
    seedA = -1816847837;
    encodedBytes = new byte[]{};
    seedB = 1673776444;
  }

  /**
   * Writes a string into out[0]. A reflected two-int helper first gives a length, or -1 to take
   * the length from the table path. A reflected four-argument helper then appends the first
   * character. Each later character is the previous one plus ((value + shift) ^ mask), read while
   * an index into the table walks downward.
   */
  private static void decryptString(int key, int offset, byte mask, int seed, short shift, Object[] out) {
    try {
      DecodeState4 state = new DecodeState4();
      StringBuilder builder = new StringBuilder();
      int seedValue = seedC;
      int length;
      try {
        Object[] args = new Object[2];
        args[1] = seedValue;
        args[0] = seed;
        // The Method is looked up once and cached under this key; on a miss the class comes from
        // ReflectionCache.loadClass and the method name from buildName.
        Object method = ReflectionCache.METHODS.get(2054213153);
        if (method == null) {
          int classId = TextUtils.indexOf("", "") + 41;
          char classKey = (char) (56658 - View.MeasureSpec.getSize(0));
          long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
          Class type = (Class) ReflectionCache.loadClass(classId, classKey,
              1372 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
          byte first = (byte) 3;
          byte second = (byte) (first - 3);
          Object[] name = new Object[1];
          buildName(first, second, (byte) second, name);
          method = type.getMethod((String) name[0], int.class, int.class);
          ReflectionCache.METHODS.put(2054213153, method);
        }
        // Method.invoke wraps a thrown exception in InvocationTargetException; the catch below
        // rethrows its cause so that callers see the original exception.
        length = (Integer) ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      int fromTable;
      // -1 is the sentinel that sends the length computation through the table-based path.
      if (length == -1) {
        fromTable = 1;
      } else {
        fromTable = 0;
      }
      if (fromTable != 0) {
        int step = decodePhase + 121;
        decodeCounter = step % 128;
        byte[] table = encodedBytes;
        if (table != null) {
          int next = decodeCounter + 27;
          decodePhase = next % 128;
          int size;
          byte[] decoded;
          int i;
          if (next % 2 == 0) {
            size = table.length;
            decoded = new byte[size];
            i = 1;
          } else {
            size = table.length;
            decoded = new byte[size];
            i = 0;
          }
          while (i < size) {
            int tick = decodePhase + 57;
            decodeCounter = tick % 128;
            int branch = tick % 2 != 0 ? 1 : 0;
            if (branch != 0) {
              byte value = table[i];
              byte byteValue;
              try {
                // Each table byte is widened to int and mapped back to a byte through a cached
                // single-int reflected helper.
                Object[] args = {(int) value};
                Object method = ReflectionCache.METHODS.get(284324604);
                if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass(42 - android.os.Process.getGidForName(""),
                      (char) (50484 - TextUtils.indexOf("", "")),
                      KeyEvent.keyCodeFromString("") + 320);
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  Object[] name = new Object[1];
                  buildName(first, second, (byte) second, name);
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionCache.METHODS.put(284324604, method);
                }
                byteValue = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              decoded[i] = byteValue;
              i >>= 1;
              continue;
            }
            byte value = table[i];
            byte byteValue;
            try {
              Object[] args = {(int) value};
              Object method = ReflectionCache.METHODS.get(284324604);
              if (method == null) {
                int classId = (ViewConfiguration.getTouchSlop() >> 8) + 43;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Class type = (Class) ReflectionCache.loadClass(classId,
                    (char) (50485
                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 320);
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] name = new Object[1];
                buildName(first, second, (byte) second, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.METHODS.put(284324604, method);
              }
              byteValue = (Byte) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            decoded[i] = byteValue;
            i++;
          }
          table = decoded;
        }
        if (table != null) {
          int next = decodeCounter + 67;
          decodePhase = next % 128;
          byte[] source = encodedBytes;
          int seedIndex = seedA;
          int position;
          try {
            Object[] args = new Object[2];
            args[1] = seedIndex;
            args[0] = offset;
            Object method = ReflectionCache.METHODS.get(2054213153);
            if (method == null) {
              float complexToFloat = TypedValue.complexToFloat(0);
              Class type = (Class) ReflectionCache.loadClass(41
                  - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                  (char) (56658 - ExpandableListView.getPackedPositionGroup(0L)),
                  KeyEvent.getDeadChar(0, 0) + 1371);
              byte first = (byte) 3;
              byte second = (byte) (first - 3);
              Object[] name = new Object[1];
              buildName(first, second, (byte) second, name);
              method = type.getMethod((String) name[0], int.class, int.class);
              ReflectionCache.METHODS.put(2054213153, method);
            }
            // The helper's result is the position in encodedBytes from which the length byte is
            // read.
            position = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // The stored value is XORed and offset by the seed, then truncated to a byte, so the
          // length lies between -128 and 127.
          length = (byte) ((byte) (int) (source[position] ^ 0x73dbdd700d310ca6L)
              + (int) (seedC ^ 0x73dbdd700d310ca6L));
        } else {
          length = (short) ((short) (int) (encodedShorts[offset + (int) (seedA ^ 0x73dbdd700d310ca6L)]
              ^ 0x73dbdd700d310ca6L) + (int) (seedC ^ 0x73dbdd700d310ca6L));
        }
      }
      // A length of zero or less skips decoding, so out[0] receives an empty string.
      if (length > 0) {
        int start = offset + length - 2 + (int) (seedA ^ 0x73dbdd700d310ca6L);
        int extra;
        if (fromTable != 0) {
          int next = decodeCounter + 61;
          decodePhase = next % 128;
          extra = 1;
        } else {
          extra = 0;
        }
        // Reading begins here and moves downward, because the loop below reads index-- on each
        // step.
        state.index = start + extra;
        int seedValueB = seedB;
        Object appended;
        try {
          Object[] args = new Object[4];
          args[3] = builder;
          args[2] = seedValueB;
          args[1] = key;
          args[0] = state;
          Object method = ReflectionCache.METHODS.get(564501388);
          if (method == null) {
            Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout()
                >> 16) + 70, (char) (Color.red(0) + 17357), TextUtils.getCapsMode("", 0, 0) + 539);
            byte first = (byte) 2;
            byte second = (byte) (first - 2);
            Object[] name = new Object[1];
            buildName(first, second, (byte) second, name);
            method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
            ReflectionCache.METHODS.put(564501388, method);
          }
          // The helper receives the shared state and the builder; its return value is cast back to
          // a StringBuilder and receives the first character.
          appended = ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        ((StringBuilder) appended).append(state.current);
        // Each later character is stored as a difference from the one before it, so previous must
        // be kept current.
        state.previous = state.current;
        byte[] table = encodedBytes;
        if (table != null) {
          int next = decodePhase + 69;
          decodeCounter = next % 128;
          int size = table.length;
          byte[] decoded = new byte[size];
          int tick = decodePhase + 37;
          decodeCounter = tick % 128;
          int i = 0;
          while (i < size) {
            int turn = decodeCounter + 115;
            decodePhase = turn % 128;
            if (turn % 2 != 0) {
              decoded[i] = (byte) (int) (table[i] ^ 0x73dbdd700d310ca6L);
              i++;
              continue;
            }
            decoded[i] = (byte) (int) (table[i] % 8348509807588740262L);
            i /= 0;
          }
          table = decoded;
        }
        // A non-null table means characters are read from encodedBytes; otherwise they come from
        // encodedShorts.
        int useBytes = table != null ? 1 : 0;
        state.count = 1;
        // count starts at 1 because the first character is already appended, so length 3 adds two
        // more characters.
        while (state.count < length) {
          if (useBytes != 0) {
            int next = decodePhase + 75;
            decodeCounter = next % 128;
            byte value = (byte) (int) (encodedBytes[state.index--] ^ 0x73dbdd700d310ca6L);
            // Example: with previous 'a' (97), if ((value + shift) ^ mask) equals 1, the new
            // character is 'b' (98).
            state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
          } else {
            short value = (short) (int) (encodedShorts[state.index--] ^ 0x73dbdd700d310ca6L);
            state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
          }
          builder.append(state.current);
          state.previous = state.current;
          state.count++;
        }
      }
      // Published through the array, because the method returns void.
      out[0] = builder.toString();
    } catch (Throwable undeclared) {
      // Any Throwable, checked ones included, leaves as is through rethrow, without being wrapped.
      throw rethrow(undeclared);
    }
  }

  /**
   * Builds a name of lengthSeed*3+1 characters into out[0]. It starts from the code base+97 and
   * then subtracts decodeTable[index] for each following character, with index starting at 4 -
   * indexSeed*3.
   */
  private static void buildName(byte base, byte lengthSeed, byte indexSeed, Object[] out) {
    byte[] table = decodeTable;
    int size = lengthSeed * 3 + 1;
    int index = 4 - indexSeed * 3;
    int value = base + 97;
    byte[] chars = new byte[size];
    int last = size - 1;
    int i;
    if (table == null) {
      value += -last;
      i = 0;
      index++;
    } else {
      i = 0;
    }
    while (true) {
      chars[i] = (byte) value;
      if (i == last) {
        // The String(byte[], int hibyte) constructor makes each char from hibyte 0 and the byte's
        // low 8 bits, so every character lies in the range 0 to 255.
        out[0] = new String(chars, 0);
        return;
      }
      // After writing a character, the code steps to the next slot and subtracts the table entry,
      // so the table must hold at least size-1 entries from the start index.
      i++;
      value += -table[index];
      index++;
    }
  }

  /**
   * An unchecked cast to T lets any Throwable be thrown without being declared; the
   * RuntimeException return type lets callers write throw rethrow(e) so the compiler treats that
   * path as ending.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
