/*
 * Binds one LocalRecord to a 19-parameter insert statement for a Room EntityInsertionAdapter, and
 * supplies that statement's SQL through createQuery. Room calls createQuery when it compiles the
 * statement, then calls bind for each entity, which passes the statement and record to bindRecord.
 * createQuery gets its text from decrypt, which builds each character by calling helper methods
 * looked up by reflection and cached in ReflectionCache.methodCache; decodeName builds the method
 * names for those lookups. The static counters flowState and flowSeed are advanced modulo 128 in
 * both bind paths and in createQuery.
 */
package o;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * Room keeps one compiled statement per adapter and rebinds it for each insert, so every position
 * bound below must line up with a placeholder in the createQuery text.
 */
final class RVEHandlerSource$5 extends EntityInsertionAdapter {
  public static final byte[] NAME_TABLE = new byte[0];
  
  /**
   * Used only to form a decodeName argument: 37 | 0x12 is 0b100101 | 0b010010 = 0b110111 = 55.
   */
  public static final int NAME_OFFSET;
  
  // Counters that pick the branches taken inside decrypt.
  private static int cipherFlowSeed;
  
  /**
   * Only the static initializer writes cipherFlowSeed, so in decrypt this field is set to (0 + 71)
   * % 128 = 71 and then (0 + 3) % 128 = 3.
   */
  private static int cipherFlowState;
  
  // Counters that pick the branches taken while binding.
  private static int flowState;
  
  private static int flowSeed;
  
  /**
   * keyInt, keyChar and keyLong are read only in the per-character XOR of decrypt, each after
   * being XORed with the same 64-bit mask.
   */
  private static int keyInt;
  
  private static char keyChar;
  
  private static long keyLong;
  
  /**
   * Gives bindRecord access to the type converters through RVEHandlerSource.getConverters.
   */
  private RVEHandlerSource connection;
  
  static {
    NAME_OFFSET = 37;
    cipherFlowSeed = 0;
    cipherFlowState = 1;
    flowState = 0;
    flowSeed = 1;
    keyInt = -477508964;
    keyChar = '\uca9c';
    keyLong = -4768253018765251822L;
  }
  
  /**
   * The database goes to the superclass, which uses it to compile the statement from createQuery.
   */
  RVEHandlerSource$5(RVEHandlerSource paramRVEHandlerSource, RoomDatabase paramUtilNetworking) {
    super(paramUtilNetworking);
    this.connection = paramRVEHandlerSource;
  }
  
  /**
   * The cast throws ClassCastException for any entity that is not a LocalRecord; the counter
   * updates around it do not affect what is bound.
   */
  @Override
  public final void bind(SupportSQLiteStatement paramStatement, Object paramObject) {
    int i = flowSeed + 41;
    flowState = i % 128;
    bindRecord(paramStatement, (LocalRecord)paramObject);
    i = flowState + 87;
    flowSeed = i % 128;
  }
  
  /**
   * Positions 1 to 19 are filled in order: nullable strings bind NULL when absent, booleans become
   * 1 or 0, and three converted fields go through serialize first. Any Throwable, checked or not,
   * is rethrown unchanged through sneakyThrow.
   */
  private void bindRecord(SupportSQLiteStatement paramStatement, LocalRecord paramRecord) {
    try {
      int i = flowSeed + 37;
      flowState = i % 128;
      // The branch is chosen by the parity of (flowSeed + 37).
      if (i % 2 != 0) {
        String str = paramRecord.getText1();
        ((RVEHandlerSource$5)null).superHashCode();
        if (str != null) {
          paramStatement.bindString(1, paramRecord.getText1());
        } else {
          paramStatement.bindNull(1);
        } 
      } else if (paramRecord.getText1() != null) {
        paramStatement.bindString(1, paramRecord.getText1());
      } else {
        paramStatement.bindNull(1);
      } 
      if (paramRecord.getText2() != null) {
        paramStatement.bindString(2, paramRecord.getText2());
      } else {
        int j = flowSeed + 57;
        flowState = j % 128;
        if (j % 2 != 0) {
          paramStatement.bindNull(5);
        } else {
          paramStatement.bindNull(2);
        } 
      } 
      if (paramRecord.getText3() == null) {
        flowSeed = (flowState + 69) % 128;
        paramStatement.bindNull(3);
      } else {
        paramStatement.bindString(3, paramRecord.getText3());
      } 
      if (paramRecord.getText4() == null) {
        paramStatement.bindNull(4);
      } else {
        paramStatement.bindString(4, paramRecord.getText4());
      } 
      if (paramRecord.getText5() != null) {
        paramStatement.bindString(5, paramRecord.getText5());
      } else {
        paramStatement.bindNull(5);
      } 
      if (paramRecord.getText6() == null) {
        flowState = (flowSeed + 5) % 128;
        paramStatement.bindNull(6);
      } else {
        paramStatement.bindString(6, paramRecord.getText6());
      } 
      if (paramRecord.getText7() != null) {
        paramStatement.bindString(7, paramRecord.getText7());
      } else {
        paramStatement.bindNull(7);
        flowSeed = (flowState + 29) % 128;
      } 
      if (paramRecord.getText8() != null) {
        paramStatement.bindString(8, paramRecord.getText8());
      } else {
        paramStatement.bindNull(8);
      } 
      if (paramRecord.getText9() == null) {
        paramStatement.bindNull(9);
      } else {
        paramStatement.bindString(9, paramRecord.getText9());
      } 
      // SQLite has no boolean type, so the flag is stored as the integer 1 for true and 0 for
      // false.
      paramStatement.bindLong(10, paramRecord.getFlag1() ? 1L : 0L);
      if (paramRecord.getText10() == null) {
        paramStatement.bindNull(11);
      } else {
        paramStatement.bindString(11, paramRecord.getText10());
      } 
      if (paramRecord.getText11() == null) {
        paramStatement.bindNull(12);
      } else {
        paramStatement.bindString(12, paramRecord.getText11());
      } 
      if (paramRecord.getText12() == null) {
        paramStatement.bindNull(13);
      } else {
        paramStatement.bindString(13, paramRecord.getText12());
      } 
      // A null from serialize is bound as NULL, so the column must accept NULL; the converters are
      // fetched again for each of the three converted fields.
      String str = RVEHandlerSource.getConverters(this.connection).serialize(paramRecord.getConverted1());
      if (str == null) {
        flowState = (flowSeed + 121) % 128;
        paramStatement.bindNull(14);
      } else {
        paramStatement.bindString(14, str);
      } 
      // Bound with bindLong and no null check, unlike the text columns.
      paramStatement.bindLong(15, paramRecord.getNumber1());
      paramStatement.bindLong(16, paramRecord.getFlag2() ? 1L : 0L);
      str = RVEHandlerSource.getConverters(this.connection).serialize(paramRecord.getConverted2());
      if (str == null) {
        paramStatement.bindNull(17);
      } else {
        paramStatement.bindString(17, str);
      } 
      str = RVEHandlerSource.getConverters(this.connection).serialize(paramRecord.getConverted3());
      if (str == null) {
        paramStatement.bindNull(18);
      } else {
        paramStatement.bindString(18, str);
      } 
      // Position 19 is the last one; adding or removing a column means renumbering here and
      // changing the query text to match.
      paramStatement.bindLong(19, paramRecord.getNumber2());
    } catch (Throwable throwable) {
      // sneakyThrow never returns; its return type only lets this be written as a throw statement.
      throw sneakyThrow(throwable);
    } 
  }
  
  // Decodes an obfuscated string and stores it in paramArrayOfObject[0].
  private static void decrypt(char[] paramArrayOfChar1, char[] paramArrayOfChar2, int paramInt, char[] paramArrayOfChar3, char paramChar, Object[] paramArrayOfObject) {
    try {
      // CipherState carries the current position and a value that the reflective helpers read and
      // update between steps of the loop.
      CipherState state = new CipherState();
      int i = paramArrayOfChar3.length;
      char[] arrayOfChar1 = new char[i];
      int j = paramArrayOfChar1.length;
      char[] arrayOfChar2 = new char[j];
      // The key arrays are copied so that changes during the loop do not reach the caller's
      // arrays.
      System.arraycopy(paramArrayOfChar3, 0, arrayOfChar1, 0, i);
      System.arraycopy(paramArrayOfChar1, 0, arrayOfChar2, 0, j);
      // Before the loop, the first char of the first copy is XORed with paramChar and the third
      // char of the second copy is raised by paramInt, so both inputs change every output char.
      arrayOfChar1[0] = (char)(arrayOfChar1[0] ^ paramChar);
      arrayOfChar2[2] = (char)(arrayOfChar2[2] + (char)paramInt);
      int k = paramArrayOfChar2.length;
      char[] arrayOfChar3 = new char[k];
      state.position = 0;
      // One output char is produced per char of paramArrayOfChar2, so the result has exactly that
      // length.
      while (state.position < k) {
        cipherFlowState = (cipherFlowSeed + 71) % 128;
        int m;
        try {
          Object[] arrayOfObject = { state };
          // On a cache miss the class is loaded through ReflectionCache.loadClass, the method name
          // comes from decodeName, and the Method is stored under the same int key, so later
          // iterations and later calls skip the lookup.
          Object object = ReflectionCache.methodCache.get(-1863018288);
          if (object == null) {
            int n = 2 - ImageFormat.getBitsPerPixel(0);
            long l1 = SystemClock.elapsedRealtime();
            long l2 = SystemClock.currentThreadTimeMillis();
            Class<?> clazz = (Class<?>)ReflectionCache.loadClass(n, (char)(10172 - ((l1 < 0L) ? -1 : ((l1 == 0L) ? 0 : 1))), ((l2 < -1L) ? -1 : ((l2 == -1L) ? 0 : 1)) + 1271);
            Object[] arrayOfObject1 = new Object[1];
            decodeName((byte)2, (byte)0, (byte)0, arrayOfObject1);
            object = clazz.getMethod((String)arrayOfObject1[0], new Class[] { Object.class });
            ReflectionCache.methodCache.put(-1863018288, object);
          } 
          // The returned int m is used as an index into the second key copy.
          m = ((Integer)((Method)object).invoke(null, arrayOfObject)).intValue();
        } catch (Throwable throwable) {
          // Method.invoke wraps a helper's exception in InvocationTargetException; rethrowing the
          // cause surfaces the helper's own exception instead of the wrapper.
          Throwable cause = throwable.getCause();
          if (cause != null)
            throw cause; 
          throw throwable;
        } 
        int n;
        try {
          Object[] arrayOfObject = { state };
          Object object = ReflectionCache.methodCache.get(1841754705);
          if (object == null) {
            int i1 = 87 - TextUtils.getOffsetAfter("", 0);
            char c1 = (char)(6549 - TextUtils.getOffsetBefore("", 0));
            long l = SystemClock.uptimeMillis();
            Class<?> clazz = (Class<?>)ReflectionCache.loadClass(i1, c1, 453 - ((l < 0L) ? -1 : ((l == 0L) ? 0 : 1)));
            Object[] arrayOfObject1 = new Object[1];
            decodeName((byte)0, (byte)0, (byte)0, arrayOfObject1);
            object = clazz.getMethod((String)arrayOfObject1[0], new Class[] { Object.class });
            ReflectionCache.methodCache.put(1841754705, object);
          } 
          // The returned int n selects the slot in both key copies that is overwritten at the end
          // of this iteration.
          n = ((Integer)((Method)object).invoke(null, arrayOfObject)).intValue();
        } catch (Throwable throwable) {
          Throwable cause = throwable.getCause();
          if (cause != null)
            throw cause; 
          throw throwable;
        } 
        // The key char is picked by position % 4, so the first key copy is read cyclically in
        // steps of four.
        int i2 = arrayOfChar1[state.position % 4] * 32718;
        char c2 = arrayOfChar2[m];
        try {
          Object[] arrayOfObject = new Object[3];
          arrayOfObject[2] = Integer.valueOf(c2);
          arrayOfObject[1] = Integer.valueOf(i2);
          arrayOfObject[0] = state;
          Object object = ReflectionCache.methodCache.get(1039328721);
          if (object == null) {
            int i3 = 3 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            long l1 = SystemClock.currentThreadTimeMillis();
            long l2 = ViewConfiguration.getZoomControlsTimeout();
            Class<?> clazz = (Class<?>)ReflectionCache.loadClass(i3, (char)(((l1 < -1L) ? -1 : ((l1 == -1L) ? 0 : 1)) - 1), ((l2 < 0L) ? -1 : ((l2 == 0L) ? 0 : 1)) + 1599);
            Object[] arrayOfObject1 = new Object[1];
            decodeName((byte)54, (byte)0, (byte)0, arrayOfObject1);
            object = clazz.getMethod((String)arrayOfObject1[0], new Class[] { Object.class, int.class, int.class });
            ReflectionCache.methodCache.put(1039328721, object);
          } 
          ((Method)object).invoke(null, arrayOfObject);
        } catch (Throwable throwable) {
          Throwable cause = throwable.getCause();
          if (cause != null)
            throw cause; 
          throw throwable;
        } 
        int i4 = arrayOfChar1[n] * 32718;
        char c3 = arrayOfChar2[m];
        char c4;
        try {
          Object[] arrayOfObject = new Object[2];
          arrayOfObject[1] = Integer.valueOf(c3);
          arrayOfObject[0] = Integer.valueOf(i4);
          Object object = ReflectionCache.methodCache.get(447078612);
          if (object == null) {
            int i5 = 2 - MotionEvent.axisFromString("");
            char c5 = (char)(TextUtils.indexOf("", "", 0) + 40748);
            float f = TypedValue.complexToFloat(0);
            Class<?> clazz = (Class<?>)ReflectionCache.loadClass(i5, c5, 1565 - ((f > 0.0F) ? 1 : ((f == 0.0F) ? 0 : -1)));
            Object[] arrayOfObject1 = new Object[1];
            decodeName((byte)(NAME_OFFSET | 0x12), (byte)0, (byte)0, arrayOfObject1);
            object = clazz.getMethod((String)arrayOfObject1[0], new Class[] { int.class, int.class });
            ReflectionCache.methodCache.put(447078612, object);
          } 
          // The returned char is written back into the second key copy, so each step changes the
          // input of later steps and the loop order cannot change.
          c4 = ((Character)((Method)object).invoke(null, arrayOfObject)).charValue();
        } catch (Throwable throwable) {
          Throwable cause = throwable.getCause();
          if (cause != null)
            throw cause; 
          throw throwable;
        } 
        arrayOfChar2[n] = c4;
        arrayOfChar1[n] = state.value;
        // The XOR result is narrowed to char, so only the low 16 bits of the combined value are
        // kept.
        arrayOfChar3[state.position] = (char)(int)(arrayOfChar1[n] ^ paramArrayOfChar2[state.position] ^ (keyLong ^ 0xfcd88c9fe389ca9cL) ^ (int)(keyInt ^ 0xfcd88c9fe389ca9cL) ^ (char)(int)(keyChar ^ 0xfcd88c9fe389ca9cL));
        state.position++;
        cipherFlowState = (cipherFlowSeed + 3) % 128;
      } 
      paramArrayOfObject[0] = new String(arrayOfChar3);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    } 
  }
  
  // Builds a reflective member name from NAME_TABLE and stores it in paramArrayOfObject[0].
  private static void decodeName(short paramShort, byte paramByte, int paramInt, Object[] paramArrayOfObject) {
    // The first output byte is 122 - paramShort; each further byte adds the next NAME_TABLE entry
    // to the running value.
    byte[] arrayOfByte1 = NAME_TABLE;
    int i = 122 - paramShort;
    int j = 4 - paramByte * 4;
    // Every call site passes 0 for paramByte and paramInt, so k is 1 and m is 0: the loop stores
    // the single byte 122 - paramShort and returns before reading NAME_TABLE.
    int k = 1 - paramInt * 4;
    byte[] arrayOfByte2 = new byte[k];
    int m = k - 1;
    int n = 0;
    if (arrayOfByte1 == null) {
      i += j;
      j++;
    } 
    while (true) {
      arrayOfByte2[n] = (byte)i;
      if (n == m) {
        // This String constructor takes 0 as the high byte, so each char equals its byte as an
        // unsigned value.
        paramArrayOfObject[0] = new String(arrayOfByte2, 0);
        return;
      } 
      // Reached only when more than one byte is requested; j starts at 4 - paramByte * 4 and moves
      // forward one entry per byte.
      byte b = arrayOfByte1[j];
      n++;
      j++;
      i = b + i;
    } 
  }
  
  /**
   * Room calls this to compile the insert statement. Interning the result makes equal query
   * strings share one instance.
   */
  @Override
  public final String createQuery() {
    int i = flowSeed + 63;
    flowState = i % 128;
    char[] arrayOfChar1 = {};
    char[] arrayOfChar2 = {};
    int j = -412408347 - KeyEvent.normalizeMetaState(0);
    char[] arrayOfChar3 = {};
    long l = ViewConfiguration.getGlobalActionKeyTimeout();
    // The sign of the global action key timeout, minus one, becomes the char that decrypt XORs
    // into the first key char.
    char c = (char)(((l < 0L) ? -1 : ((l == 0L) ? 0 : 1)) - 1);
    Object[] arrayOfObject = new Object[1];
    decrypt(arrayOfChar1, arrayOfChar2, j, arrayOfChar3, c, arrayOfObject);
    String str = ((String)arrayOfObject[0]).intern();
    i = flowSeed + 101;
    flowState = i % 128;
    return str;
  }
  
  /**
   * The unchecked cast to T lets a checked Throwable be thrown without a throws clause at the call
   * sites.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T {
    throw (T)paramThrowable;
  }
  
  /**
   * Delegates to the inherited hashCode; bindRecord is its only caller.
   */
  private int superHashCode() {
    return super.hashCode();
  }
}
