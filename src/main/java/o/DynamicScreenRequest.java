/*
 * Builds the body of a dynamic-screen request. The constructor reads the subscriber number from
 * SessionStore and the language from LanguageProvider, and the caller supplies the event,
 * conversation, values, keys to mask and currency. toJson and toString both fill a format string
 * that decode produces at run time. decode runs 16 rounds over pairs of chars. Its round step and
 * its state step are static methods found by reflection and cached in ReflectionCache under fixed
 * ids, and decodeName supplies their names.
 */
package o;

import app.BaseRequest;

import app.EventCatalog;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Request object for a dynamic screen.
 * Values whose keys are listed in {@code valuesToEncrypt} are masked in {@link #toString()}.
 */
public class DynamicScreenRequest extends BaseRequest
{
  // Key material of the string decoder.
  private static char key0;
  private static char key1;
  private static char key2;
  private static char key3;
  // Encoded bytes of the method names looked up by the decoder.
  public static final byte[] nameBytes = {};
  /**
   * Set to 59 in the static block, so nameSeed & 5 in decode is 1, which gives decodeName the
   * arguments 1, 0 and -1.
   */
  public static final int nameSeed;
  @SerializedName("eventId")
  private final String eventId;
  @SerializedName("currency")
  private final String currency;
  @SerializedName("msisdn")
  private final String msisdn;
  @SerializedName("lang")
  private final String lang;
  @SerializedName("conversationId")
  private final String conversationId;
  /**
   * Sent under the JSON name valuesList, but it holds a key-to-value map.
   */
  @SerializedName("valuesList")
  private final Map<String, String> valuesMap;
  /**
   * Only the values in the output are masked, and this list of keys is still passed to the format
   * unchanged.
   */
  @SerializedName("valuesToEncrypt")
  private final List<String> valuesToEncrypt;

  /**
   * The subscriber number and language are read once here, so a later change to the session or the
   * language does not reach an existing request.
   */
  private DynamicScreenRequest(String eventId, String conversationId, Map<String, String> values, List<String> keysToEncrypt, String currency, Context context)
  {
    SessionStore.prepare();
    this.msisdn = SessionStore.current().getMsisdn();
    this.eventId = eventId;
    this.lang = LanguageProvider.INSTANCE.getLanguage(context);
    this.currency = currency;
    this.conversationId = conversationId;
    this.valuesMap = values;
    this.valuesToEncrypt = keysToEncrypt;
  }

  public DynamicScreenRequest(String requestValue, String eventId, String conversationId, Map<String, String> values, List<String> keysToEncrypt, String currency, Context context)
  {
    this(eventId, conversationId, values, keysToEncrypt, currency, context);
    // requestValue is inherited from BaseRequest and is set only after the shared constructor has
    // filled the other fields.
    this.requestValue = requestValue;
  }

  /** Copies the values, replacing those whose keys are to be encrypted by a masked value. */
  private Map<String, String> copyValues()
  {
    // A null map gives null, and toString passes that null on to the format.
    if (this.valuesMap == null) {
      return null;
    }
    // Masking works on a copy so the stored map is never changed. The copy is a HashMap, so its
    // order can differ from the caller's map.
    Map<String, String> copy = new HashMap<>(this.valuesMap);
    List<String> keys = this.valuesToEncrypt;
    if (keys == null) {
      return copy;
    }
    Iterator<String> iterator = keys.iterator();
    while (iterator.hasNext())
    {
      String key = iterator.next();
      // Keys that are absent or mapped to null are skipped. A key listed twice is simply masked
      // again with the same text.
      if (copy.get(key) != null) {
        Object[] masked = new Object[1];
        // KeyEvent.normalizeMetaState(0) is 0, so decode is asked for a 6-char result.
        decode(KeyEvent.normalizeMetaState(0) + 6, new char[] {}, masked);
        copy.put(key, ((String) masked[0]).intern());
      }
    }
    return copy;
  }

  @Override
  public final EventCatalog.Type getRequestType()
  {
    return EventCatalog.Type.DYNAMIC_SCREEN;
  }

  @Override
  public final String toJson()
  {
    // The JSON body is the toString output, so the masking applies here too.
    return toString();
  }

  @Override
  public String toString()
  {
    Object[] format = new Object[1];
    // Any scroll bar size below 256 shifts to 0, so decode is asked for a 152-char result.
    decode((ViewConfiguration.getScrollBarSize() >> 8) + 152, new char[] {}, format);
    // The eight arguments fill the format in this order, ending with the BaseRequest text.
    // copyValues runs again on every call.
    return String.format(((String) format[0]).intern(), new Object[] { this.msisdn, this.eventId, this.lang, this.currency, this.conversationId, copyValues(), this.valuesToEncrypt, super.toString() });
  }

  /**
   * Decodes an encoded string of the given length into {@code out[0]}.
   * The cipher steps are methods looked up by reflection and cached.
   */
  private static void decode(int length, char[] data, Object[] out)
  {
    try {
      CipherState state = new CipherState();
      char[] result = new char[data.length];
      // Only the reflected state method moves index forward, so the loop ends only through that
      // call.
      state.index = 0;
      char[] block = new char[2];
      // Each pass reads data[index] and data[index + 1], so the data is consumed two chars at a
      // time.
      while (state.index < data.length) {
        block[0] = data[state.index];
        block[1] = data[state.index + 1];
        // sum starts at 58224 and drops by 40503 after each of the 16 rounds.
        int sum = 58224;
        for (int round = 0; round < 16; round++) {
          char right = block[1];
          // Addition binds tighter than ^, so this is (block[0] + sum) ^ ((block[0] << 4) + k).
          // Here k is the low 16 bits of key0 XORed with the long constant.
          int mixed = block[0] + sum ^ (block[0] << 4) + (char) (int) (key0 ^ 0xb3fcee75591c3e98L);
          int shifted = block[0] >>> 5;
          char roundKey = key1;
          char newRight;
          try {
            Object[] args = new Object[4];
            args[3] = (int) roundKey;
            args[2] = shifted;
            args[1] = mixed;
            args[0] = (int) right;
            // The method is looked up once and then reused from the cache under this id.
            Object method = ReflectionCache.methods.get(-526705692);
            if (method == null) {
              float complexToFloat = TypedValue.complexToFloat(0);
              // complexToFloat(0) is 0, so classId is 3. Color.rgb(0, 0, 0) is -16777216, which
              // makes classKey 40748.
              int classId = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3;
              char classKey = (char) (-16736468 - Color.rgb(0, 0, 0));
              long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
              // With a positive thread time the third argument is 1565.
              Class cipherClass = (Class) ReflectionCache.loadClass(classId, classKey,
                  1566 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
              // 59 & 5 is 1, so decodeName receives 1, 0 and -1. A count of 0 gives a one-byte
              // name.
              byte first = (byte) (nameSeed & 5);
              byte second = (byte) (first - 1);
              Object[] name = new Object[1];
              decodeName(first, second, (byte) (second - 1), name);
              method = cipherClass.getMethod((String) name[0], int.class, int.class, int.class, int.class);
              ReflectionCache.methods.put(-526705692, method);
            }
            // The round method takes the right half, the two mixed values and key1, and returns
            // the new right half.
            newRight = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // The right half is replaced first, and the left half is then computed from that new
          // right half.
          block[1] = newRight;
          char left = block[0];
          int mixedLeft = block[1] + sum ^ (block[1] << 4) + (char) (int) (key2 ^ 0xb3fcee75591c3e98L);
          int shiftedLeft = block[1] >>> 5;
          char leftKey = key3;
          char newLeft;
          try {
            Object[] args = new Object[4];
            args[3] = (int) leftKey;
            args[2] = shiftedLeft;
            args[1] = mixedLeft;
            args[0] = (int) left;
            // This is the same cache id as the first lookup, so whichever half runs first resolves
            // the method for both.
            Object method = ReflectionCache.methods.get(-526705692);
            if (method == null) {
              float scrollFriction = ViewConfiguration.getScrollFriction();
              // Scroll friction is positive, so classId is 3 again. axisFromString("") gives -1,
              // so classKey is 40748, the same as the first path.
              int classId = 4 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
              char classKey = (char) (MotionEvent.axisFromString("") + 40749);
              long elapsedRealtime = SystemClock.elapsedRealtime();
              Class cipherClass = (Class) ReflectionCache.loadClass(classId, classKey,
                  1566 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
              byte first = (byte) (nameSeed & 5);
              byte second = (byte) (first - 1);
              Object[] name = new Object[1];
              decodeName(first, second, (byte) (second - 1), name);
              method = cipherClass.getMethod((String) name[0], int.class, int.class, int.class, int.class);
              ReflectionCache.methods.put(-526705692, method);
            }
            newLeft = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          block[0] = newLeft;
          sum -= 40503;
        }
        // The pair is stored only after all 16 rounds.
        result[state.index] = block[0];
        result[state.index + 1] = block[1];
        // Advances the state to the next block.
        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object method = ReflectionCache.methods.get(-935861298);
          if (method == null) {
            // myTid() >> 22 is 0 for any thread id below 2^22, which makes classId 22. The char is
            // 0 and indexOf gives -1, so the third argument is 1603.
            int classId = 22 - (android.os.Process.myTid() >> 22);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Class stateClass = (Class) ReflectionCache.loadClass(classId,
                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                TextUtils.indexOf("", '0', 0, 0) + 1604);
            // A count of 0 again makes a one-byte name.
            byte first = (byte) 0;
            byte second = (byte) first;
            Object[] name = new Object[1];
            decodeName(first, second, (byte) (second - 1), name);
            method = stateClass.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methods.put(-935861298, method);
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
      // Only the first length chars are kept, so any chars past length are dropped.
      out[0] = new String(result, 0, length);
    } catch (Throwable thrown) {
      // Checked throwables pass through rethrow without being declared.
      throw rethrow(thrown);
    }
  }

  /** Decodes a method name from {@link #nameBytes} into {@code out[0]}. */
  private static void decodeName(short start, short count, short offset, Object[] out)
  {
    // position is incremented before each read, so the first byte read is at offset + 5.
    int position = offset + 4;
    // A count of 0 gives 1 byte and a count of -1 gives 4. When the length is 1, only the start
    // value is stored and nameBytes is never read.
    int length = 1 - count * 3;
    int value = start + 114;
    byte[] source = nameBytes;
    byte[] bytes = new byte[length];
    int last = length - 1;
    int index;
    if (source == null) {
      value = -value + last;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      bytes[index] = (byte) value;
      position++;
      if (index == last) {
        // This constructor uses 0 as the high byte, so each byte becomes a char from 0 to 255.
        out[0] = new String(bytes, 0);
        return;
      }
      index++;
      // Each later byte is the previous value minus the next source byte.
      value = -source[position] + value;
    }
  }

  /**
   * Runs from the static block, so the keys are set before the class can run decode.
   */
  static void initKeys()
  {
    key0 = '\u56d0';
    key2 = '\u524d';
    key3 = '\u67bb';
    key1 = '\u522c';
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is erased, so the original throwable is thrown unchanged. The declared return
    // type lets callers write throw rethrow(...).
    throw (T) thrown;
  }

  static
  {
    nameSeed = 59;
    initKeys();
  }
}
