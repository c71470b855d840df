/*
 * Opens an HTTP connection wrapped by Firebase Performance instrumentation, sets a request method
 * string built at run time by decode, connects, and wraps the connection in a
 * ConnectionFetchResult. decode first passes each charTable entry through a method loaded via
 * ReflectionCache. It then turns codes into characters by indexing that table and subtracting a
 * key returned by a reflectively invoked method on seed. Reflected methods are cached in
 * ReflectionCache.methodCache under fixed integer keys, so later calls skip the lookup. The static
 * counters are rewritten modulo 128 as calls proceed.
 */
package app;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import o.DecodeCursor;
import o.ReflectionCache;

public final class UrlConnectionFetcher implements NetworkFetcher {
   /**
    * counterA and counterB are set from each other plus a constant, modulo 128, inside decode.
    */
   private static int counterA = 0;
   private static int counterB = 1;
   /**
    * Byte source that decodeLiteral reads from.
    */
   public static final byte[] EMPTY_BYTES = new byte[0];
   private static int phase = 0;
   private static int phaseBase = 1;
   public static final int MAGIC = 69;
   /**
    * Table that decode indexes; each call resolves it into a new array and leaves this field
    * unchanged.
    */
   private static char[] charTable = new char[]{};
   /**
    * While writeMode is true, decode reads byte codes. If it is false and readMode is true, decode
    * reads char codes. Otherwise it reads int codes.
    */
   private static boolean writeMode = true;
   /**
    * Passed to the reflected method whose Integer result is the key subtracted from each decoded
    * character.
    */
   private static int seed = 1750093977;
   private static boolean readMode = true;

   @Override
   public final FetchResult fetch(String url) throws IOException {
      // openConnection's result passes through FirebasePerfUrlConnection.instrument, and the cast
      // to HttpURLConnection throws ClassCastException for non-HTTP URLs.
      HttpURLConnection connection = (HttpURLConnection)(URLConnection)FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
      byte[] codes = new byte[0];
      float friction = ViewConfiguration.getScrollFriction();
      // The sign of the scroll friction (-1, 0 or 1) is added to 126, so offset is 125, 126 or
      // 127; a positive friction gives 127.
      int offset = (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 126;
      Object[] decoded = new Object[1];
      // decode stores its string in decoded[0]; with writeMode initially true, the byte array is
      // the code source.
      decode(null, codes, offset, null, decoded);
      // The decoded string is interned and used as the request method. setRequestMethod throws
      // ProtocolException, an IOException, if HttpURLConnection does not accept it.
      connection.setRequestMethod(((String)decoded[0]).intern());
      connection.connect();
      // The connection is wrapped only after connect, so the result holds an opened connection.
      ConnectionFetchResult result = new ConnectionFetchResult(connection);
      int step = phaseBase + 35;
      // phase becomes (phaseBase + 35) mod 128, which is 36 while phaseBase is 1.
      phase = step % 128;
      int parity = step % 2;
      return result;
   }

   // Builds a string from the character table using one of the code arrays and stores it in out[0].
   private static void decode(int[] intCodes, byte[] byteCodes, int offset, char[] charCodes, Object[] out) {
      try {
         // cursor holds length and position for the output loops. In the byte and char branches,
         // position moves only through a reflected call.
         DecodeCursor cursor = new DecodeCursor();
         char[] table = charTable;
         // Each entry is passed, as an int, to a static int-taking method loaded by
         // ReflectionCache.loadClass. The Character it returns fills a fresh array of the same
         // length.
         if (table != null) {
            int tableLength = table.length;
            char[] resolved = new char[tableLength];
            int index = 0;

            while (index < tableLength) {
               // counterA becomes (counterB + 87) mod 128 on every pass. An odd sum selects this
               // first branch.
               int step = counterB + 87;
               counterA = step % 128;
               if (step % 2 != 0) {
                  char value = table[index];
                  char resolvedChar;

                  try {
                     Object[] args = new Object[]{(int)value};
                     Object method = ReflectionCache.methodCache.get(898008510);
                     if (method == null) {
                        method = ((Class)ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0) + 20, (char)(AndroidCharacter.getMirror('0') - 48), 1687 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(898008510, method);
                     }

                     resolvedChar = (Character)((Method)method).invoke(null, args);
                  } catch (Throwable thrown) {
                     // Reflective failures arrive wrapped as InvocationTargetException. Rethrowing
                     // the cause surfaces the invoked method's own exception, and the outer catch
                     // passes any throwable through rethrow.
                     Throwable cause = thrown.getCause();
                     if (cause != null) {
                        throw cause;
                     }

                     throw thrown;
                  }

                  resolved[index] = resolvedChar;
                  index >>>= 0;
                  continue;
               }

               char value = table[index];
               char resolvedChar;

               try {
                  Object[] args = new Object[]{(int)value};
                  Object method = ReflectionCache.methodCache.get(898008510);
                  if (method == null) {
                     method = ((Class)ReflectionCache.loadClass(MotionEvent.axisFromString("") + 21, (char)(ViewConfiguration.getKeyRepeatTimeout() >> 16), 1687 - (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("", int.class);
                     ReflectionCache.methodCache.put(898008510, method);
                  }

                  resolvedChar = (Character)((Method)method).invoke(null, args);
               } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                     throw cause;
                  }

                  throw thrown;
               }

               resolved[index] = resolvedChar;
               ++index;
            }

            table = resolved;
         }

         // The key is the Integer returned by a cached int method invoked with seed. On the first
         // call, that method's name is built by decodeLiteral.
         int seedValue = seed;
         int key;

         try {
            Object[] args = new Object[]{seedValue};
            Object method = ReflectionCache.methodCache.get(-13824172);
            if (method == null) {
               Class owner = (Class)ReflectionCache.loadClass(3 - (ViewConfiguration.getPressedStateDuration() >> 16), (char)(53771 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), 1562 - Color.red(0));
               byte zero = (byte)0;
               byte zeroCopy = (byte)zero;
               Object[] name = new Object[1];
               decodeLiteral(zero, zeroCopy, (byte)zeroCopy, name);
               method = owner.getMethod((String)name[0], int.class);
               ReflectionCache.methodCache.put(-13824172, method);
            }

            key = (Integer)((Method)method).invoke(null, args);
         } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
               throw cause;
            }

            throw thrown;
         }

         if (writeMode) {
            int step = counterA + 15;
            counterB = step % 128;
            char[] result;
            // Both arms set the same length, array size and start position; only counterB differs
            // with the parity.
            if (step % 2 != 0) {
               cursor.length = byteCodes.length;
               result = new char[cursor.length];
               cursor.position = 0;
            } else {
               cursor.length = byteCodes.length;
               result = new char[cursor.length];
               cursor.position = 0;
            }

            while (cursor.position < cursor.length) {
               // Codes are read back to front. Output slot p uses byteCodes[length-1-p] plus
               // offset as the table index, then subtracts key. For example, with length 3, slot 0
               // reads byteCodes[2].
               result[cursor.position] = (char)(table[byteCodes[cursor.length - 1 - cursor.position] + offset] - key);

               try {
                  // The cursor is passed as both arguments to a cached two-Object static method.
                  // The loop ends only once that call moves position up to length.
                  Object[] args = new Object[]{cursor, cursor};
                  Object method = ReflectionCache.methodCache.get(15937872);
                  if (method == null) {
                     long threadTime = SystemClock.currentThreadTimeMillis();
                     Class owner = (Class)ReflectionCache.loadClass(4 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), (char)((ViewConfiguration.getTouchSlop() >> 8) + 44459), -16775947 - Color.rgb(0, 0, 0));
                     byte zero = (byte)0;
                     byte zeroCopy = (byte)zero;
                     Object[] name = new Object[1];
                     decodeLiteral(zero, zeroCopy, (byte)(zeroCopy + 1), name);
                     method = owner.getMethod((String)name[0], Object.class, Object.class);
                     ReflectionCache.methodCache.put(15937872, method);
                  }

                  ((Method)method).invoke(null, args);
               } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                     throw cause;
                  }

                  throw thrown;
               }
            }

            out[0] = new String(result);
         } else if (readMode) {
            int step = counterA + 83;
            counterB = step % 128;
            char[] result;
            if (step % 2 == 0) {
               cursor.length = charCodes.length;
               result = new char[cursor.length];
               cursor.position = 0;
            } else {
               cursor.length = charCodes.length;
               result = new char[cursor.length];
               cursor.position = 0;
            }

            while (cursor.position < cursor.length) {
               int loopStep = counterB + 59;
               counterA = loopStep % 128;
               int loopParity = loopStep % 2;
               // Same reverse walk as the byte branch, but offset is subtracted from each char
               // code instead of added.
               result[cursor.position] = (char)(table[charCodes[cursor.length - 1 - cursor.position] - offset] - key);

               try {
                  Object[] args = new Object[]{cursor, cursor};
                  Object method = ReflectionCache.methodCache.get(15937872);
                  if (method == null) {
                     Class owner = (Class)ReflectionCache.loadClass(TextUtils.indexOf("", '0') + 4, (char)(44459 - TextUtils.getCapsMode("", 0, 0)), (ViewConfiguration.getTouchSlop() >> 8) + 1269);
                     byte zero = (byte)0;
                     byte zeroCopy = (byte)zero;
                     Object[] name = new Object[1];
                     decodeLiteral(zero, zeroCopy, (byte)(zeroCopy + 1), name);
                     method = owner.getMethod((String)name[0], Object.class, Object.class);
                     ReflectionCache.methodCache.put(15937872, method);
                  }

                  ((Method)method).invoke(null, args);
               } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                     throw cause;
                  }

                  throw thrown;
               }
            }

            out[0] = new String(result);
         } else {
            cursor.length = intCodes.length;
            char[] result = new char[cursor.length];
            cursor.position = 0;
            int step = counterA + 99;
            counterB = step % 128;
            int parity = step % 2;

            // The int branch advances position directly instead of through a reflected call.
            while (cursor.position < cursor.length) {
               result[cursor.position] = (char)(table[intCodes[cursor.length - 1 - cursor.position] - offset] - key);
               cursor.position++;
            }

            out[0] = new String(result);
         }
      } catch (Throwable thrown) {
         // rethrow lets checked throwables leave decode, although decode declares none.
         throw rethrow(thrown);
      }
   }

   // Builds a short string from EMPTY_BYTES and stores it in out[0].
   private static void decodeLiteral(byte lengthSeed, int start, byte base, Object[] out) {
      byte[] data = EMPTY_BYTES;
      // Reading starts at data index start*2+4. The first byte is base*8+65, and each later byte
      // adds the next data byte to the running value.
      int position = start * 2 + 4;
      int value = base * 8 + 65;
      // size is lengthSeed*2+1, and every shown caller passes 0. So size is 1, and the loop
      // returns after writing the first byte, before any data read.
      int size = lengthSeed * 2 + 1;
      byte[] bytes = new byte[size];
      int index = -1;
      int last = size - 1;
      // If data is null, the first byte also adds last, and reading starts one index later.
      if (data == null) {
         position++;
         index = -1;
         value = last + value;
      }

      while (true) {
         index++;
         bytes[index] = (byte)value;
         if (index == last) {
            // The hibyte String constructor makes each char the byte's unsigned value with a zero
            // high byte.
            out[0] = new String(bytes, 0);
            return;
         }

         byte next = data[position];
         position++;
         value = next + value;
      }
   }

   /**
    * The cast to type variable T lets any Throwable, checked or not, be thrown from a method that
    * declares only T. The RuntimeException return type lets callers write throw rethrow(t), and
    * the method never returns normally.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
