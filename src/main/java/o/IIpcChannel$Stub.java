/*
 * Describes an MSISDN_INFO request that carries an SMS request id, an FCM token, a timestamp, app
 * and config versions, device identifiers and a mock MSISDN. Its JSON body is the output of
 * toString. toString fills a format pattern, built at run time by decodeString, with all ten
 * fields plus super.toString(). decodeString calls helper methods by reflection, and each helper
 * is looked up once and then cached in ReflectionCache.PlaybackStateCompat$CustomAction under a
 * fixed int key. decodeName builds the helper method names.
 */
package o;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import app.BaseRequest;
import app.EventCatalog;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;

public class IIpcChannel$Stub extends BaseRequest {
   /**
    * Source bytes that decodeName subtracts as deltas; with a single-byte name they are never
    * read.
    */
   public static final byte[] NAME_BYTES = {};
   /**
    * Only NAME_SEED & 7 is used: 121 & 7 = 1, which becomes decodeName's first argument.
    */
   public static final int NAME_SEED = 121;
   private static int decodeSeed = 0;
   private static int decodeState = 1;
   private static int branchSeed = 0;
   private static int branchState = 1;
   /**
    * decodeKey is always XORed with a fixed constant before use and is also passed raw to the
    * per-character helper.
    */
   private static long decodeKey = 1038736911304622199L;
   @SerializedName("smsRequestId")
   protected String smsRequestId;
   @SerializedName("fcmToken")
   protected String fcmToken;
   @SerializedName("requestTimestamp")
   protected String requestTimestamp;
   @SerializedName("appVersion")
   protected String appVersion;
   @SerializedName("configVersion")
   protected String configVersion;
   @SerializedName("imei")
   protected String imei;
   @SerializedName("deviceBrandModel")
   protected String deviceBrandModel;
   @SerializedName("iccid")
   protected String iccid;
   @SerializedName("imsi")
   protected String imsi;
   @SerializedName("mockMsisdn")
   protected String mockMsisdn;

   /**
    * Stores each argument as given, with no null checks, and leaves the inherited base fields to
    * their defaults.
    */
   public IIpcChannel$Stub(String smsRequestId, String fcmToken, String requestTimestamp, String appVersion, String configVersion, String imei, String deviceBrandModel, String iccid, String imsi, String mockMsisdn) {
      this.smsRequestId = smsRequestId;
      this.fcmToken = fcmToken;
      this.requestTimestamp = requestTimestamp;
      this.appVersion = appVersion;
      this.configVersion = configVersion;
      this.imei = imei;
      this.deviceBrandModel = deviceBrandModel;
      this.iccid = iccid;
      this.imsi = imsi;
      this.mockMsisdn = mockMsisdn;
   }

   @Override
   public final EventCatalog.Type getRequestType() {
      int counter = branchState + 91;
      branchSeed = counter % 128;
      int parity = counter % 2;
      EventCatalog.Type type = EventCatalog.Type.MSISDN_INFO;
      parity = branchState + 53;
      branchSeed = parity % 128;
      byte branch;
      if (parity % 2 != 0) {
         branch = 0;
      } else {
         branch = 1;
      }

      if (branch != 1) {
         int length = ((Object[]) null).length;
      }

      return type;
   }

   @Override
   public String toString() {
      int counter = branchState + 95;
      branchSeed = counter % 128;
      int parity = counter % 2;
      Object[] args = new Object[]{this.smsRequestId, this.fcmToken, this.requestTimestamp, this.appVersion, this.configVersion, this.imei, this.deviceBrandModel, this.iccid, this.imsi, this.mockMsisdn, super.toString()};
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      // The signum of the CPU time is -1, 0 or 1, so offset is 2, 1 or 0; a positive CPU time
      // gives offset 0.
      int offset = 1 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1));
      char[] data = {};
      Object[] result = new Object[1];
      decodeString(offset, data, result);
      // The pattern receives eleven arguments: the ten fields in declaration order, followed by
      // the base class's string.
      String text = String.format(((String) result[0]).intern(), args);
      counter = branchState + 47;
      branchSeed = counter % 128;
      parity = counter % 2;
      return text;
   }

   @Override
   public final String toJson() {
      // Returns the toString output unchanged, so the JSON body and the debug string are the same
      // text; each catch simply rethrows.
      try {
         int counter = branchState + 21;
         branchSeed = counter % 128;
         counter = counter % 2;
      } catch (Exception e) {
         throw e;
      }

      String text;
      try {
         text = this.toString();
      } catch (Exception e) {
         throw e;
      }

      try {
         int counter = branchState + 123;
         branchSeed = counter % 128;
         counter = counter % 2;
      } catch (Exception e) {
         throw e;
      }

      return text;
   }

   // Decodes an obfuscated char sequence into out[0].
   private static void decodeString(int offset, char[] data, Object[] out) {
      try {
         // The state object carries the read cursor and the position field between the two
         // reflective helpers.
         monitorTimeout state = new monitorTimeout();
         char[] chars = monitorTimeout.MediaBrowserCompat$CustomActionResultReceiver(decodeKey ^ 0xf17ac0b275acd111L, data, offset);
         // The first four characters act as a key block, so decoding starts at index 4.
         state.read = 4;
         int counter = decodeState + 43;
         decodeSeed = counter % 128;
         int parity = counter % 2;
         // The loop never increments state.read itself; it relies on the second helper, which
         // receives state, to move the cursor.
         while ((state.read < chars.length ? 12 : 44) != 44) {
            int stepCounter = decodeSeed + 123;
            decodeState = stepCounter % 128;
            int stepParity = stepCounter % 2;
            state.RemoteActionCompatParcelizer = state.read - 4;
            int index = state.read;
            // Each character is XORed with one of the four key-block chars chosen by index % 4; at
            // index 6 that is chars[2].
            long mixed = chars[state.read] ^ chars[state.read % 4];
            long position = state.RemoteActionCompatParcelizer;
            long key = decodeKey;
            char decoded;
            try {
               Object[] args = new Object[3];
               args[2] = key;
               args[1] = position;
               args[0] = mixed;
               Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-1162548397);
               if (method == null) {
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  // The class index is the signum of the timeout plus 48; a positive timeout gives
                  // 49.
                  Class type = (Class) ReflectionCache.read((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 48, (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), 1510 - (ViewConfiguration.getLongPressTimeout() >> 16));
                  byte first = (byte) (NAME_SEED & 7);
                  byte second = (byte) (first - 1);
                  Object[] name = new Object[1];
                  decodeName(first, second, (byte) (second - 1), name);
                  method = type.getMethod((String) name[0], long.class, long.class, long.class);
                  ReflectionCache.PlaybackStateCompat$CustomAction.put(-1162548397, method);
               }

               // A reflection failure wraps the real exception, so its cause is rethrown to let
               // callers see the original error.
               decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }

            chars[index] = decoded;
            try {
               Object[] args = new Object[2];
               args[1] = state;
               args[0] = state;
               Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(1319151859);
               if (method == null) {
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  Class type = (Class) ReflectionCache.read((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 2, (char) KeyEvent.keyCodeFromString(""), KeyEvent.normalizeMetaState(0) + 1418);
                  byte zero = (byte) 0;
                  byte same = zero;
                  Object[] name = new Object[1];
                  decodeName(zero, same, (byte) (same - 1), name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.PlaybackStateCompat$CustomAction.put(1319151859, method);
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

         // The result omits the four key-block chars, so its length is chars.length - 4.
         out[0] = new String(chars, 4, chars.length - 4);
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // Builds a reflective member name from NAME_BYTES into out[0].
   private static void decodeName(int valueSeed, int lengthSeed, int offsetSeed, Object[] out) {
      int value = valueSeed * 4 + 102;
      byte[] source = NAME_BYTES;
      // The name length is 1 - lengthSeed * 2, so a lengthSeed of 0 gives a one-byte name that is
      // returned before NAME_BYTES is read.
      int length = 1 - lengthSeed * 2;
      int position = offsetSeed + 4;
      byte[] bytes = new byte[length];
      int written;
      if (source == null) {
         value += -length;
         written = 0;
      } else {
         written = 0;
      }

      while (true) {
         position++;
         bytes[written] = (byte) value;
         if (++written == length) {
            out[0] = new String(bytes, 0);
            return;
         }

         // Each following byte equals the previous one minus the next source byte.
         value += -source[position];
      }
   }

   /**
    * The cast to T is erased, so any Throwable, checked ones included, escapes without a throws
    * clause. The return type lets callers write throw rethrow(e), and the method never returns
    * normally.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
