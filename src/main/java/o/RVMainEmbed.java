/*
 * Posts a key event that pairs a match flag with a code taken from an IEmbedPerformance reply.
 * notifyBuilder compares the payload code with a string that decodeKey rebuilds from constants. It
 * then posts key(matches, code or an empty string); notifyPair posts key(false, name). decodeKey
 * and decodeBytes call static helpers found by reflection, kept in ReflectionCache.methodCache so
 * each one is looked up once and reused. Both handlers call currentResolver to force the injected
 * BoolIntersectionResolver and discard it. The static counters are shared by every instance.
 */
package o;

import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;

import kotlin.jvm.internal.Intrinsics;

import app.BaseResponse;
import app.EventCatalog;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;

public final class RVMainEmbed extends RemoteReplyHandler {
   /**
    * A Koin lazy set in the constructor; the resolver itself is only created on the first getValue
    * call.
    */
   private final Lazy resolverHolder;
   /**
    * Table that decodeBytes reads its per-byte increments from.
    */
   public static final byte[] EMPTY_BYTES = new byte[]{};
   public static final int DECODE_MASK;
   /**
    * decodeCounter and decodeParity are stepped only inside decodeKey, while flowCounter and
    * flowParity are stepped by the handlers and currentResolver.
    */
   private static int decodeCounter;
   private static int decodeParity;
   private static int flowCounter;
   private static int flowParity;
   private static int cipherSeed;
   /**
    * decodeIntKey, decodeCharKey and decodeLongKey are each XORed with the same long constant and
    * folded into every character decodeKey produces.
    */
   private static int decodeIntKey;
   private static char decodeCharKey;
   private static long decodeLongKey;

   static {
      DECODE_MASK = 219;
      decodeCounter = 0;
      decodeParity = 1;
      flowCounter = 0;
      flowParity = 1;
      cipherSeed = 1972952946;
      decodeIntKey = -477508964;
      decodeCharKey = '\u815c';
      decodeLongKey = -227277162837063012L;
   }

   public RVMainEmbed(EventCatalog.Type host, String worker, String action, ConfigActionSet actionSet, Context context) {
      super(checkArguments(host, worker, action, actionSet, context), worker, action, actionSet, context);
      // inject only returns a Lazy, so a missing Koin definition surfaces on the first handler
      // call that reaches currentResolver, not during construction.
      this.resolverHolder = KoinJavaComponent.inject(BoolIntersectionResolver.class);
   }

   // checks the arguments before they reach the superclass constructor
   private static EventCatalog.Type checkArguments(EventCatalog.Type host, String worker, String action, ConfigActionSet actionSet, Context context) {
      Intrinsics.checkNotNullParameter(host, "");
      Intrinsics.checkNotNullParameter((Object)worker, "");
      Intrinsics.checkNotNullParameter((Object)action, "");
      Intrinsics.checkNotNullParameter(actionSet, "");
      Intrinsics.checkNotNullParameter(context, "");
      return host;
   }

   /**
    * Returns the resolver held by resolverHolder and resolves it on the first call. Callers here
    * discard the result, so the call only ensures the dependency exists. flowParity is first set
    * to (flowCounter + 83) mod 128; a flowCounter of 0 gives 83.
    */
   private final BoolIntersectionResolver currentResolver() {
      try {
         int counter;
         Exception error;
         try {
            counter = flowCounter;
         } catch (Exception caught) {
            error = caught;
            throw error;
         }
         int step = counter + 83;
         int value = step % 128;
         try {
            flowParity = value;
         } catch (Exception caught) {
            error = caught;
            throw error;
         }
         int parity = step % 2;
         int zero = 0;
         BoolIntersectionResolver resolver;
         if ((parity == 0 ? 0 : 1) != 0) {
            resolver = (BoolIntersectionResolver)this.resolverHolder.getValue();
         } else {
            resolver = (BoolIntersectionResolver)this.resolverHolder.getValue();
            try {
               int length = ((Object[]) null).length;
            } catch (Throwable caught) {
               throw caught;
            }
         }
         int next = flowCounter + 53;
         flowParity = next % 128;
         if ((next % 2 != 0 ? 1 : zero) != 0) {
            return resolver;
         }
         try {
            ((RVMainEmbed) null).superHashCode();
            return resolver;
         } catch (Throwable caught) {
            throw caught;
         }
      } catch (Throwable thrown) {
         // Whatever escapes, checked or not, is rethrown unchanged through sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   protected final void notifyBuilder(BaseResponse requestContext) {
      // flowCounter becomes (flowParity + 109) mod 128, and the parity of that step picks one of
      // the two branches below. Both branches cast, resolve and read the payload the same way.
      int step = flowParity + 109;
      flowCounter = step % 128;
      int parity = step % 2;
      String code = null;
      String fallback = "";
      IEmbedPerformance performance;
      EmbedPayload status;
      String current;
      if (parity != 0) {
         // A null response throws; the cast then requires an IEmbedPerformance.
         Intrinsics.checkNotNullParameter(requestContext, "");
         performance = (IEmbedPerformance)requestContext;
         this.currentResolver();
         View.MeasureSpec.makeMeasureSpec(0, 1);
         ViewConfiguration.getKeyRepeatTimeout();
         Color.argb(1, 1, 1, 1);
         status = performance.getPayload();
         // With no payload, current stays null, and the comparison below is then false, because
         // areEqual is a null-safe equals against the decoded non-null string.
         if (status != null) {
            current = status.getCode();
         } else {
            current = null;
         }
      } else {
         Intrinsics.checkNotNullParameter(requestContext, "");
         performance = (IEmbedPerformance)requestContext;
         this.currentResolver();
         View.MeasureSpec.makeMeasureSpec(0, 0);
         ViewConfiguration.getKeyRepeatTimeout();
         Color.argb(0, 0, 0, 0);
         status = performance.getPayload();
         if ((status != null ? 1 : 0) == 1) {
            current = status.getCode();
         } else {
            current = null;
         }
      }
      // The reference string is rebuilt on every call: decodeKey returns nothing and writes its
      // result into decoded[0].
      char[] cipherText = {'\ubc08'};
      float complexToFloat = TypedValue.complexToFloat(0);
      char keyChar = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 52424);
      char[] keyTable = {};
      char[] keyRow = {};
      int keyOffset = (ViewConfiguration.getTouchSlop() >> 8) - 2038882318;
      Object[] decoded = new Object[1];
      decodeKey(cipherText, keyChar, keyTable, keyRow, keyOffset, decoded);
      // areEqual compares with equals, so interning the decoded string does not change the
      // outcome; it only returns the canonical instance.
      boolean matches = Intrinsics.areEqual((Object)current, (Object)((String)decoded[0]).intern());
      // The payload is read again for the posted code, independently of the comparison above.
      EmbedPayload latest = performance.getPayload();
      if ((latest != null ? 37 : 63) != 63) {
         int next = flowCounter + 25;
         flowParity = next % 128;
         int nextParity = next % 2;
         code = latest.getCode();
      }
      // A null payload or a null code falls back to the empty string, so key always receives a
      // non-null code from this path.
      String result = code != null ? code : fallback;
      key kry = new key(matches, result);
      EventBus.getDefault().post(kry);
   }

   @Override
   protected final void notifyPair(String name, String path) {
      // Both arguments must be non-null; a null throws before the resolver is touched or anything
      // is posted.
      Intrinsics.checkNotNullParameter((Object)name, "");
      Intrinsics.checkNotNullParameter((Object)path, "");
      this.currentResolver();
      ViewConfiguration.getMaximumFlingVelocity();
      Color.green(0);
      ViewConfiguration.getEdgeSlop();
      TextUtils.indexOf("", "");
      ExpandableListView.getPackedPositionForChild(0, 0);
      // The pair path always reports false with the given name, and posts before the counter step
      // below.
      EventBus.getDefault().post(new key(false, name));
      int branch;
      try {
         int step = flowParity + 101;
         flowCounter = step % 128;
         branch = step % 2 != 0 ? 8 : 84;
      } catch (Exception e) {
         throw e;
      }
      if (branch != 8) {
         return;
      }
      try {
         int length = ((Object[]) null).length;
         return;
      } catch (Throwable e) {
         throw e;
      }
   }

   // decodes the cipher text with the key tables through reflected helper methods
   private static void decodeKey(char[] cipherText, char keyChar, char[] keyTable, char[] keyRow, int keyOffset, Object[] out) {
      // Works on copies of keyRow and keyTable, so the caller's arrays are never modified. The
      // method writes its result to out[0] instead of returning it. Any Throwable, including
      // causes unwrapped from the reflective calls, leaves through sneakyThrow.
      try {
         DecodeState state = new DecodeState();
         int length = keyRow.length;
         char[] row = new char[length];
         int tableLength = keyTable.length;
         char[] table = new char[tableLength];
         System.arraycopy(keyRow, 0, row, 0, length);
         System.arraycopy(keyTable, 0, table, 0, tableLength);
         row[0] ^= keyChar;
         table[2] += (char) keyOffset;
         int textLength = cipherText.length;
         char[] plain = new char[textLength];
         // state.index is the loop position; state is also passed to the reflected helpers, so
         // they see the current position.
         state.index = 0;
         // The counters are stepped once before the loop and twice per character; they take no
         // part in the decoded value.
         int step = decodeParity + 31;
         decodeCounter = step % 128;
         int parity = step % 2;
         while (state.index < textLength) {
            int next = decodeCounter + 77;
            decodeParity = next % 128;
            int nextParity = next % 2;
            int first;
            try {
               Object[] args = {state};
               // Each helper is found once. On a cache miss, loadClass yields the class and
               // decodeBytes yields the method name. getMethod then finds a public method with one
               // Object parameter, and the Method is cached under this int key for later
               // iterations and calls.
               Object method = ReflectionCache.methodCache.get(-1863018288);
               if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass(3
                        - (ViewConfiguration.getTouchSlop() >> 8),
                        (char) (10171 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 1272);
                  byte base = (byte) -1;
                  byte count = (byte) (base + 1);
                  Object[] name = new Object[1];
                  decodeBytes(base, count, (byte) (count + 2), name);
                  method = type.getMethod((String) name[0], Object.class);
                  ReflectionCache.methodCache.put(-1863018288, method);
               }
               // invoke with a null target is valid only for a static method; the Integer it
               // returns is unboxed into first.
               first = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
               // Method.invoke wraps an exception thrown by the helper in
               // InvocationTargetException. Rethrowing the cause makes callers see the helper's
               // own exception; a Throwable without a cause is rethrown as it is.
               Throwable cause = thrown.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw thrown;
            }
            int second;
            try {
               Object[] args = {state};
               Object method = ReflectionCache.methodCache.get(1841754705);
               if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass(87 - View.MeasureSpec.getMode(0),
                        (char) (6548 - TextUtils.lastIndexOf("", '0', 0, 0)), 452 - Color.red(0));
                  byte base = (byte) -1;
                  byte count = (byte) (base + 1);
                  Object[] name = new Object[1];
                  decodeBytes(base, count, (byte) count, name);
                  method = type.getMethod((String) name[0], Object.class);
                  ReflectionCache.methodCache.put(1841754705, method);
               }
               second = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
               Throwable cause = thrown.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw thrown;
            }
            // The third helper receives state, row[state.index % 4] * 32718 and table[first], and
            // its return value is ignored.
            int product = row[state.index % 4] * 32718;
            char entry = table[first];
            try {
               Object[] args = new Object[3];
               args[2] = (int) entry;
               args[1] = product;
               args[0] = state;
               Object method = ReflectionCache.methodCache.get(1039328721);
               if (method == null) {
                  int classIndex = 3 - (ViewConfiguration.getPressedStateDuration() >> 16);
                  char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  Class type = (Class) ReflectionCache.loadClass(classIndex, classKey,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1600);
                  byte base = (byte) -1;
                  byte count = (byte) (base + 1);
                  Object[] name = new Object[1];
                  decodeBytes(base, count, (byte) (count | 0x36), name);
                  method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                  ReflectionCache.methodCache.put(1039328721, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
               Throwable cause = thrown.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw thrown;
            }
            // The fourth helper turns row[second] * 32718 and table[first] into a char that
            // replaces table[second]. The key tables therefore change as decoding proceeds.
            int mixed = row[second] * 32718;
            char other = table[first];
            char swapped;
            try {
               Object[] args = new Object[2];
               args[1] = (int) other;
               args[0] = mixed;
               Object method = ReflectionCache.methodCache.get(447078612);
               if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop()
                        >> 16) + 3, (char) (ImageFormat.getBitsPerPixel(0) + 40749),
                        TextUtils.lastIndexOf("", '0', 0) + 1566);
                  byte base = (byte) -1;
                  byte count = (byte) (base + 1);
                  Object[] name = new Object[1];
                  decodeBytes(base, count, (byte) (count | 0x37), name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methodCache.put(447078612, method);
               }
               swapped = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
               Throwable cause = thrown.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw thrown;
            }
            table[second] = swapped;
            // row[second] takes state.value before it is used, so the update already affects the
            // character produced on this iteration.
            row[second] = state.value;
            int index = state.index;
            char textChar = cipherText[state.index];
            // The XOR of row[second], the cipher character and the three key terms is computed as
            // a long, and the cast to char keeps only its low 16 bits.
            plain[index] = (char) (int) (row[second] ^ textChar ^ (decodeLongKey ^ 0xfcd88c9fe389ca9cL)
                  ^ (int) (decodeIntKey ^ 0xfcd88c9fe389ca9cL)
                  ^ (char) (int) (decodeCharKey ^ 0xfcd88c9fe389ca9cL));
            state.index++;
            int after = decodeCounter + 3;
            decodeParity = after % 128;
            int afterParity = after % 2;
         }
         // The output has exactly cipherText.length characters, one per loop iteration.
         out[0] = new String(plain);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Builds a string of 1 - 2 * count bytes: the first byte comes from start, and each later byte
    * adds the next table entry to the running value. Every call in this class passes count 0, so
    * length is 1 and the loop returns after storing one byte, before it reads table.
    */
   private static void decodeBytes(short base, int count, short start, Object[] out) {
      byte[] table = EMPTY_BYTES;
      int length = 1 - count * 2;
      int value = 122 - start;
      int source = base + 4;
      byte[] result = new byte[length];
      int pos;
      if (table == null) {
         int size;
         length = size = length;
         pos = 0;
         value = source + size;
      } else {
         pos = 0;
      }
      while (true) {
         int next = pos + 1;
         result[pos] = (byte) value;
         source++;
         if (next == length) {
            // The String(byte[], int) constructor uses its second argument as the high byte of
            // every char, so with 0 each byte becomes one char in 0..255.
            out[0] = new String(result, 0);
            return;
         }
         byte delta = table[source];
         pos = next;
         value += delta;
      }
   }

   /**
    * Always throws its argument. The unchecked cast to T lets a checked exception pass without a
    * throws clause, and the return type only lets callers write throw sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
