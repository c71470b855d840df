/*
 * Builds the customer KYC query request: the constructor turns a numeric customer id into a
 * CustomerPayload when ContextCheck.read accepts the context, and requestBody and encode pass that
 * payload on. getRequestType and typeCode report a fixed request kind and code. toString, which
 * toJson reuses, formats the name and the superclass text through a format pattern that decode
 * assembles at run time from the static tables. decode resolves helper methods by reflection and
 * caches them in ReflectionCache.methods under integer keys. Every method advances the shared
 * stateA/stateB counters, whose parity picks between branches, and decode does the same with
 * encodeIndex and decodeIndex.
 */
package o;

import app.BaseRequest;
import app.BodyEncoder;
import app.ContextCheck;
import app.RequestBody;

import app.EventCatalog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;

public class AutoExtension extends BaseRequest {

  private static short[] shortTable;
  public static final byte[] NAME_BYTES = {};
  public static final int NAME_SEED;
  /**
   * encodeIndex and decodeIndex play the same role inside decode: each is set from the other plus
   * a constant, mod 128.
   */
  private static int encodeIndex;
  private static int decodeIndex;
  // Counters that steer the branches below.
  private static int stateA;
  /**
   * stateA and stateB are each set to the other plus a constant, mod 128. Starting at 0 and 1,
   * they stay in 0..127, so % 2 yields 0 or 1.
   */
  private static int stateB;
  /**
   * Each fallback path in decode XORs this with the 64-bit constant and adds it to a table value.
   * A local of the same name in decode shadows it, so those paths name AutoExtension.seed
   * explicitly.
   */
  private static int seed;
  /**
   * XORed with the same constant, this shifts the starting position into the tables.
   */
  private static int key;
  private static byte[] byteTable;
  /**
   * Passed unchanged as the third argument of the reflective call that yields the first decoded
   * character.
   */
  private static int hashSeed;
  @SerializedName("")
  private final String name;
  /**
   * Because it is transient, Gson leaves this out of the serialized fields, so it reaches the wire
   * only through requestBody and encode. It is null unless the constructor built it.
   */
  private transient CustomerPayload helper;

  static {
    NAME_SEED = 158;
    encodeIndex = 0;
    decodeIndex = 1;
    stateA = 0;
    stateB = 1;
    seed = 221318398;
    key = -1634036685;
    byteTable = new byte[] {};
    hashSeed = -1010986135;
  }

  /**
   * Stores str as the name, then builds the payload only when ContextCheck.read(context) is true
   * and str is not empty. Otherwise helper stays null and requestBody returns null.
   */
  public AutoExtension(String str, Context context) {
    this.name = str;
    if (ContextCheck.read(context) && !TextUtils.isEmpty(str)) {
      // str must hold a decimal long here: text such as "12a" throws NumberFormatException out of
      // the constructor.
      long id = Long.parseLong(str);
      CustomerRecord record = new CustomerLookup().find(id);
      ClientContext clientContext = ClientContext.INSTANCE;
      // The record is bound to ClientContext.current() before wrapping, so the payload reflects
      // the context current at construction, not at encoding.
      this.helper = new CustomerPayload(record.bind(ClientContext.current()));
      int i = stateB + 93;
      stateA = i % 128;
      int i2 = i % 2;
    }
    // Runs on both paths, so stateB moves even when no payload is built: with stateA at 0 it
    // becomes 93.
    int i3 = stateA + 93;
    stateB = i3 % 128;
    int i4 = i3 % 2;
  }

  /**
   * Both branches assign QUERY_CUSTOMER_KYC. The parity of stateB + 75 only decides which branch
   * runs, and the counters are updated afterwards.
   */
  @Override
  public final EventCatalog.Type getRequestType() {
    EventCatalog.Type read;
    int i = stateB + 75;
    stateA = i % 128;
    boolean odd = i % 2 != 0;
    if (odd) {
      read = EventCatalog.Type.QUERY_CUSTOMER_KYC;
      int junk = 60 / 0;
    } else {
      read = EventCatalog.Type.QUERY_CUSTOMER_KYC;
    }
    int i2 = stateB + 113;
    stateA = i2 % 128;
    int i3 = i2 % 2;
    return read;
  }

  /**
   * Returns the payload built in the constructor, or null when that step was skipped. The counter
   * arithmetic around it does not affect the result.
   */
  @Override
  public final RequestBody requestBody() {
    int i = stateB + 123;
    stateA = i % 128;
    int i2 = i % 2;
    CustomerPayload t2 = this.helper;
    int i3 = stateA + 1;
    stateB = i3 % 128;
    int i4 = i3 % 2;
    return t2;
  }

  /**
   * Reuses toString, so the text returned is the formatted name string, not a field-by-field
   * serialization.
   */
  @Override
  public final String toJson() {
    int i = stateB + 121;
    stateA = i % 128;
    boolean odd = i % 2 != 0;
    String str = toString();
    if (odd) {
      Object obj = null;
      obj.hashCode();
    }
    return str;
  }

  /**
   * Returns -1 regardless of the counters, which are only advanced.
   */
  @Override
  public final int typeCode() {
    int i = stateB;
    int i2 = i + 47;
    stateA = i2 % 128;
    int i3 = i2 % 2;
    int i4 = stateA + 121;
    stateB = i4 % 128;
    int i5 = i4 % 2;
    return -1;
  }

  /**
   * Hands the payload to the supplied BodyEncoder. When helper is null, the outcome depends on
   * BodyEncoder.write.
   */
  @Override
  public final byte[] encode(BodyEncoder serializer) {
    int i = stateB + 97;
    stateA = i % 128;
    int i2 = i % 2;
    byte[] write = serializer.write(this.helper);
    int i3 = stateA + 35;
    stateB = i3 % 128;
    int i4 = i3 % 2;
    return write;
  }

  @Override
  public String toString() {
    int i = stateB + 77;
    stateA = i % 128;
    int i2 = i % 2;
    // The name and the superclass's own toString text are passed, in that order, as the arguments
    // of the decoded pattern.
    Object[] formatArgs = {this.name, super.toString()};
    // Each decode argument combines a fixed number with a platform query. decode takes all five to
    // rebuild the pattern, and changing any of them changes the text it produces.
    int tableKey = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 829644972;
    int offset = 1817470827 - KeyEvent.getDeadChar(0, 0);
    byte mask = (byte) TextUtils.getOffsetAfter("", 0);
    int lengthKey = (android.os.Process.myPid() >> 22) - 39;
    short delta = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
    Object[] out = new Object[1];
    decode(tableKey, offset, mask, lengthKey, delta, out);
    // intern() makes the decoded pattern a canonical shared string before String.format fills it
    // in. A malformed pattern would throw IllegalFormatException here.
    String format = String.format(((String) out[0]).intern(), formatArgs);
    int i3 = stateB + 1;
    stateA = i3 % 128;
    int i4 = i3 % 2;
    return format;
  }

  // Decodes an encoded string from the tables; the result is stored in out[0].
  private static void decode(int tableKey, int offset, byte mask, int lengthKey, short delta, Object[] out) {
    try {
      // state is handed to the reflective helper below and read back afterwards, so its index and
      // current character are shared with that helper.
      DecodeState state = new DecodeState();
      StringBuilder builder = new StringBuilder();
      int seed = AutoExtension.seed;
      int count;
      try {
        Object[] args = new Object[2];
        // The length lookup is a public static method taking two ints, found by reflection:
        // args[0] is lengthKey and args[1] is the seed.
        args[1] = seed;
        args[0] = lengthKey;
        // Cached methods live under fixed integer keys, so the class load and name building below
        // run only on the first miss. Key 2054213153 is shared with two lookups further down, and
        // whichever runs first fills it for the others.
        Object method = ReflectionCache.methods.get(2054213153);
        if (method == null) {
          int classArg = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 41;
          long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
          Class cls = (Class) ReflectionCache.loadClass(classArg,
              (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 56659),
              AndroidCharacter.getMirror('0') + 1323);
          byte b1 = (byte) 0;
          byte b2 = (byte) b1;
          Object[] nameOut = new Object[1];
          buildName(b1, b2, (byte) b2, nameOut);
          method = cls.getMethod((String) nameOut[0], int.class, int.class);
          ReflectionCache.methods.put(2054213153, method);
        }
        // invoke gets null as its receiver, so the target has to be static.
        count = (Integer) ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      int missing;
      // A count of -1 means the lookup gave no length, so it is read from the tables instead.
      // missing also adds one to the start index further down.
      if (count == -1) {
        missing = 1;
      } else {
        missing = 0;
      }
      if ((missing != 0 ? 50 : 22) == 50) {
        int step = encodeIndex + 101;
        decodeIndex = step % 128;
        byte[] source;
        tables: {
          if (step % 2 == 0) {
            source = byteTable;
            int absent;
            try {
              int length = ((Object[]) null).length;
              absent = source != null ? 0 : 1;
            } catch (Throwable e1) {
              throw e1;
            }
            if (absent != 0) {
              break tables;
            }
          } else {
            source = byteTable;
            if (source == null) {
              break tables;
            }
          }
          // Copies source into decoded one element at a time through a reflective int-to-byte
          // method cached under 284324604, then the copy replaces source.
          int length = source.length;
          byte[] decoded = new byte[length];
          int index = 0;
          while (true) {
            if ((index < length ? 92 : 78) != 92) {
              source = decoded;
              break;
            }
            int next = decodeIndex + 89;
            encodeIndex = next % 128;
            // The parity of decodeIndex + 89 picks one of two ways of loading that method. Both
            // ways cache it under the same key.
            if ((next % 2 != 0 ? 1 : 0) != 1) {
              byte b1 = source[index];
              byte byteValue;
              try {
                Object[] args = {(int) b1};
                Object method = ReflectionCache.methods.get(284324604);
                if (method == null) {
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  long uptimeMillis = SystemClock.uptimeMillis();
                  float minVolume = AudioTrack.getMinVolume();
                  Class cls = (Class) ReflectionCache.loadClass(44
                      - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                      (char) (50485 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                      320 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                  byte b2 = (byte) 3;
                  byte b3 = (byte) (b2 - 3);
                  Object[] nameOut = new Object[1];
                  buildName(b2, b3, (byte) b3, nameOut);
                  method = cls.getMethod((String) nameOut[0], int.class);
                  ReflectionCache.methods.put(284324604, method);
                }
                byteValue = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable e1) {
                Throwable cause = e1.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e1;
              }
              decoded[index] = byteValue;
              index++;
              continue;
            }
            byte b1 = source[index];
            byte byteValue;
            try {
              Object[] args = {(int) b1};
              Object method = ReflectionCache.methods.get(284324604);
              if (method == null) {
                Class cls = (Class) ReflectionCache.loadClass(43
                    - TextUtils.getTrimmedLength(""), (char) (50484 - KeyEvent.getDeadChar(0, 0)),
                    View.MeasureSpec.getSize(0) + 320);
                byte b2 = (byte) 3;
                byte b3 = (byte) (b2 - 3);
                Object[] nameOut = new Object[1];
                buildName(b2, b3, (byte) b3, nameOut);
                method = cls.getMethod((String) nameOut[0], int.class);
                ReflectionCache.methods.put(284324604, method);
              }
              byteValue = (Byte) ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
              Throwable cause = e1.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e1;
            }
            decoded[index] = byteValue;
            index %= 0;
          }
        }
        // With a byte table present, the length is one byte of byteTable at a position from the
        // offset lookup, mixed with the constant and seed. Without one, it comes from shortTable
        // at offset plus key XOR the constant.
        if (source != null) {
          int next = encodeIndex + 9;
          decodeIndex = next % 128;
          int value;
          if (next % 2 == 0) {
            byte[] table = byteTable;
            int key = AutoExtension.key;
            int position;
            try {
              Object[] args = new Object[2];
              args[1] = key;
              args[0] = offset;
              Object method = ReflectionCache.methods.get(2054213153);
              if (method == null) {
                int classArg = 41 - Drawable.resolveOpacity(0, 0);
                char c = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 56658);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class cls = (Class) ReflectionCache.loadClass(classArg, c,
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1370);
                byte b1 = (byte) 0;
                byte b2 = (byte) b1;
                Object[] nameOut = new Object[1];
                buildName(b1, b2, (byte) b2, nameOut);
                method = cls.getMethod((String) nameOut[0], int.class, int.class);
                ReflectionCache.methods.put(2054213153, method);
              }
              position = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
              Throwable cause = e1.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e1;
            }
            value = (byte) (int) (table[position] & 0x73dbdd700d310ca6L)
                << (int) (AutoExtension.seed ^ 0x73dbdd700d310ca6L);
          } else {
            byte[] table = byteTable;
            int key = AutoExtension.key;
            int position;
            try {
              Object[] args = new Object[2];
              args[1] = key;
              args[0] = offset;
              Object method = ReflectionCache.methods.get(2054213153);
              if (method == null) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class cls = (Class) ReflectionCache.loadClass(42
                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    (char) (Color.red(0) + 56658),
                    1371 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                byte b1 = (byte) 0;
                byte b2 = (byte) b1;
                Object[] nameOut = new Object[1];
                buildName(b1, b2, (byte) b2, nameOut);
                method = cls.getMethod((String) nameOut[0], int.class, int.class);
                ReflectionCache.methods.put(2054213153, method);
              }
              position = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
              Throwable cause = e1.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e1;
            }
            value = (byte) (int) (table[position] ^ 0x73dbdd700d310ca6L)
                + (int) (AutoExtension.seed ^ 0x73dbdd700d310ca6L);
          }
          // Narrowing to byte limits the length to -128..127. A value of zero or less skips the
          // character loop.
          count = (byte) value;
        } else {
          short[] shorts = shortTable;
          int key = AutoExtension.key;
          count = (short) ((short) (int) (shorts[offset + (int) (key ^ 0x73dbdd700d310ca6L)]
              ^ 0x73dbdd700d310ca6L) + (int) (AutoExtension.seed ^ 0x73dbdd700d310ca6L));
        }
      }
      if (count > 0) {
        // The start index points at the end of the run. For example, offset 10, count 5, a key
        // term of 3 and missing 0 give 10 + 5 - 2 + 3 = 16, and the loop then reads positions 16,
        // 15, 14 and 13.
        state.index = offset + count - 2 + (int) (AutoExtension.key ^ 0x73dbdd700d310ca6L)
            + ((missing != 0 ? 1 : 0) != 0 ? 1 : 0);
        int hash = hashSeed;
        Object result;
        try {
          // The helper receives the shared state, tableKey, hashSeed and the builder, and returns
          // a StringBuilder to which state.current is appended as the first character.
          Object[] args = new Object[4];
          args[3] = builder;
          args[2] = hash;
          args[1] = tableKey;
          args[0] = state;
          Object method = ReflectionCache.methods.get(564501388);
          if (method == null) {
            Class cls = (Class) ReflectionCache.loadClass(MotionEvent.axisFromString("")
                + 71, (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 17357),
                538 - android.os.Process.getGidForName(""));
            byte b1 = (byte) 1;
            byte b2 = (byte) (b1 - 1);
            Object[] nameOut = new Object[1];
            buildName(b1, b2, (byte) b2, nameOut);
            method = cls.getMethod((String) nameOut[0], Object.class, int.class, int.class, Object.class);
            ReflectionCache.methods.put(564501388, method);
          }
          result = ((Method) method).invoke(null, args);
        } catch (Throwable e1) {
          Throwable cause = e1.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e1;
        }
        ((StringBuilder) result).append(state.current);
        // Each later character is built from the one before it, so previous has to be set before
        // the loop starts.
        state.previous = state.current;
        byte[] bytes = byteTable;
        // When byteTable exists, a copy XORed with the constant is made. hasBytes then decides
        // whether the loop reads the byte table or the short table.
        if ((bytes != null ? 22 : 28) != 28) {
          int length = bytes.length;
          byte[] decoded = new byte[length];
          for (int index = 0; (index < length ? 1 : 0) != 0; index++) {
            decoded[index] = (byte) (int) (bytes[index] ^ 0x73dbdd700d310ca6L);
          }
          bytes = decoded;
        }
        int hasBytes = bytes != null ? 1 : 0;
        state.count = 1;
        int step = decodeIndex + 69;
        encodeIndex = step % 128;
        int parity = step % 2;
        // Characters 2..count each add a table value, shifted by delta and XORed with mask, to the
        // previous character while state.index walks downwards. With count 5 the loop runs four
        // times.
        while ((state.count < count ? 0 : 1) == 0) {
          if (hasBytes != 0) {
            byte b1 = (byte) (int) (byteTable[state.index--] ^ 0x73dbdd700d310ca6L);
            state.current = (char) (state.previous + ((byte) (b1 + delta) ^ mask));
          } else {
            short s1 = (short) (int) (shortTable[state.index--] ^ 0x73dbdd700d310ca6L);
            state.current = (char) (state.previous + ((short) (s1 + delta) ^ mask));
          }
          builder.append(state.current);
          state.previous = state.current;
          state.count++;
        }
      }
      // The built text goes to out[0]. When count was zero or less, it holds no characters.
      out[0] = builder.toString();
    } catch (Throwable t) {
      // sneakyThrow lets checked throwables from the reflective calls leave this method without a
      // throws clause.
      throw sneakyThrow(t);
    }
  }

  // Builds a method name from NAME_BYTES; the result is stored in out[0].
  private static void buildName(byte base, byte offsetKey, int size, Object[] out) {
    // The first byte is 100 - base, and each following byte adds NAME_BYTES[position] to the
    // running value, starting at position offsetKey * 4 + 4.
    int value = 100 - base;
    // size sets the length: size 0 gives one byte and size 1 gives five. Every call here passes
    // size 0, so the loop stores 100 - base and returns before reading the table.
    int length = size * 4 + 1;
    byte[] bytes = NAME_BYTES;
    int position = offsetKey * 4 + 4;
    byte[] chars = new byte[length];
    int last = length - 1;
    int index;
    // For a null table, the start value is raised by last and the position is moved one further.
    if (bytes == null) {
      value += last;
      position++;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      chars[index] = (byte) value;
      int next = index + 1;
      if (index == last) {
        // The String constructor taking a high byte of 0 maps each stored byte to a char in
        // 0..255.
        out[0] = new String(chars, 0);
        return;
      }
      value += bytes[position];
      position++;
      index = next;
    }
  }

  /**
   * The cast to T is unchecked and erased, so the throwable is rethrown as it is, checked or not.
   * The RuntimeException return type only lets callers write throw sneakyThrow(t); no value is
   * ever returned.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
