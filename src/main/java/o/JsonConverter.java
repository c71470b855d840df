/*
 * Serializes a value of type T to JSON with a Gson TypeAdapter and wraps the bytes as a request
 * payload with a JSON content type. convert hands its argument to toPayload. toPayload writes
 * through a Gson JsonWriter into a DataBuffer, encoding with a charset fixed once in the static
 * initializer. That charset name is produced at class load by decode. decode rebuilds a string
 * from character arrays by calling helper methods found through reflection, and the helper method
 * names come from decryptString. The static counters are shared by every instance and are updated
 * on each call.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Method;
import java.nio.charset.Charset;

public final class JsonConverter<T> implements ValueConverter {
  /**
   * A table of signed byte steps read by decryptString, with each byte added to the previous
   * output value.
   */
  public static final byte[] encodedBytes = {};

  public static final int encodedLength = 9;

  /**
   * stateA and stateB feed each other inside decode. index and counter are touched by convert,
   * toPayload and the static initializer.
   */
  private static int stateA = 0;

  private static int stateB = 1;

  private static int index = 0;

  private static int counter = 1;

  private static final MimeType contentType;

  private static final Charset charset;

  /**
   * Supplies the JsonWriter settings used by toPayload.
   */
  private final Gson gson;

  /**
   * Does the actual serialization of T.
   */
  private final TypeAdapter<T> adapter;

  private static int keyInt;

  private static char keyChar;

  private static long keyLong;

  static {
    // Must run before decode, because decode mixes keyInt, keyChar and keyLong into every output
    // character.
    initKeys();
    contentType = MimeType.parse("application/json; charset=UTF-8");
    char[] keyChars = {};
    char[] inputChars = {};
    int offset = KeyEvent.getDeadChar(0x0, 0x0) + 1500994453;
    char[] seedChars = {};
    char seed = (char) (View.getDefaultSize(0, 0) + 43518);
    Object[] out = new Object[1];
    decode(keyChars, inputChars, offset, seedChars, seed, out);
    // The decoded string names the charset. Charset.forName throws if no supported charset has
    // that name.
    charset = Charset.forName(((String) out[0]).intern());
    // With counter at 1, j is 18, so index becomes 18 and the even j skips the branch.
    int j = counter + 17;
    index = j % 128;
    if (j % 2 != 0) {
      int e = 33 / 0;
    }
  }

  @Override
  public final Object convert(Object from) throws IOException {
    int j = counter + 79;
    index = j % 128;
    int parity = j % 2;
    // The cast is unchecked because of erasure. An argument of the wrong type fails later inside
    // the adapter, not here.
    RequestPayload payload = toPayload((T) from);
    // With counter at 1, j is 80 and k is 94. The even k selects 20, so the comparison is false
    // and the payload is returned directly.
    int k = counter + 93;
    index = k % 128;
    if ((k % 2 != 0 ? 12 : 20) != 20) {
      int e = 10 / 0;
      return payload;
    }
    return payload;
  }

  public JsonConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  private RequestPayload toPayload(T from) throws IOException {
    DataBuffer buffer = new DataBuffer();
    // Bytes are encoded in the shared charset and collected in buffer.
    OutputStreamWriter writer = new OutputStreamWriter((OutputStream) new DataBufferOutputStream(
        buffer), charset);
    JsonWriter jsonWriter = gson.newJsonWriter(writer);
    adapter.write(jsonWriter, from);
    // close flushes the writer chain, so every byte reaches buffer before it is read. Gson also
    // throws IOException here if the document is incomplete.
    jsonWriter.close();
    // Reads everything written so far, buffer.size bytes, into the payload.
    RequestPayload payload = RequestPayload.create(
        contentType, buffer.readContent(buffer.size));
    // With counter at 1, j is 38, so index becomes 38.
    int j = counter + 37;
    index = j % 128;
    int parity = j % 2;
    return payload;
  }

  // Decodes the given character arrays into a string stored in out[0].
  private static void decode(char[] keyChars, char[] input, int offset, char[] seedChars, char seed,
                             Object[] out) {
    try {
      // State shared with the reflective helpers. position drives the loop, and value is read back
      // after each step.
      DecodeState state = new DecodeState();
      int seedLength = seedChars.length;
      char[] seedCopy = new char[seedLength];
      int keyLength = keyChars.length;
      char[] keyCopy = new char[keyLength];
      // Working on copies leaves the caller's arrays untouched while the loop rewrites entries.
      System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
      System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
      // Needs at least one seed char and three key chars; shorter arrays throw
      // ArrayIndexOutOfBoundsException, which the outer catch rethrows.
      seedCopy[0] ^= seed;
      keyCopy[2] += (char) offset;
      int inputLength = input.length;
      char[] result = new char[inputLength];
      state.position = 0;
      // With stateA at 0, i is 79, so stateB becomes 79. The first pass of the loop then sets
      // stateA to 138 % 128 = 10.
      int i = stateA + 79;
      stateB = i % 128;
      int parity = i % 2;
      while (state.position < inputLength) {
        int j = stateB + 59;
        stateA = j % 128;
        int loopParity = j % 2;
        int firstIndex;
        try {
          Object[] args = {state};
          // Each helper Method is cached in ReflectionCache.methods under its own int id. On a
          // miss, its class is loaded from arguments computed through platform calls, and its name
          // is rebuilt by decryptString.
          Object method = ReflectionCache.methods.get(-1863018288);
          if (method == null) {
            int typeId = 2 - (byte) KeyEvent.getModifierMetaStateMask();
            char typeKey = (char) (10171 - Color.green(0));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Class type = (Class) ReflectionCache.loadClass(typeId, typeKey,
                1273 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            byte b = (byte) 0;
            byte b1 = (byte) (b + 2);
            Object[] name = new Object[1];
            decryptString(b, b1, (byte) (b1 - 2), name);
            method = type.getMethod((String) name[0], Object.class);
            ReflectionCache.methods.put(-1863018288, method);
          }
          // The helper is static and is called with the state, returning an index into keyCopy.
          firstIndex = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          // Reflection wraps helper failures, so the cause is rethrown when present to surface the
          // helper's own exception.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int secondIndex;
        try {
          Object[] args = {state};
          Object method = ReflectionCache.methods.get(1841754705);
          if (method == null) {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int typeId = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 88;
            char typeKey = (char) (6549 - (ViewConfiguration.getWindowTouchSlop() >> 8));
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Class type = (Class) ReflectionCache.loadClass(typeId, typeKey,
                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 451);
            byte b = (byte) 0;
            byte b1 = (byte) b;
            Object[] name = new Object[1];
            decryptString(b, b1, (byte) b1, name);
            method = type.getMethod((String) name[0], Object.class);
            ReflectionCache.methods.put(1841754705, method);
          }
          // The second index selects the seed and key entries that get rewritten at the end of
          // this step.
          secondIndex = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // position % 4 cycles through 0 to 3, so once position reaches 3 the seed array needs at
        // least four entries.
        int seedMix = seedCopy[state.position % 4] * 32718;
        char firstKey = keyCopy[firstIndex];
        try {
          Object[] args = new Object[3];
          args[2] = (int) firstKey;
          args[1] = seedMix;
          args[0] = state;
          Object method = ReflectionCache.methods.get(1039328721);
          if (method == null) {
            int typeId = 3 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            char typeKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Class type = (Class) ReflectionCache.loadClass(typeId, typeKey,
                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1599);
            byte b = (byte) 0;
            Object[] name = new Object[1];
            decryptString(b, (byte) (b | 0x36), b, name);
            method = type.getMethod((String) name[0], Object.class, int.class, int.class);
            ReflectionCache.methods.put(1039328721, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int mixed = seedCopy[secondIndex] * 32718;
        char secondKey = keyCopy[firstIndex];
        char decoded;
        try {
          Object[] args = new Object[2];
          args[1] = (int) secondKey;
          args[0] = mixed;
          Object method = ReflectionCache.methods.get(447078612);
          if (method == null) {
            long uptimeMillis = SystemClock.uptimeMillis();
            Class type = (Class) ReflectionCache.loadClass(4
                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 40748),
                1565 - TextUtils.indexOf("", ""));
            byte b = (byte) 0;
            Object[] name = new Object[1];
            decryptString(b, (byte) (b | 0x37), b, name);
            method = type.getMethod((String) name[0], int.class, int.class);
            ReflectionCache.methods.put(447078612, method);
          }
          // The helper combines the mixed seed and key char into one char.
          decoded = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // Writing the results back into keyCopy and seedCopy makes each later position depend on
        // earlier steps.
        keyCopy[secondIndex] = decoded;
        seedCopy[secondIndex] = state.value;
        int position = state.position;
        char inputChar = input[state.position];
        // XORs the updated seed, the input char and the three initKeys constants, each masked with
        // the same long. The cast to char keeps the low 16 bits.
        result[position] = (char) (int) (seedCopy[secondIndex] ^ inputChar ^ (keyLong ^ 0xFCD88C9FE389CA9CL)
            ^ (int) (keyInt ^ 0xFCD88C9FE389CA9CL)
            ^ (char) (int) (keyChar ^ 0xFCD88C9FE389CA9CL));
        state.position++;
      }
      // One output char is produced per input char, so the result is as long as input.
      out[0] = new String(result);
    } catch (Throwable thrown) {
      // Any Throwable, checked or not, leaves unchanged without a throws clause.
      throw sneakyThrow(thrown);
    }
  }

  // Builds a reflection member name from encodedBytes into out[0].
  private static void decryptString(short indexSeed, byte valueSeed, short lengthSeed, Object[] out) {
    // Every call in this class passes 0 here, so length is 1 and the loop writes one byte and
    // returns before it reads encodedBytes.
    int length = lengthSeed * 3 + 1;
    int value = 122 - valueSeed;
    byte[] source = encodedBytes;
    // With indexSeed 0, reading starts at offset 4 of the table.
    int sourceIndex = 4 - indexSeed * 4;
    byte[] result = new byte[length];
    int last = length - 1;
    int resultIndex;
    if (source == null) {
      int step = sourceIndex;
      resultIndex = 0;
      sourceIndex++;
      value += step;
    } else {
      resultIndex = 0;
    }
    while (true) {
      // Each step stores the current value, then adds the next signed byte, so the table holds
      // differences between consecutive characters.
      result[resultIndex] = (byte) value;
      if (resultIndex == last) {
        // This constructor sets each char's high byte to 0 and its low byte from the array, giving
        // chars 0 to 255.
        out[0] = new String(result, 0);
        return;
      }
      resultIndex++;
      byte delta = source[sourceIndex];
      sourceIndex++;
      value += delta;
    }
  }

  /**
   * Sets the three constants that decode mixes into each output char. It is called first in the
   * static initializer.
   */
  static void initKeys() {
    keyInt = -477508964;
    keyChar = (char) 31879;
    keyLong = -227277162837063012L;
  }

  /**
   * The cast to E is erased, so the compiler sees no checked exception while the original
   * Throwable is thrown as is.
   */
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
    throw (E) thrown;
  }
}
