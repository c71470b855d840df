/*
 * Applies a remote reply to the shared Binder taken from ResourceHolder. notifyBuilder copies a
 * status payload's device status, expiry time and remaining attempts into it. notifyPair maps an
 * action string to a state on the same binder. Every string constant the class needs, including
 * its tag, is produced at runtime by decodeString. decodeString calls two static methods found by
 * reflection and cached in ReflectionCache, so lookup happens once per process. The static
 * counters are rewritten on each call, always modulo 128, and their parity only chooses between
 * branches.
 */
package o;

import app.BaseResponse;

import app.EventCatalog;

import android.content.Context;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

public final class ResultReplyHandler extends RemoteReplyHandler {
   /**
    * Key for decodeString: XOR-ed with a constant before the initial decode, then passed unchanged
    * as the third argument of the per-character method.
    */
   private static long decodeSeed = -6996351244722215282L;
   /**
    * Counter pair used by decodeString; each update stores (other + constant) % 128, keeping
    * values in 0..127.
    */
   private static int decodeIndexB = 1;
   private static int decodeIndexA = 0;
   /**
    * Used by decodeName as its byte table; because it is empty, decodeName works only when it
    * produces a single byte.
    */
   public static final byte[] EMPTY_BYTES = new byte[]{};
   public static final int DECODE_MASK = 85;
   /**
    * Counter pair used by the notify methods, updated the same way as the decode counters.
    */
   private static int toggleB = 1;
   private static int toggleA = 0;

   /**
    * Hands all arguments to the parent, then decodes this handler's tag. Color.rgb(0, 0, 0) is
    * 0xFF000000, that is -16777216, so the seed passed is -16777215 + 16777216 = 1.
    */
   public ResultReplyHandler(EventCatalog.Type callback, String key, String value, ConfigActionSet actionSet, Context context) {
      super(callback, key, value, actionSet, context);

      char[] encoded;
      Object[] decoded;
      decodeString(
         -16777215 - Color.rgb(0, 0, 0),
         encoded = new char[]{},
         decoded = new Object[1]
      );
      // Interning makes equal decoded strings share one instance.
      this.tag = ((String)decoded[0]).intern();
   }

   @Override
   public final void notifyBuilder(BaseResponse data) {
      BackPerformPayloadHolder holder = (BackPerformPayloadHolder)data;
      BackPerformPayloadHolder.StatusPayload payload = holder.payloadHolder();
      Binder binder = ResourceHolder.getInstance().getBinder();
      Boolean flag = payload.success();
      // Boolean.TRUE.equals tolerates a null flag. This branch only advances the counters and does
      // not touch the binder.
      if ((!Boolean.TRUE.equals(flag) ? 37 : 99) != 99) {
         int counter = toggleB + 5;
         toggleA = counter % 128;
         if ((counter % 2 != 0 ? 1 : 0) != 0) {
            String currentLabel = this.tag;
            View.MeasureSpec.getMode(1);
         } else {
            String currentLabel = this.tag;
            View.MeasureSpec.getMode(0);
         }
         int next = toggleA + 51;
         toggleB = next % 128;
         int parity = next % 2;
      }
      // TextUtils.isEmpty rejects both null and "", so an empty status never overwrites the stored
      // state.
      String state = payload.deviceStatus();
      if (!TextUtils.isEmpty(state)) {
         int counter = toggleA + 65;
         toggleB = counter % 128;
         if (counter % 2 == 0) {
            binder.setState(state);
            // always throws NullPointerException
            int length = ((Object[]) null).length;
         } else {
            binder.setState(state);
         }
      }

      // The remaining time is in seconds. It becomes an absolute epoch-millisecond deadline stored
      // as a string, e.g. 30 gives currentTimeMillis() + 30000.
      Number validity = payload.remainingTime();
      if ((validity != null ? 1 : 0) == 1) {
         int counter = toggleB + 85;
         toggleA = counter % 128;
         long validUntil;
         if (counter % 2 != 0) {
            String currentLabel = this.tag;
            // always throws ArrayIndexOutOfBoundsException
            (new Object[0])[0] = validity;
            CdmaCellLocation.convertQuartSecToDecDegrees(0);
            validUntil = System.currentTimeMillis() * TimeUnit.SECONDS.toMillis(validity.intValue());
         } else {
            String currentLabel = this.tag;
            CdmaCellLocation.convertQuartSecToDecDegrees(0);
            validUntil = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(validity.intValue());
         }
         binder.setValidUntil(String.valueOf(validUntil));
      }

      Integer number;
      // The attempt count is stored as its decimal text, e.g. 3 becomes "3".
      if (((number = payload.remainingAttempts()) != null ? 78 : 31) == 78) {
         String currentLabel = this.tag;
         Color.argb(0, 0, 0, 0);
         binder.setNumber(String.valueOf(number));
      }
   }

   @Override
   public final void notifyPair(String action, String value) {
      int counter = toggleB + 59;
      toggleA = counter % 128;
      int parity = counter % 2;
      String currentLabel = this.tag;
      View.MeasureSpec.makeMeasureSpec(0, 0);
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      char[] encoded;
      Object[] decoded;
      // The seed is the sign of the zoom-controls timeout: 1 for a positive timeout.
      decodeString(
         zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1),
         encoded = new char[]{},
         decoded = new Object[1]
      );
      if ((((String)decoded[0]).intern().equals(action) ? 0 : 1) != 0) {
         char[] otherEncoded;
         Object[] otherDecoded;
         decodeString((android.os.Process.myTid() >> 22) + 1, otherEncoded = new char[]{}, otherDecoded = new Object[1]);
         if ((((String)otherDecoded[0]).intern().equals(action) ? 15 : 78) == 15) {
            Binder binder = ResourceHolder.getInstance().getBinder();
            char[] stateEncoded;
            Object[] stateDecoded;
            decodeString(1 - KeyEvent.keyCodeFromString(""), stateEncoded = new char[]{}, stateDecoded = new Object[1]);
            binder.setState(((String)stateDecoded[0]).intern());
         }
         return;
      }
      int next = toggleB + 99;
      toggleA = next % 128;
      int nextParity = next % 2;
      Binder binder = ResourceHolder.getInstance().getBinder();
      char[] stateEncoded;
      Object[] stateDecoded;
      // makeMeasureSpec(0, 0) is 0, so this seed is 1.
      decodeString(1 - View.MeasureSpec.makeMeasureSpec(0, 0), stateEncoded = new char[]{}, stateDecoded = new Object[1]);
      binder.setState(((String)stateDecoded[0]).intern());
   }

   // decodes an encoded string through reflectively loaded helpers
   private static void decodeString(int seed, char[] encoded, Object[] out) {
      try {
         Timeout state = new Timeout();
         // The first four decoded chars act as a header. They are XOR-mixed into the rest and
         // dropped from the result.
         char[] chars = monitorTimeout.decode(decodeSeed ^ 0xf17ac0b275acd111L, encoded, seed);
         state.index = 4;
         int counter = decodeIndexA + 3;
         decodeIndexB = counter % 128;
         int parity = counter % 2;
         // Characters from index 4 onward are replaced one at a time. The loop reads only
         // state.index, and only the second reflective call receives state. That call must
         // therefore advance it, or the loop would not end.
         while ((state.index < chars.length ? 0 : 1) != 1) {
            state.offset = state.index - 4;
            int position = state.index;
            // Mixes each char with the header char at the same position modulo 4, e.g. index 6
            // uses chars[2].
            long mixed = chars[state.index] ^ chars[state.index % 4];
            long offset = state.offset;
            long key = decodeSeed;
            char decodedChar;
            try {
               Object[] args = new Object[3];
               args[2] = key;
               args[1] = offset;
               args[0] = mixed;
               // The reflected method is cached under a fixed key. The class load and name decode
               // below run only when the cache has no entry.
               Object method = ReflectionCache.methods.get(-1162548397);
               if (method == null) {
                  long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                  Class type = (Class)ReflectionCache.loadClass(
                     (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 49,
                     (char)(ViewConfiguration.getEdgeSlop() >> 16),
                     MotionEvent.axisFromString("") + 1511
                  );
                  byte first = (byte)0;
                  byte second = (byte)(first + 1);
                  Object[] name = new Object[1];
                  decodeName(first, second, (byte)(second - 1), name);
                  method = type.getMethod((String)name[0], long.class, long.class, long.class);
                  ReflectionCache.methods.put(-1162548397, method);
               }
               decodedChar = (Character)((Method)method).invoke(null, args);
            } catch (Throwable thrown) {
               // Reflection wraps the target's exception; the cause is rethrown so callers see the
               // original error.
               Throwable cause = thrown.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw thrown;
            }
            chars[position] = decodedChar;
            try {
               Object[] args = new Object[2];
               args[1] = state;
               args[0] = state;
               Object method = ReflectionCache.methods.get(1319151859);
               if (method == null) {
                  int classSeed = TextUtils.lastIndexOf("", '0', 0) + 4;
                  float complexToFloat = TypedValue.complexToFloat(0);
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  Class type = (Class)ReflectionCache.loadClass(
                     classSeed,
                     (char)(complexToFloat > 0.0F ? 1 : (complexToFloat == 0.0F ? 0 : -1)),
                     (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)) + 1417
                  );
                  byte first = (byte)0;
                  byte second = (byte)first;
                  Object[] name = new Object[1];
                  decodeName(first, second, (byte)second, name);
                  method = type.getMethod((String)name[0], Object.class, Object.class);
                  ReflectionCache.methods.put(1319151859, method);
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
         // Drops the four header chars. A decoded array shorter than four chars makes this
         // constructor throw.
         String text = new String(chars, 4, chars.length - 4);
         int next = decodeIndexA + 39;
         decodeIndexB = next % 128;
         int nextParity = next % 2;
         out[0] = text;
      } catch (Throwable thrown) {
         // Rethrows any failure unchanged and without a checked declaration.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Builds a byte string whose first byte is valueSeed * 4 + 102 and whose later bytes each add
    * table[index]. The length is lengthSeed * 2 + 1. Both callers pass lengthSeed 0, so length is
    * 1 and the table is never read. The call with valueSeed 1 yields the single byte 106, and the
    * call with 0 yields 102.
    */
   private static void decodeName(int indexSeed, short valueSeed, short lengthSeed, Object[] out) {
      int index = 4 - indexSeed * 3;
      int value = valueSeed * 4 + 102;
      byte[] table = EMPTY_BYTES;
      int length = lengthSeed * 2 + 1;
      byte[] bytes = new byte[length];
      int position = -1;
      int last = length - 1;
      if (table == null) {
         value = index + last;
         index++;
         position = -1;
      }

      while (true) {
         position++;
         bytes[position] = (byte)value;
         if (position == last) {
            // The high-byte constructor with 0 maps each byte straight to a char with the same low
            // 8 bits.
            out[0] = new String(bytes, 0);
            return;
         }

         value += table[index];
         index++;
      }
   }

   // rethrows a checked throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
