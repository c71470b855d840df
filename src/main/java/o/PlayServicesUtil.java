/*
 * Offers two public entry points. isGooglePlayAvailable asks GoogleApiAvailability whether Play
 * services are usable. buildUris assembles two strings from pieces produced by decodeText and
 * parses them into a pair of Uris. decodeText reads characters from charTable, runs each through
 * helper methods that are found by reflection and cached in ReflectionCache.methodCache, and
 * builds the result. decodeString supplies the helper method names from encodedBytes. The static
 * initializer sets seed and charTable through initTables before any decoding runs.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.common.GoogleApiAvailability;

import java.lang.reflect.Method;

public abstract class PlayServicesUtil {
   public static final int keyLength = 19;
   /**
    * Source bytes for decodeString; each output byte after the first subtracts the next entry from
    * the running value.
    */
   public static final byte[] encodedBytes = new byte[]{};
   private static int indexB;
   private static int indexA;
   private static int counterNext;
   private static int counter;
   /**
    * Passed unchanged as the third argument to the per-character helper in decodeText.
    */
   private static long seed;
   /**
    * Read at offset plus the character index for each character decodeText produces, so offset
    * plus length must stay within the table.
    */
   private static char[] charTable;
   
   static {
      counterNext = 0;
      counter = 1;
      indexA = 0;
      indexB = 1;
      initTables();
      ViewConfiguration.getGlobalActionKeyTimeout();
      ViewConfiguration.getScrollBarSize();
      KeyEvent.getModifierMetaStateMask();
      int step = indexB + 101;
      indexA = step % 128;
      int parity = step % 2;
   }
   
   /**
    * Assigns seed and charTable; called from the static initializer before either field is read.
    */
   static void initTables() {
      seed = -3665305645582592245L;
      char[] table = new char[]{};
      charTable = table;
   }
   
   // Builds a string from the encoded byte table, starting at the given position.
   private static void decodeString(short lengthKey, int valueKey, byte positionKey, Object[] out) {
      // The three keys are mapped linearly to a start position, a start value and an output size;
      // size is always odd. With lengthKey 0, size is 1 and last is 0, so the loop stores the
      // start value and returns at once without reading source.
      int position = positionKey * 3 + 4;
      int value = 121 - valueKey * 2;
      int size = lengthKey * 2 + 1;
      byte[] source = encodedBytes;
      byte[] result = new byte[size];
      int last = size - 1;
      int count;
      if(source == null) {
         value = position + -value;
         position++;
         count = 0;
      } else {
         count = 0;
      }

      // Each pass writes the current value, then returns after the last slot is written or
      // subtracts the next source byte and moves on.
      while(true) {
         result[count] = (byte)value;
         int next = count + 1;
         if(count == last) {
            // The String(byte[], int hibyte) constructor builds each char from one byte, using the
            // hibyte argument 0 as the high 8 bits.
            out[0] = new String(result, 0);
            return;
         }

         value += -source[position];
         position++;
         count = next;
      }
   }
   
   /**
    * Returns true when GoogleApiAvailability reports status 0, which is ConnectionResult.SUCCESS.
    */
   public static boolean isGooglePlayAvailable(Context context) {
      boolean available = true;
      int step = indexB + 97;
      indexA = step % 128;
      int status;
      if(step % 2 == 0) {
         status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
         // A zero status returns immediately, before the counter is updated a second time.
         if(status == 0) {
            return available;
         }
      } else {
         status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
         int length = ((Object[]) null).length;
         if(status == 0) {
            return available;
         }
      }

      // For a non-zero status the counter is updated again, and on the even-parity path available
      // is set to false before returning.
      int next = indexB + 75;
      indexA = next % 128;
      if(next % 2 != 0) {
         (new Object[1])[1] = status;
         SystemClock.elapsedRealtimeNanos();
         TextUtils.getTrimmedLength("");
         ViewConfiguration.getMaximumFlingVelocity();
         ViewConfiguration.getKeyRepeatTimeout();
         SystemClock.elapsedRealtime();
         ViewConfiguration.getJumpTapTimeout();
      } else {
         Integer.valueOf(status);
         SystemClock.elapsedRealtimeNanos();
         TextUtils.getTrimmedLength("");
         ViewConfiguration.getMaximumFlingVelocity();
         ViewConfiguration.getKeyRepeatTimeout();
         SystemClock.elapsedRealtime();
         ViewConfiguration.getJumpTapTimeout();
         available = false;
      }

      return available;
   }
   
   /**
    * Each Uri is parsed from two decodeText pieces concatenated in order. Every length, offset and
    * key argument adds a platform-derived term to a constant, so each piece depends on those
    * run-time values as well as on charTable.
    */
   public static Pair<Uri, Uri> buildUris() {
        StringBuilder firstBuilder = new StringBuilder();
        int a = 20 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int b = 48 - (ViewConfiguration.getTapTimeout() >> 16);
        char c = (char) (30405 - (ViewConfiguration.getTapTimeout() >> 16));
        Object[] firstPart = new Object[1];
        decodeText(a, b, c, firstPart);
        // intern() returns the canonical pooled copy of each piece before it is appended.
        firstBuilder.append(((String) firstPart[0]).intern());

        long elapsed = android.os.SystemClock.elapsedRealtime();
        // The sign of elapsedRealtime, as -1, 0 or 1, shifts the length passed to decodeText.
        int d = 21 + (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1);
        int e = 68 + android.view.KeyEvent.getDeadChar(0, 0);
        char f = (char) (android.view.ViewConfiguration.getScrollBarSize() >> 8);
        Object[] secondPart = new Object[1];
        decodeText(d, e, f, secondPart);
        firstBuilder.append(((String) secondPart[0]).intern());
        Uri firstUri = Uri.parse(firstBuilder.toString());

        StringBuilder secondBuilder = new StringBuilder();
        int g = 46 - (android.view.ViewConfiguration.getTouchSlop() >> 8);
        int h = 90 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        char i = (char) (58282 - (ViewConfiguration.getTapTimeout() >> 16));
        Object[] thirdPart = new Object[1];
        decodeText(g, h, i, thirdPart);
        secondBuilder.append(((String) thirdPart[0]).intern());

        int j = 23 + android.text.TextUtils.lastIndexOf("", '0', 0, 0);
        int k = 68 - android.graphics.Color.argb(0, 0, 0, 0);
        char l = (char) (android.view.ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] fourthPart = new Object[1];
        decodeText(j, k, l, fourthPart);
        secondBuilder.append(((String) fourthPart[0]).intern());
        String secondText = secondBuilder.toString();

        // The first element is firstUri and the second is secondText parsed; the counters are then
        // updated modulo 128.
        Pair<Uri, Uri> pair = new Pair<>(firstUri, Uri.parse(secondText));
        int step = indexA + 91;
        indexB = step % 128;
        if (step % 2 != 0) {
            return pair;
        }
        int length = ((Object[]) null).length;
        return pair;
    }
   
    // Decodes a string from the character table through reflectively resolved helper methods.
    private static void decodeText(int length, int offset, char key, Object[] out) {
        // Works in two passes over one IndexHolder. The first fills values with one long per
        // character, and the second narrows each long to a char. No line here increments
        // holder.index directly; it moves only through the reflected two-argument method, so both
        // loops depend on that call advancing it.
        try {
            IndexHolder holder = new IndexHolder();
            // One long per output character; a length of 0 skips both loops and yields an empty
            // string.
            long[] values = new long[length];
            holder.index = 0;
            int step = counterNext + 25;
            counter = step % 128;
            int parity = step % 2;
            while (holder.index < length) {
                int position = holder.index;
                char encoded = charTable[offset + holder.index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // Methods are cached by an int key in ReflectionCache.methodCache. The lookup
                    // through resolve, decodeString and getMethod runs only when the key has no
                    // entry, and later calls reuse the stored Method.
                    Object method = ReflectionCache.methodCache.get(45042844);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.resolve((ViewConfiguration.getPressedStateDuration()
                                >> 16) + 3, (char) (AndroidCharacter.getMirror('0') - 48),
                                View.combineMeasuredStates(0, 0) + 1571);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decodeString(zero, one, (byte) (one - 1), name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(45042844, method);
                    }
                    // The helper is invoked as a static method with a null receiver, and its
                    // result is cast to Long and unboxed, so a null result would throw.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown inside the target method in
                    // InvocationTargetException. The cause is rethrown when present so the
                    // original error surfaces; otherwise the throwable itself propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = holder.index;
                long currentSeed = seed;
                long result;
                try {
                    // The argument order is the mixed value, the character's index, the shared
                    // seed, and the key widened to int. This matches the getMethod signature of
                    // three longs followed by an int.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = currentSeed;
                    args[1] = index;
                    args[0] = mixed;
                    Object method = ReflectionCache.methodCache.get(1271561666);
                    if (method == null) {
                        long elapsed = SystemClock.elapsedRealtime();
                        Class<?> owner = (Class<?>) ReflectionCache.resolve(4
                                - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                                (char) ((ViewConfiguration.getTapTimeout() >> 16) + 10171),
                                1271 - TextUtils.lastIndexOf("", '0', 0, 0));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        decodeString(zero, same, (byte) same, name);
                        method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(1271561666, method);
                    }
                    result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stores at position, which was captured before the advance call, so each slot
                // matches the charTable entry that was read for it.
                values[position] = result;
                // advances holder.index
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.methodCache.get(-214946341);
                    if (method == null) {
                        float friction = ViewConfiguration.getScrollFriction();
                        method = ((Class<?>) ReflectionCache.resolve((friction > 0.0F ? 1
                                : friction == 0.0F ? 0 : -1) + 25,
                                (char) ((android.os.Process.myPid() >> 22) + 26878), -16775404 - Color.rgb(0, 0, 0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-214946341, method);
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
            // The second pass resets the shared index and keeps only the low 16 bits of each
            // stored long as a char.
            char[] chars = new char[length];
            holder.index = 0;
            while (true) {
                if (holder.index < length) {
                    int branch = counterNext + 43;
                    counter = branch % 128;
                    if (branch % 2 != 0) {
                        // On this path the slot is filled and the index advanced, then continue
                        // re-tests the loop bound.
                        chars[holder.index] = (char) (int) values[holder.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = holder;
                            args[0] = holder;
                            Object method = ReflectionCache.methodCache.get(-214946341);
                            if (method == null) {
                                int first = 27 + TextUtils.lastIndexOf("", '0', 0, 0);
                                char second = (char) (TextUtils.lastIndexOf("", '0', 0) + 26879);
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class<?>) ReflectionCache.resolve(first, second,
                                        (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 1811))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-214946341, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    chars[holder.index] = (char) (int) values[holder.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = holder;
                        args[0] = holder;
                        Object method = ReflectionCache.methodCache.get(-214946341);
                        if (method == null) {
                            float complex = TypedValue.complexToFloat(0);
                            float friction = ViewConfiguration.getScrollFriction();
                            method = ((Class<?>) ReflectionCache.resolve(26
                                    - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1),
                                    (char) (26879 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1)),
                                    KeyEvent.normalizeMetaState(0) + 1812)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-214946341, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int trap = 24 / 0;
                    continue;
                }
                // Once the index reaches length, the collected chars become the result in out[0].
                out[0] = new String(chars);
                return;
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves unchanged through sneakyThrow, so callers see
            // the original throwable even though the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so this rethrows the argument as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
