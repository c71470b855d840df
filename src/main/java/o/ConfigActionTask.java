/*
 * Applies a configuration action and reports its outcome. processValues reads the action's value
 * and the first ContentValues, picks a target name, pulls out and removes certain keys (keeping
 * one in lastValue), then returns the pair from TaskContext.getInstance().write. onSuccess and
 * onFailure both hand the pair to handleResult, which posts an ActionResultEvent on the default
 * EventBus, invokes a ConfigActionSet and reports a two-entry map. Key strings are built at run
 * time by decodeChars and decodeIndexed, which resolve helper methods by reflection once and cache
 * them in ReflectionCache.methodCache. Both decoders read static state that the static initializer
 * sets through initStatics.
 */
package o;

import org.greenrobot.eventbus.EventBus;

import android.content.ContentValues;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class ConfigActionTask extends BaseActionTask {
  /**
   * Lookup table for decodeIndexed; when non-null, each entry is first mapped through reflective
   * helper 898008510 and the mapped copy is indexed instead.
   */
  private static char[] charTable;
  /**
   * Selects the char[] input branch of decodeIndexed, but only when reversePath is false.
   */
  private static boolean forwardPath;
  public static final int cipherShift;
  /**
   * Mixed into every long that decodeChars gets from its helper, by XOR or by modulo depending on
   * counter parity.
   */
  private static long longKey;
  /**
   * callIndexA/callIndexB and stateA/stateB are counters updated as (other + constant) % 128;
   * their parity picks branches in the decoders and callbacks.
   */
  private static int callIndexA;
  private static int stateA;
  private static int stateB;
  /**
   * Source bytes for decodeBytes; its length also seeds the method-name decode inside
   * decodeIndexed.
   */
  public static final byte[] encodedData = {};
  /**
   * When true, decodeIndexed reads the byte[] argument from its last element to its first;
   * initStatics sets it, so that branch is the one taken.
   */
  private static boolean reversePath;
  /**
   * Passed to reflective helper -13824172, whose int result is subtracted from every table entry
   * in decodeIndexed.
   */
  private static int itemSeed;
  private static int callIndexB;
  /**
   * Value read from the incoming ContentValues in processValues and carried into the
   * ActionResultEvent by handleResult.
   */
  private String lastValue;
  
  static {
    cipherShift = 10;
    callIndexA = 0;
    callIndexB = 1;
    stateA = 0;
    stateB = 1;
    // Must run before any decode, since decodeIndexed reads charTable, itemSeed and the path flags
    // that this call sets.
    initStatics();
    TextUtils.lastIndexOf("", '0');
    KeyEvent.getMaxKeyCode();
    TextUtils.getOffsetBefore("", 0);
    // With stateA at 0 this leaves stateB at 5.
    int i = stateA + 5;
    stateB = i % 128;
    int i1 = i % 2;
  }
  
  /**
   * The task name given to BaseActionTask is decoded at construction time.
   */
  public ConfigActionTask() {
    super(decodeTaskName());
  }
  
  private static String decodeTaskName() {
    float f = AudioTrack.getMaxVolume();
    // The key is 18718 shifted by the sign of the maximum volume: 18719 when it is positive, 18718
    // when it is zero.
    int n = 18718 + (f > 0.0F ? 1 : (f == 0.0F ? 0 : -1));
    char[] arrayOfChar = {};
    Object[] objects = new Object[1];
    decodeChars(n, arrayOfChar, objects);
    // Interning lets equal decoded names share one String instance.
    return ((String) objects[0]).intern();
  }
  
  private void handleResult(boolean paramBoolean, String paramString) {
    // The event is posted before the report map is built, so subscribers see the result even if a
    // later step throws.
    EventBus.getDefault().post(new ActionResultEvent(Boolean.valueOf(paramBoolean), paramString, this.lastValue));
    TypedValue.complexToFloat(0);
    TextUtils.lastIndexOf("", '0', 0, 0);
    app.ConfigActionImpl listener = new app.ConfigActionImpl();
    Map<String, String> hashMap = new HashMap<>();
    // Thread ids below 2^22 shift to 0, giving key 59833 for the map entry that holds the message.
    int n = 59833 + (android.os.Process.myTid() >> 22);
    char[] arrayOfChar = {};
    Object[] objects1 = new Object[1];
    decodeChars(n, arrayOfChar, objects1);
    hashMap.put(((String) objects1[0]).intern(), paramString);
    // getPackedPositionGroup(0L) is 0, so this key is 45691; its entry holds "true" or "false".
    int i = 45691 + ExpandableListView.getPackedPositionGroup(0L);
    char[] arrayOfChar1 = {};
    Object[] objects2 = new Object[1];
    decodeChars(i, arrayOfChar1, objects2);
    hashMap.put(((String) objects2[0]).intern(), String.valueOf(paramBoolean));
    // Runs a ConfigActionSet wrapping a fresh ConfigActionImpl on each result, whether success or
    // failure.
    NativePermissionExtensionInvoker.invoke(new ConfigActionSet(listener));
    JsonTextHelper.report(hashMap);
    KeyEvent.getDeadChar(0, 0);
    View.MeasureSpec.makeMeasureSpec(0, 0);
    int j = stateA + 21;
    stateB = j % 128;
    if (j % 2 == 0)
      ((ConfigActionTask) null).superHashCode(); 
  }
  
  /**
   * Returns null when no TaskContext is held, otherwise whatever TaskContext.write returns for the
   * chosen name, action value and remaining ContentValues.
   */
  @Override
  public final Pair<? extends ConfigActionResult, String> processValues(ContentValues... paramVarArgs) {
    int i = stateA + 101;
    stateB = i % 128;
    int i1 = i % 2;
    // Without a live context nothing is read or written; the branch only advances counters and
    // returns null.
    if ((TaskContext) contextRef.get() == null) {
      int i2 = stateB + 113;
      stateA = i2 % 128;
      if (i2 % 2 == 0) {
        View.combineMeasuredStates(0, 0);
        View.resolveSizeAndState(0, 0, 0);
      } else {
        View.combineMeasuredStates(1, 0);
        View.resolveSizeAndState(0, 0, 1);
      } 
      return null;
    } 
    String str2 = this.actionSet.getAction().getValue();
    // Edge slop shifted right by 16 is 0 for ordinary values, so the default target name comes
    // from key 62213.
    int j = 62213 - (ViewConfiguration.getEdgeSlop() >> 16);
    char[] arrayOfChar5 = {};
    Object[] objects1 = new Object[1];
    decodeChars(j, arrayOfChar5, objects1);
    String str1 = ((String) objects1[0]).intern();
    ContentValues contentValues;
    // With no arguments contentValues stays null, and that null is passed to both
    // JsonTextHelper.read and write.
    if (ListUtils.lengthOf(paramVarArgs) <= 0) {
      contentValues = null;
    } else {
      contentValues = paramVarArgs[0];
      float f1 = AudioTrack.getMinVolume();
      // Minimum volume is normally 0, so this key is 7207, the same key rebuilt below for removal.
      j = 7207 + (f1 > 0.0F ? 1 : (f1 == 0.0F ? 0 : -1));
      char[] arrayOfChar = {};
      Object[] objects = new Object[1];
      decodeChars(j, arrayOfChar, objects);
      String str3 = contentValues.getAsString(((String) objects[0]).intern());
      j = 7207 + Color.red(0);
      char[] arrayOfChar2 = {};
      Object[] objects2 = new Object[1];
      decodeChars(j, arrayOfChar2, objects2);
      // The entry that chose the name is removed so it is not written along with the other values.
      contentValues.remove(((String) objects2[0]).intern());
      // Normalizing through StringUtils2.toStringOrEmpty before the comparison below keeps
      // equalsIgnoreCase from being handed the raw stored value.
      str3 = StringUtils2.toStringOrEmpty(str3);
      // lastIndexOf on an empty string returns -1, so j is 127.
      j = TextUtils.lastIndexOf("", '0', 0) + 128;
      byte[] arrayOfByte2 = {};
      Object[] objects3 = new Object[1];
      decodeIndexed(null, j, arrayOfByte2, null, objects3);
      // A supplied name replaces the default only when it differs, ignoring case, from this
      // decoded string; a matching value keeps the name from key 62213.
      if (!((String) objects3[0]).intern().equalsIgnoreCase(str3)) {
        int i3 = stateA + 41;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        str1 = str3;
      } 
      // getMaxKeyCode() >> 16 is 0, so this is offset 127 again, the same decode as above.
      int k = (KeyEvent.getMaxKeyCode() >> 16) + 127;
      byte[] arrayOfByte3 = {};
      Object[] objects4 = new Object[1];
      decodeIndexed(null, k, arrayOfByte3, null, objects4);
      // lastValue is replaced on every call that has arguments, and becomes null when the key is
      // absent.
      this.lastValue = contentValues.getAsString(((String) objects4[0]).intern());
      float f = PointF.length(0.0F, 0.0F);
      // PointF.length(0, 0) is 0, so j is 127 and the entry just read into lastValue is removed
      // before writing.
      j = 127 - (f > 0.0F ? 1 : (f == 0.0F ? 0 : -1));
      byte[] arrayOfByte1 = {};
      Object[] objects5 = new Object[1];
      decodeIndexed(null, j, arrayOfByte1, null, objects5);
      contentValues.remove(((String) objects5[0]).intern());
      int i5 = stateA + 97;
      stateB = i5 % 128;
      int i6 = i5 % 2;
    } 
    // JsonTextHelper sees the values only after the name and lastValue entries have been taken
    // out.
    JsonTextHelper.read(contentValues);
    TextUtils.indexOf("", '0');
    ExpandableListView.getPackedPositionForGroup(0);
    return TaskContext.getInstance().write(str1, str2, contentValues, null);
  }
  
  @Override
  public final void onFailure(Pair<? extends ConfigActionResult, String> paramPair) {
    int i = stateB + 107;
    stateA = i % 128;
    int i1 = i % 2;
    handleResult(paramPair.first.isSuccess(), paramPair.second);
    int j = stateB + 73;
    stateA = j % 128;
    if (j % 2 != 0)
      ((ConfigActionTask) null).superHashCode(); 
  }
  
  @Override
  public final void onSuccess(Pair<? extends ConfigActionResult, String> paramPair) {
    int i = stateB + 11;
    stateA = i % 128;
    if (i % 2 == 0) {
      handleResult(paramPair.first.isSuccess(), paramPair.second);
    } else {
      handleResult(paramPair.first.isSuccess(), paramPair.second);
      int j = 81 / 0;
    } 
  }
  
  // Decodes an obfuscated string through reflectively resolved helpers and stores it in out[0].
  private static void decodeChars(int paramInt, char[] paramArrayOfchar, Object[] paramArrayOfObject) {
    try {
      CharDecodeState state = new CharDecodeState();
      state.key = paramInt;
      int length = paramArrayOfchar.length;
      // Holds the intermediate longs; the chars are only built after every input position is
      // processed.
      long[] arrayOfLong = new long[length];
      state.index = 0;
      while (state.index < paramArrayOfchar.length) {
        int counter = callIndexA + 67;
        callIndexB = counter % 128;
        // The position is captured before the helpers run, since the call that advances
        // state.index changes it.
        int position = state.index;
        char c = paramArrayOfchar[state.index];
        long longValue;
        if (counter % 2 != 0) {
          try {
            Object[] args = new Object[3];
            args[2] = state;
            args[1] = state;
            args[0] = (int) c;
            // The method is looked up once; later calls reuse the cached instance keyed
            // -551805195.
            Object method = ReflectionCache.methodCache.get(-551805195);
            if (method == null) {
              Class clazz = (Class) ReflectionCache.read((KeyEvent.getMaxKeyCode() >> 16) + 3,
                  (char) (39134 - KeyEvent.normalizeMetaState(0)), TextUtils.indexOf("", "") + 233);
              byte b = (byte) 0;
              Object[] name = new Object[1];
              decodeBytes((byte) 23, b, (byte) b, name);
              method = clazz.getMethod((String) name[0], int.class, Object.class, Object.class);
              ReflectionCache.methodCache.put(-551805195, method);
            } 
            longValue = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable throwable) {
            // An InvocationTargetException carries the helper's real exception as its cause;
            // rethrowing the cause hides the reflection wrapper.
            Throwable cause = throwable.getCause();
            if (cause != null)
              throw cause; 
            throw throwable;
          } 
          // Odd counter: the helper's long is XORed with longKey ^ 0xF5BF9ADBD83219C1L.
          arrayOfLong[position] = longValue ^ (longKey ^ 0xF5BF9ADBD83219C1L);
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methodCache.get(1149731116);
            if (method == null) {
              long l = android.os.Process.getElapsedCpuTime();
              int k = (l < 0L ? -1 : (l == 0L ? 0 : 1)) + 40;
              char c1 = (char) (48 - AndroidCharacter.getMirror('0'));
              float f = AudioTrack.getMaxVolume();
              method = ((Class) ReflectionCache.read(k, c1, 1708 - (f > 0.0F ? 1 : (f == 0.0F ? 0 : -1))))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(1149731116, method);
            } 
            ((Method) method).invoke(null, args);
          } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null)
              throw cause; 
            throw throwable;
          } 
        } else {
          try {
            Object[] args = new Object[3];
            args[2] = state;
            args[1] = state;
            args[0] = (int) c;
            Object method = ReflectionCache.methodCache.get(-551805195);
            if (method == null) {
              float f = ViewConfiguration.getScrollFriction();
              Class clazz = (Class) ReflectionCache.read(4 - (f > 0.0F ? 1 : (f == 0.0F ? 0 : -1)),
                  (char) (ExpandableListView.getPackedPositionChild(0L) + 39135),
                  android.os.Process.getGidForName("") + 234);
              byte b = (byte) 0;
              Object[] name = new Object[1];
              decodeBytes((byte) 23, b, (byte) b, name);
              method = clazz.getMethod((String) name[0], int.class, Object.class, Object.class);
              ReflectionCache.methodCache.put(-551805195, method);
            } 
            longValue = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null)
              throw cause; 
            throw throwable;
          } 
          // Even counter: the helper's long is reduced modulo longKey | 0xF5BF9ADBD83219C1L
          // instead of XORed.
          arrayOfLong[position] = longValue % (longKey | 0xF5BF9ADBD83219C1L);
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methodCache.get(1149731116);
            if (method == null) {
              method = ((Class) ReflectionCache.read(41 - (ViewConfiguration.getScrollBarSize() >> 8),
                  (char) TextUtils.indexOf("", "", 0, 0), 1706 - TextUtils.indexOf("", '0', 0, 0)))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(1149731116, method);
            } 
            ((Method) method).invoke(null, args);
          } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null)
              throw cause; 
            throw throwable;
          } 
        } 
      } 
      char[] arrayOfChar = new char[length];
      state.index = 0;
      while (state.index < paramArrayOfchar.length) {
        // The cast keeps only the low 16 bits of each long.
        arrayOfChar[state.index] = (char) (int) arrayOfLong[state.index];
        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object method = ReflectionCache.methodCache.get(1149731116);
          if (method == null) {
            long l = ExpandableListView.getPackedPositionForChild(0, 0);
            method = ((Class) ReflectionCache.read((l < 0L ? -1 : (l == 0L ? 0 : 1)) + 42,
                (char) (TextUtils.lastIndexOf("", '0') + 1),
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1707))
                .getMethod("", Object.class, Object.class);
            ReflectionCache.methodCache.put(1149731116, method);
          } 
          ((Method) method).invoke(null, args);
        } catch (Throwable throwable) {
          Throwable cause = throwable.getCause();
          if (cause != null)
            throw cause; 
          throw throwable;
        } 
        int k = callIndexA + 27;
        callIndexB = k % 128;
        int k1 = k % 2;
      } 
      String str = new String(arrayOfChar);
      int n = callIndexA + 55;
      callIndexB = n % 128;
      if (n % 2 == 0) {
        int len = ((Object[]) null).length;
      } 
      paramArrayOfObject[0] = str;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    } 
  }
  
  // Decodes a string from an index array (int[], byte[] or char[], depending on the mode flags) into out[0].
  private static void decodeIndexed(int[] paramArrayOfint, int paramInt, byte[] paramArrayOfbyte, char[] paramArrayOfchar, Object[] paramArrayOfObject) {
    try {
      DecodeState state = new DecodeState();
      char[] table = charTable;
      if (table != null) {
        int length = table.length;
        char[] mapped = new char[length];
        for (int j = 0; j < length; j++) {
          char c = table[j];
          char charValue;
          try {
            Object[] args = {(int) c};
            Object method = ReflectionCache.methodCache.get(898008510);
            if (method == null) {
              long l = android.os.Process.getElapsedCpuTime();
              method = ((Class) ReflectionCache.read(21 - (l < 0L ? -1 : (l == 0L ? 0 : 1)),
                  (char) (ViewConfiguration.getScrollBarSize() >> 8),
                  1687 - TextUtils.getOffsetBefore("", 0))).getMethod("", int.class);
              ReflectionCache.methodCache.put(898008510, method);
            } 
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null)
              throw cause; 
            throw throwable;
          } 
          mapped[j] = charValue;
        } 
        table = mapped;
      } 
      // intValue, derived from itemSeed, is the same offset subtracted from every output char.
      int seed = itemSeed;
      int intValue;
      try {
        Object[] args = {seed};
        Object method = ReflectionCache.methodCache.get(-13824172);
        if (method == null) {
          Class clazz = (Class) ReflectionCache.read(TextUtils.lastIndexOf("", '0') + 4,
              (char) (53771 - (ViewConfiguration.getTouchSlop() >> 8)),
              1562 - (ViewConfiguration.getLongPressTimeout() >> 16));
          byte b = (byte) 0;
          byte b1 = (byte) b;
          Object[] name = new Object[1];
          decodeBytes(b, b1, (byte) b1, name);
          method = clazz.getMethod((String) name[0], int.class);
          ReflectionCache.methodCache.put(-13824172, method);
        } 
        intValue = (Integer) ((Method) method).invoke(null, args);
      } catch (Throwable throwable) {
        Throwable cause = throwable.getCause();
        if (cause != null)
          throw cause; 
        throw throwable;
      } 
      if (reversePath) {
        state.length = paramArrayOfbyte.length;
        char[] result = new char[state.length];
        state.index = 0;
        while (state.index < state.length) {
          result[state.index] = (char) (table[paramArrayOfbyte[state.length - 1 - state.index] + paramInt] - intValue);
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methodCache.get(15937872);
            if (method == null) {
              Class clazz = (Class) ReflectionCache.read(3 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                  (char) (TextUtils.indexOf("", '0', 0, 0) + 44460), TextUtils.indexOf("", '0', 0, 0) + 1270);
              // The method name is decoded with byte arguments taken from encodedData's length and
              // that length minus 4.
              byte b = (byte) encodedData.length;
              byte b1 = (byte) (b - 4);
              Object[] name = new Object[1];
              decodeBytes(b, b1, (byte) b1, name);
              method = clazz.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methodCache.put(15937872, method);
            } 
            ((Method) method).invoke(null, args);
          } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null)
              throw cause; 
            throw throwable;
          } 
          int k = callIndexB + 27;
          callIndexA = k % 128;
          int k1 = k % 2;
        } 
        paramArrayOfObject[0] = new String(result);
        return;
      } 
      if (forwardPath) {
        int k = callIndexA + 69;
        callIndexB = k % 128;
        char[] result;
        // Counter parity picks the starting index: 0 fills every slot, 1 leaves result[0] as '\0'.
        if (k % 2 != 0) {
          state.length = paramArrayOfchar.length;
          result = new char[state.length];
          state.index = 0;
        } else {
          state.length = paramArrayOfchar.length;
          result = new char[state.length];
          state.index = 1;
        } 
        while (state.index < state.length) {
          result[state.index] = (char) (table[paramArrayOfchar[state.length - 1 - state.index] - paramInt] - intValue);
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methodCache.get(15937872);
            if (method == null) {
              float minVolume = AudioTrack.getMinVolume();
              int i3 = 3 - (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1));
              char c = (char) (44459 - (ViewConfiguration.getPressedStateDuration() >> 16));
              float f = PointF.length(0.0F, 0.0F);
              Class clazz = (Class) ReflectionCache.read(i3, c, (f > 0.0F ? 1 : (f == 0.0F ? 0 : -1)) + 1269);
              byte b = (byte) encodedData.length;
              byte b1 = (byte) (b - 4);
              Object[] name = new Object[1];
              decodeBytes(b, b1, (byte) b1, name);
              method = clazz.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methodCache.put(15937872, method);
            } 
            ((Method) method).invoke(null, args);
          } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null)
              throw cause; 
            throw throwable;
          } 
        } 
        paramArrayOfObject[0] = new String(result);
        return;
      } 
      // Reached only when both reversePath and forwardPath are false; it reads the int[] argument.
      state.length = paramArrayOfint.length;
      char[] result = new char[state.length];
      state.index = 0;
      while (state.index < state.length) {
        result[state.index] = (char) (table[paramArrayOfint[state.length - 1 - state.index] - paramInt] - intValue);
        state.index++;
      } 
      String str = new String(result);
      int k = callIndexA + 121;
      callIndexB = k % 128;
      if (k % 2 == 0) {
        int len = ((Object[]) null).length;
      } 
      paramArrayOfObject[0] = str;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    } 
  }
  
  private static void decodeBytes(int paramInt1, int paramInt2, byte paramByte, Object[] paramArrayOfObject) {
    // Starts from 2*paramInt1 + 65, reads encodedData from 4 - 2*paramInt2, and produces 1 -
    // 2*paramByte bytes; a positive paramByte makes the size negative and the allocation throws.
    // With paramByte 0 the size is 1, so only the start value is stored and encodedData is not
    // read. Each later byte is the previous value minus encodedData[position].
    int value = paramInt1 * 2 + 65;
    int position = 4 - paramInt2 * 2;
    byte[] arrayOfByte = encodedData;
    int size = 1 - paramByte * 2;
    byte[] arrayOfByte1 = new byte[size];
    int last = size - 1;
    int index = 0;
    if (arrayOfByte == null) {
      value = -value + position;
      position++;
    } 
    while (true) {
      arrayOfByte1[index] = (byte) value;
      if (index == last) {
        // The hibyte constructor with 0 turns each byte into a char whose high byte is 0.
        paramArrayOfObject[0] = new String(arrayOfByte1, 0);
        return;
      } 
      index++;
      value = -arrayOfByte[position] + value;
      position++;
    } 
  }
  
  /**
   * Sets the state both decoders read; the static initializer calls it before any task is built.
   */
  static void initStatics() {
    longKey = 419013826176406951L;
    reversePath = true;
    itemSeed = 1750093899;
    forwardPath = true;
    charTable = new char[0];
  }
  
  /**
   * The cast to T is erased, so the original throwable is rethrown unchanged; the return type lets
   * callers write throw sneakyThrow(t) to satisfy the compiler.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T {
    throw (T) paramThrowable;
  }
  
  /**
   * Returns the hash code from the superclass implementation.
   */
  private int superHashCode() {
    return super.hashCode();
  }
}
