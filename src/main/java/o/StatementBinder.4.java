/*
 * Supplies Room with the insert SQL and the parameter bindings for BridgeRecord rows. Room calls
 * bind once per item, which casts the item and hands it to bindStatement to fill parameters 1 and
 * 2 from write() and getValue(). createQuery gets its SQL text from decodeString, which first maps
 * the static character table through a method found by reflection and cached in
 * ReflectionCache.methods. The static counter pairs guardA/guardB and rotorIndexA/rotorIndexB are
 * rewritten on each call, and their parity picks which of two branches runs.
 */
package o;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

final class StatementBinder extends EntityInsertionAdapter {
  /**
   * Source of decodeBytes' running sums; reads start at index start + 5, so the array's length
   * bounds the names it can build.
   */
  public static final byte[] dataBytes = new byte[0];
  
  /**
   * Only the low bit is used, as the seed passed to decodeBytes when the shift method is first
   * resolved.
   */
  public static final int dataKey = 247;
  
  /**
   * Counter pair for decodeString's loops: each update sets one to the other plus a constant, mod
   * 128, so both stay in 0..127.
   */
  private static int rotorIndexA;
  
  private static int rotorIndexB;
  
  /**
   * Counter pair for bind, bindStatement and createQuery, updated the same way as the rotor pair.
   */
  private static int guardA;
  
  private static int guardB;
  
  /**
   * When true, decodeString builds its result from the byte array and never reaches the char or
   * int sources.
   */
  private static boolean flagA;
  
  /**
   * Passed as the only argument to the reflected method whose Integer result becomes the shift
   * subtracted from each table entry.
   */
  private static int seedValue;
  
  /**
   * Checked only when flagA is false; when true, the char array is the source, otherwise the int
   * array.
   */
  private static boolean flagB;
  
  /**
   * Lookup table that decodeString indexes; each call maps it into a new array, so the static
   * array itself is never rewritten.
   */
  private static char[] encodedChars;
  
  private BridgeDao context;
  
  static {
    rotorIndexA = 0;
    rotorIndexB = 1;
    guardA = 0;
    guardB = 1;
    flagA = true;
    seedValue = 1750094034;
    flagB = true;
    encodedChars = new char[0];
  }
  
  /**
   * The database goes to EntityInsertionAdapter, which uses it to compile and run the insert
   * statement.
   */
  StatementBinder(BridgeDao dao, RoomDatabase networking) {
    super(networking);
    this.context = dao;
  }
  
  /**
   * The item must be a BridgeRecord, or the cast throws ClassCastException before anything is
   * bound.
   */
  @Override
  public final void bind(SupportSQLiteStatement statement, Object item) {
    int i = guardA + 43;
    guardB = i % 128;
    if ((i % 2 == 0 ? 77 : 80) != 77) {
      bindStatement(statement, (BridgeRecord) item);
    } else {
      try {
        bindStatement(statement, (BridgeRecord) item);
      } catch (Exception exception) {
        throw exception;
      } 
      ((StatementBinder) null).baseHashCode();
    } 
    int j = guardA + 73;
    guardB = j % 128;
    int parity = j % 2;
  }
  
  // Binds the record's two text columns, or null where a value is missing.
  private static void bindStatement(SupportSQLiteStatement statement, BridgeRecord record) {
    try {
      int k = guardB + 73;
      guardA = k % 128;
      int parity = k % 2;
      // write() is called again for the bind, so it is read twice for each row.
      int keyState = record.write() == null ? 93 : 2;
      int zero = 0;
      if (keyState != 93) {
        statement.bindString(1, record.write());
      } else {
        k = guardB + 27;
        guardA = k % 128;
        if ((k % 2 != 0 ? 61 : 56) != 56) {
          statement.bindNull(0);
        } else {
          statement.bindNull(1);
        } 
      } 
      // A null value binds SQL NULL to parameter 2 and returns early, skipping the trailing
      // counter update.
      if ((record.getValue() == null ? 1 : zero) != 0) {
        k = guardA + 75;
        guardB = k % 128;
        parity = k % 2;
        statement.bindNull(2);
        return;
      } 
      statement.bindString(2, record.getValue());
      k = guardA + 57;
      guardB = k % 128;
      parity = k % 2;
    } catch (Throwable throwable) {
      // rethrow lets checked exceptions from the statement pass through without a throws clause.
      throw rethrow(throwable);
    } 
  }
  
  // Decodes an encoded string from one of the given sources and stores it in result[0].
  private static void decodeString(int[] codes, byte[] bytes, int offset, char[] chars, Object[] result) {
    try {
      DecodeState decodeState = new DecodeState();
      char[] table = encodedChars;
      if (table != null) {
        int i1 = rotorIndexB + 119;
        rotorIndexA = i1 % 128;
        int i2 = i1 % 2;
        // Each table char is replaced by the Character returned from the method cached under key
        // 898008510, given the char as an int.
        int length = table.length;
        char[] decodedTable = new char[length];
        int i3 = rotorIndexB + 39;
        rotorIndexA = i3 % 128;
        int i4 = i3 % 2;
        int n = 0;
        while (n < length) {
          int i6 = rotorIndexA + 37;
          rotorIndexB = i6 % 128;
          if (i6 % 2 == 0) {
            char c = table[n];
            char charValue;
            try {
              Object[] args = {(int) c};
              Object method = ReflectionCache.methods.get(898008510);
              // The lookup runs only on a cache miss; later calls reuse the stored Method.
              if (method == null) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                long uptimeMillis = SystemClock.uptimeMillis();
                method = ((Class) ReflectionCache.resolveClass(21
                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                    1686 - TextUtils.lastIndexOf("", '0'))).getMethod("", int.class);
                ReflectionCache.methods.put(898008510, method);
              } 
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
              // Reflective calls wrap the callee's exception; throwing the cause surfaces the
              // callee's own exception instead of the wrapper.
              Throwable cause = throwable.getCause();
              if (cause != null) {
                throw cause;
              }
              throw throwable;
            } 
            decodedTable[n] = charValue;
            n >>= 1;
            continue;
          } 
          char c = table[n];
          char charValue;
          try {
            Object[] args = {(int) c};
            Object method = ReflectionCache.methods.get(898008510);
            if (method == null) {
              method = ((Class) ReflectionCache.resolveClass(20
                  - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                  (char) TextUtils.getOffsetBefore("", 0),
                  (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1687))
                  .getMethod("", int.class);
              ReflectionCache.methods.put(898008510, method);
            } 
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
              throw cause;
            }
            throw throwable;
          } 
          decodedTable[n] = charValue;
          n++;
        } 
        table = decodedTable;
      } 
      int shift;
      boolean useBytes;
      try {
        int seed = seedValue;
        try {
          Object[] args = {seed};
          // The shift method is resolved once, with its name built by decodeBytes, then cached
          // under -13824172.
          Object method = ReflectionCache.methods.get(-13824172);
          if (method == null) {
            int first = TextUtils.lastIndexOf("", '0') + 4;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Class owner = (Class) ReflectionCache.resolveClass(first,
                (char) (53772
                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                Color.red(0) + 1562);
            byte b = (byte) (dataKey & 1);
            byte b1 = (byte) -b;
            Object[] nameHolder = new Object[1];
            decodeBytes(b, b1, (byte) (b1 + 1), nameHolder);
            method = owner.getMethod((String) nameHolder[0], int.class);
            ReflectionCache.methods.put(-13824172, method);
          } 
          shift = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable throwable) {
          Throwable cause = throwable.getCause();
          if (cause != null) {
            throw cause;
          }
          throw throwable;
        } 
        useBytes = flagA;
      } catch (Exception exception) {
        throw exception;
      } 
      // Byte source: output i is table[bytes[length - 1 - i] + offset] - shift, so the input is
      // read in reverse; with length 3, output 0 comes from bytes[2].
      if (useBytes) {
        int i1 = rotorIndexA + 99;
        rotorIndexB = i1 % 128;
        char[] arrayOfChar;
        if (i1 % 2 == 0) {
          decodeState.length = bytes.length;
          arrayOfChar = new char[decodeState.length];
        } else {
          decodeState.length = bytes.length;
          arrayOfChar = new char[decodeState.length];
        } 
        decodeState.index = 0;
        // The loop never increments index itself; it advances only through the reflected call that
        // receives decodeState.
        while (decodeState.index < decodeState.length) {
          arrayOfChar[decodeState.index] = (char) (table[bytes[decodeState.length - 1 - decodeState.index] + offset] - shift);
          try {
            Object[] args = new Object[2];
            args[1] = decodeState;
            args[0] = decodeState;
            Object method = ReflectionCache.methods.get(15937872);
            if (method == null) {
              Class owner = (Class) ReflectionCache.resolveClass(TextUtils.indexOf("", '0', 0, 0) + 4,
                  (char) (TextUtils.getTrimmedLength("") + 44459),
                  TextUtils.indexOf("", "") + 1269);
              byte b = (byte) 0;
              byte b1 = (byte) (b - 1);
              Object[] nameHolder = new Object[1];
              decodeBytes(b, b1, (byte) (b1 + 1), nameHolder);
              method = owner.getMethod((String) nameHolder[0], Object.class, Object.class);
              ReflectionCache.methods.put(15937872, method);
            } 
            ((Method) method).invoke(null, args);
          } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
              throw cause;
            }
            throw throwable;
          } 
        } 
        result[0] = new String(arrayOfChar);
        return;
      } 
      // Char source reads in reverse like the byte path, but subtracts offset from each code
      // instead of adding it.
      if (flagB) {
        decodeState.length = chars.length;
        char[] arrayOfChar1 = new char[decodeState.length];
        decodeState.index = 0;
        while (true) {
          if ((decodeState.index < decodeState.length ? 25 : 56) != 25) {
            result[0] = new String(arrayOfChar1);
            return;
          } 
          arrayOfChar1[decodeState.index] = (char) (table[chars[decodeState.length - 1 - decodeState.index] - offset] - shift);
          try {
            Object[] args = new Object[2];
            args[1] = decodeState;
            args[0] = decodeState;
            Object method = ReflectionCache.methods.get(15937872);
            if (method == null) {
              float length = PointF.length(0.0F, 0.0F);
              Class owner = (Class) ReflectionCache.resolveClass((length > 0.0F ? 1
                  : length == 0.0F ? 0 : -1) + 3, (char) (-16732757 - Color.rgb(0, 0, 0)),
                  1269 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
              byte b = (byte) 0;
              byte b1 = (byte) (b - 1);
              Object[] nameHolder = new Object[1];
              decodeBytes(b, b1, (byte) (b1 + 1), nameHolder);
              method = owner.getMethod((String) nameHolder[0], Object.class, Object.class);
              ReflectionCache.methods.put(15937872, method);
            } 
            ((Method) method).invoke(null, args);
          } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
              throw cause;
            }
            throw throwable;
          } 
        } 
      } 
      // Int source, used only when both flags are false; on the odd branch index advances by one
      // per step.
      int codeCount = codes.length;
      char[] arrayOfChar1;
      try {
        decodeState.length = codeCount;
        arrayOfChar1 = new char[decodeState.length];
        decodeState.index = 0;
      } catch (Exception exception) {
        throw exception;
      } 
      while (decodeState.index < decodeState.length) {
        int i3 = rotorIndexA + 115;
        rotorIndexB = i3 % 128;
        int next;
        if (i3 % 2 == 0) {
          arrayOfChar1[decodeState.index] = (char) (table[codes[(decodeState.length + 0) * decodeState.index] * offset] >> shift);
          next = decodeState.index * 1;
        } else {
          arrayOfChar1[decodeState.index] = (char) (table[codes[decodeState.length - 1 - decodeState.index] - offset] - shift);
          next = decodeState.index + 1;
        } 
        decodeState.index = next;
      } 
      // result[0] is the only output; callers read and cast it.
      result[0] = new String(arrayOfChar1);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    } 
  }
  
  // Builds a name from dataBytes as running sums and stores it in result[0].
  private static void decodeBytes(byte seed, short start, short sizeKey, Object[] result) {
    // Output length is 1 - 3 * sizeKey; sizeKey 0 gives one byte and sizeKey -2 gives seven.
    int size = 1 - sizeKey * 3;
    byte[] source = dataBytes;
    // position is incremented before each read, so the first byte read is source[start + 5].
    int position = start + 4;
    // The first output byte is 73 - 8 * seed; each following byte adds the next source byte to the
    // previous value.
    int value = 73 - seed * 8;
    byte[] out = new byte[size];
    int index = -1;
    int last = size - 1;
    if (source == null) {
      value += last;
      index = -1;
    } 
    while (true) {
      index++;
      out[index] = (byte) value;
      if (index == last) {
        // The hibyte form of the String constructor maps each byte to a char from 0 to 255,
        // treating the byte as unsigned.
        result[0] = new String(out, 0);
        return;
      } 
      position++;
      value = source[position] + value;
    } 
  }
  
  /**
   * Room calls this to get the insert SQL; the text is decoded from an empty byte array with
   * offset 127, since indexOf of "" in "" is 0.
   */
  @Override
  public final String createQuery() {
    int i = guardB + 111;
    guardA = i % 128;
    int parity = i % 2;
    byte[] data = {};
    int offset = 127 - TextUtils.indexOf("", "", 0);
    Object[] result = new Object[1];
    decodeString(null, data, offset, null, result);
    // Interning makes repeated calls return the same String instance.
    String query = ((String) result[0]).intern();
    int j = guardA + 95;
    guardB = j % 128;
    parity = j % 2;
    return query;
  }

  /**
   * Throws the argument unchanged; the unchecked cast to T hides checked exceptions from the
   * compiler, and the RuntimeException return type lets callers write throw rethrow(t).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T) throwable;
  }

  private int baseHashCode() {
    return super.hashCode();
  }
}
