/*
 * Holds one transaction result that Gson fills from JSON. The @SerializedName annotations pick the
 * key for each field, and each field has a getter. toString builds a labelled dump of all fields.
 * It gets each label at run time from decodeIndexed or decodeWithFlag. Both routines pass each
 * char through static methods looked up by reflection, keep those methods in
 * ReflectionCache.methodCache, and return the String in a one-element out array. decodeBytes
 * builds the method names for some of those lookups. The static int fields are counters that the
 * getters, toString and the decoders change on every call, and all instances share them.
 */
package core;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Method;
import o.DecodeState3;
import o.IndexHolder;
import o.ReflectionCache;

public class TransactionResult {
   public static final int keyLength = 49;
   /**
    * Byte source that decodeBytes walks to build method names. It is set once, at the end of the
    * static initializer.
    */
   public static final byte[] encodedData;
   /**
    * cursorA and cursorB are advanced only by the decode routines. Each write takes the other
    * cursor plus a constant, modulo 128, so both stay in 0..127.
    */
   private static int cursorA;
   private static int cursorB;
   /**
    * stateCounter and stateSequence are advanced by the getters and toString. Each is written from
    * the other or itself plus a constant, modulo 128, so the next call starts from whatever the
    * last call left.
    */
   private static int stateCounter;
   private static int stateSequence;
   /**
    * Passed as the second argument to the per-char transform in decodeWithFlag.
    */
   private static int seedValue;
   /**
    * Passed as the third argument to the per-value transform in decodeIndexed.
    */
   private static long seedLong;
   @SerializedName("balanceAmount")
   private String balanceAmount;
   @SerializedName("details")
   private String details;
   @SerializedName("accountNo")
   private String accountNo;
   @SerializedName("completionTime")
   private String completionTime;
   @SerializedName("currency")
   private String currency;
   @SerializedName("currentBalance")
   private String currentBalance;
   @SerializedName("identityPublicName")
   private String identityPublicName;
   @SerializedName("accountType")
   private String accountType;
   @SerializedName("receiptNumber")
   private String receiptNumber;
   @SerializedName("addresseeName")
   private String addresseeName;
   @SerializedName("addresseeCode")
   private String addresseeCode;
   @SerializedName("isReversible")
   private Boolean reversible;
   /**
    * decodeIndexed reads this array from index start for count chars. start + count must not
    * exceed its length, or an ArrayIndexOutOfBoundsException escapes.
    */
   private static char[] encodedChars = new char[]{};

   // Throws any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the throwable goes up unchanged, checked or not.
      // The RuntimeException return type only lets callers write throw rethrow(e) so the compiler
      // sees the method end.
      throw (T) thrown;
   }

   public final String getBalanceAmount() {
      // The counter updates never change the result. For example, with stateCounter 0,
      // stateSequence becomes 97, then 23 after the read.
      int next = stateCounter + 97;
      stateSequence = next % 128;
      int parity = next % 2;
      // Returns the field as stored, so it is null when the JSON had no balanceAmount key.
      String result = this.balanceAmount;
      next = stateCounter + 23;
      stateSequence = next % 128;
      int parity2 = next % 2;
      return result;
   }

   public final String getDetails() {
      int next = stateCounter + 71;
      stateSequence = next % 128;
      String result;
      if (next % 2 == 0) {
         result = this.details;
         ((TransactionResult) null).superHashCode();
      } else {
         result = this.details;
      }

      // This trailing update writes stateCounter from stateSequence, so the two counters feed each
      // other across calls.
      next = stateSequence + 125;
      stateCounter = next % 128;
      int parity = next % 2;
      return result;
   }

   public final String getAccountNo() {
      int next = stateCounter + 119;
      stateSequence = next % 128;
      int parity = next % 2;
      String result = this.accountNo;
      // Updates stateCounter after the field has already been read, so the value returned is not
      // affected.
      next = stateSequence + 99;
      stateCounter = next % 128;
      if (next % 2 != 0) {
         int length = ((Object[]) null).length;
      }

      return result;
   }

   public final String getCompletionTime() {
      // Starts from stateSequence rather than stateCounter. Getters differ in which counter they
      // read and write.
      int next = stateSequence + 87;
      stateCounter = next % 128;
      String result;
      if (next % 2 != 0) {
         result = this.completionTime;
         ((TransactionResult) null).superHashCode();
      } else {
         result = this.completionTime;
      }

      return result;
   }

   public final String getCurrency() {
      int next = stateSequence + 65;
      stateCounter = next % 128;
      if (next % 2 == 0) {
         return this.currency;
      }

      String result = this.currency;
      int quotient = 45 / 0;
      return result;
   }

   public final String getCurrentBalance() {
      int next = stateSequence + 99;
      stateCounter = next % 128;
      int parity = next % 2;
      // Both counter updates here key off stateCounter and write stateSequence. For example,
      // stateSequence 0 gives stateCounter 99, then stateSequence 62.
      String result = this.currentBalance;
      next = stateCounter + 91;
      stateSequence = next % 128;
      int parity2 = next % 2;
      return result;
   }

   public final String getIdentityPublicName() {
      int next = stateSequence + 17;
      stateCounter = next % 128;
      int parity = next % 2;
      String result = this.identityPublicName;
      next = stateCounter + 81;
      stateSequence = next % 128;
      if (next % 2 == 0) {
         ((TransactionResult) null).superHashCode();
      }

      return result;
   }

   public final String getAccountType() {
      int next = stateCounter + 113;
      stateSequence = next % 128;
      int parity = next % 2;
      // Both updates start from stateCounter, so the first write to stateSequence is overwritten
      // before the method returns.
      String result = this.accountType;
      next = stateCounter + 123;
      stateSequence = next % 128;
      int parity2 = next % 2;
      return result;
   }

   public final String getReceiptNumber() {
      int next = stateCounter + 31;
      stateSequence = next % 128;
      String result;
      if (next % 2 == 0) {
         result = this.receiptNumber;
         ((TransactionResult) null).superHashCode();
         return result;
      }

      result = this.receiptNumber;
      return result;
   }

   public final String getAddresseeName() {
      int next = stateCounter + 91;
      stateSequence = next % 128;
      String result;
      if (next % 2 != 0) {
         result = this.addresseeName;
      } else {
         result = this.addresseeName;
         int quotient = 92 / 0;
      }

      return result;
   }

   public final String getAddresseeCode() {
      int next = stateSequence + 35;
      // The two updates write both counters, so this getter changes stateCounter and
      // stateSequence.
      stateCounter = next % 128;
      String result;
      if (next % 2 != 0) {
         result = this.addresseeCode;
         ((TransactionResult) null).superHashCode();
      } else {
         result = this.addresseeCode;
      }

      next = stateCounter + 25;
      stateSequence = next % 128;
      if (next % 2 == 0) {
         int length = ((Object[]) null).length;
      }

      return result;
   }

   public final Boolean getReversible() {
      int next = stateCounter + 67;
      stateSequence = next % 128;
      Boolean result;
      if (next % 2 == 0) {
         result = this.reversible;
         ((TransactionResult) null).superHashCode();
      } else {
         result = this.reversible;
      }

      return result;
   }

   @Override
   public String toString() {
      // Each block below computes the arguments for one label from platform calls with fixed
      // inputs. It then decodes the label into decoded[0], interns it, and appends the label
      // followed by one field.
      StringBuilder builder = new StringBuilder();
      // View.resolveSize(0, 0) yields 0 and the converted degrees are 0.0, so the sign term is 0.
      // PointF.length(0, 0) is 0.0. This gives rotation 5, offset 218, length 14.
      int rotation = View.resolveSize(0, 0) + 5;
      double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      int offset = 218 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
      float pointLength = PointF.length(0.0F, 0.0F);
      int length = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 14;
      Object[] decoded = new Object[1];
      decodeWithFlag(false, new char[]{}, rotation, offset, length, decoded);
      // StringBuilder.append writes "null" for a null field, so a missing JSON value shows as the
      // text null rather than throwing.
      builder.append(((String) decoded[0]).intern()).append(this.balanceAmount);

      rotation = 3 - (android.os.Process.myTid() >> 22);
      float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      offset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 211;
      // TextUtils.getCapsMode on an empty string has no caps flags, so length here is 9.
      length = TextUtils.getCapsMode("", 0, 0) + 9;
      decoded = new Object[1];
      decodeWithFlag(true, new char[]{}, rotation, offset, length, decoded);
      builder.append(((String) decoded[0]).intern()).append(this.details);

      // uptimeMillis counts from boot, so on a running device its sign is 1. That gives count 11
      // and start 0. lastIndexOf finds no '0' in "" and returns -1, so key is 0.
      long uptime = SystemClock.uptimeMillis();
      int count = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 10;
      char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
      uptime = SystemClock.uptimeMillis();
      int start = 1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
      decoded = new Object[1];
      decodeIndexed(count, key, start, decoded);
      builder.append(((String) decoded[0]).intern()).append(this.accountNo);

      rotation = 14 - (ViewConfiguration.getScrollBarSize() >> 8);
      // indexOf("", "", 0) matches at 0, so offset is 217.
      offset = TextUtils.indexOf("", "", 0) + 217;
      length = ImageFormat.getBitsPerPixel(0) + 17;
      decoded = new Object[1];
      decodeWithFlag(false, new char[]{}, rotation, offset, length, decoded);
      builder.append(((String) decoded[0]).intern()).append(this.completionTime);

      long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
      count = (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 11;
      long realtimeNanos = SystemClock.elapsedRealtimeNanos();
      key = (char) (1 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1));
      start = Color.red(0) + 11;
      decoded = new Object[1];
      decodeIndexed(count, key, start, decoded);
      builder.append(((String) decoded[0]).intern()).append(this.currency);

      count = ExpandableListView.getPackedPositionType(0L) + 16;
      long threadTime = SystemClock.currentThreadTimeMillis();
      // currentThreadTimeMillis is not negative, so the comparison with -1 yields 1 and key is
      // 7017.
      key = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 7016);
      // Thread priority lies in -20..19, so priority + 20 is in 0..39 and shifting right by 6
      // gives 0. start is therefore 21.
      start = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 21;
      decoded = new Object[1];
      decodeIndexed(count, key, start, decoded);
      builder.append(((String) decoded[0]).intern()).append(this.currentBalance);

      rotation = 16 - (ViewConfiguration.getTapTimeout() >> 16);
      offset = 215 - MotionEvent.axisFromString("");
      length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 20;
      decoded = new Object[1];
      decodeWithFlag(false, new char[]{}, rotation, offset, length, decoded);
      builder.append(((String) decoded[0]).intern()).append(this.identityPublicName);

      count = 13 - (ViewConfiguration.getJumpTapTimeout() >> 16);
      float complexValue = TypedValue.complexToFloat(0);
      key = (char) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
      start = 37 - ExpandableListView.getPackedPositionGroup(0L);
      decoded = new Object[1];
      decodeIndexed(count, key, start, decoded);
      builder.append(((String) decoded[0]).intern()).append(this.accountType);

      count = MotionEvent.axisFromString("") + 16;
      key = (char) (59382 - TextUtils.indexOf("", "", 0, 0));
      uptime = SystemClock.uptimeMillis();
      // The same uptime sign trick as above makes start 50.
      start = 51 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
      decoded = new Object[1];
      decodeIndexed(count, key, start, decoded);
      builder.append(((String) decoded[0]).intern()).append(this.receiptNumber);

      count = 15 - Color.green(0);
      key = (char) (49993 - View.MeasureSpec.getMode(0));
      start = 65 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
      decoded = new Object[1];
      decodeIndexed(count, key, start, decoded);
      builder.append(((String) decoded[0]).intern()).append(this.addresseeName);

      count = TextUtils.indexOf("", "", 0, 0) + 15;
      key = (char) (2228 - Color.red(0));
      start = KeyEvent.getDeadChar(0, 0) + 80;
      decoded = new Object[1];
      decodeIndexed(count, key, start, decoded);
      builder.append(((String) decoded[0]).intern()).append(this.addresseeCode);

      long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
      // The packed position for group 0 is compared only by sign to build count. getMode(0) gives
      // key 0.
      count = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 14;
      key = (char) View.MeasureSpec.getMode(0);
      int indexOf = TextUtils.indexOf("", '0', 0);
      decoded = new Object[1];
      decodeIndexed(count, key, 94 - indexOf, decoded);
      // append(Object) turns the Boolean into true, false or null. The builder is finished here,
      // so the counter step below cannot change the result.
      String result = builder.append(((String) decoded[0]).intern()).append(this.reversible).toString();

      int next = stateCounter + 125;
      stateSequence = next % 128;
      if (next % 2 == 0) {
         ((TransactionResult) null).superHashCode();
      }

      return result;
   }

   // Decodes a string from encodedChars into out[0].
   private static void decodeIndexed(int count, char key, int start, Object[] out) {
      try {
         // holder.index drives both loops. Neither loop increments it directly; the reflectively
         // invoked method at the end of each iteration, called with holder, is what advances it.
         // The loops depend on that call to terminate.
         IndexHolder holder = new IndexHolder();
         // One long per output char, filled in the first pass and narrowed in the second.
         long[] values = new long[count];
         holder.index = 0;

         while (holder.index < count) {
            int next = cursorB + 117;
            cursorA = next % 128;
            int parity = next % 2;
            // Captured before the reflective calls, because the last call of the iteration changes
            // holder.index.
            int slot = holder.index;
            // The source char comes from encodedChars at start + index, so each label uses its own
            // window of the shared array.
            char encoded = encodedChars[start + holder.index];
            long expanded;
            try {
               Object[] args = {(int) encoded};
               // The Method is looked up once per process. On a miss, the owner class comes from
               // ReflectionCache.loadClass and the name from decodeBytes. The result is then
               // cached under the same fixed key, so later chars and calls skip the lookup.
               Object method = ReflectionCache.methodCache.get(45042844);
               if (method == null) {
                  Class owner = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L) + 3,
                        (char) Color.alpha(0), 1571 - (KeyEvent.getMaxKeyCode() >> 16));
                  byte base = (byte) 2;
                  byte shifted = (byte) (base - 3);
                  Object[] name = new Object[1];
                  decodeBytes(base, shifted, (byte) (shifted + 1), name);
                  method = owner.getMethod((String) name[0], int.class);
                  ReflectionCache.methodCache.put(45042844, method);
               }

               expanded = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }

            // The mixing step combines the expanded value, the char position, seedLong and key.
            // Each position can therefore map the same source char to a different result.
            long step = holder.index;
            long seed = seedLong;
            long mixed;
            try {
               Object[] args = new Object[4];
               args[3] = (int) key;
               args[2] = seed;
               args[1] = step;
               args[0] = expanded;
               Object method = ReflectionCache.methodCache.get(1271561666);
               if (method == null) {
                  long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  Class owner = (Class) ReflectionCache.loadClass(
                        4 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
                        (char) (10170 - TextUtils.indexOf("", '0')), TextUtils.indexOf("", "", 0) + 1272);
                  byte base = (byte) 0;
                  byte shifted = (byte) (base - 1);
                  Object[] name = new Object[1];
                  decodeBytes(base, shifted, (byte) (shifted + 1), name);
                  method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                  ReflectionCache.methodCache.put(1271561666, method);
               }

               mixed = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }

            // Stored under the index captured before the calls, not the current holder.index.
            values[slot] = mixed;
            try {
               Object[] args = new Object[2];
               args[1] = holder;
               args[0] = holder;
               // Uses the same cache key as the second loop, so whichever loop runs first
               // populates it for both.
               Object method = ReflectionCache.methodCache.get(-214946341);
               if (method == null) {
                  long uptime = SystemClock.uptimeMillis();
                  double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  method = ((Class) ReflectionCache.loadClass((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 25,
                        (char) (26878 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1812))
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

         // The second pass keeps only the low 16 bits of each long. For example, 65601 becomes
         // char 65.
         char[] chars = new char[count];
         // Reset so the second pass walks the same positions from 0.
         holder.index = 0;

         while (holder.index < count) {
            int next = cursorA + 89;
            cursorB = next % 128;
            int parity = next % 2;
            chars[holder.index] = (char) (int) values[holder.index];
            try {
               Object[] args = new Object[2];
               args[1] = holder;
               args[0] = holder;
               Object method = ReflectionCache.methodCache.get(-214946341);
               if (method == null) {
                  int classIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 26;
                  long uptime = SystemClock.uptimeMillis();
                  method = ((Class) ReflectionCache.loadClass(classIndex,
                        (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 26877),
                        Color.alpha(0) + 1812)).getMethod("", Object.class, Object.class);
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

         // Results are returned through out[0] because the method is void.
         out[0] = new String(chars);
      } catch (Throwable thrown) {
         // Any throwable from the loops, including reflection failures, leaves unchanged through
         // rethrow.
         throw rethrow(thrown);
      }
   }

   // Decodes the given chars into out[0], optionally rotated and reversed.
   private static void decodeWithFlag(boolean reverse, char[] source, int rotation, int offset, int length, Object[] out) {
      try {
         // state carries index, value and rotation, and is the object the reflective step method
         // advances.
         DecodeState3 state = new DecodeState3();
         // source must hold at least length chars, since each index up to length - 1 is read.
         char[] decoded = new char[length];
         state.index = 0;

         while (state.index < length) {
            int next = cursorA + 77;
            cursorB = next % 128;
            int parity = next % 2;
            state.value = source[state.index];
            // Adds offset to the source char before the transform. For example, offset 218 and
            // source char 5 give 223.
            decoded[state.index] = (char) (offset + state.value);
            int position = state.index;
            char current = decoded[position];
            int seed = seedValue;
            char mixed;
            try {
               Object[] args = new Object[2];
               args[1] = seed;
               args[0] = (int) current;
               // Cached under its own key. On a miss, the name is looked up directly and the call
               // takes the char and seedValue as two ints.
               Object method = ReflectionCache.methodCache.get(1275234762);
               if (method == null) {
                  method = ((Class) ReflectionCache.loadClass(14 - TextUtils.lastIndexOf("", '0'),
                        (char) (-1 - android.os.Process.getGidForName("")),
                        (KeyEvent.getMaxKeyCode() >> 16) + 1838)).getMethod("", int.class, int.class);
                  ReflectionCache.methodCache.put(1275234762, method);
               }

               mixed = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }

            // The transformed char replaces the offset char at the same position.
            decoded[position] = mixed;
            try {
               Object[] args = new Object[2];
               args[1] = state;
               args[0] = state;
               // This step method is what moves state.index forward. The same cache key is reused
               // in the reversing loop below.
               Object method = ReflectionCache.methodCache.get(-682232408);
               if (method == null) {
                  Class owner = (Class) ReflectionCache.loadClass(3 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        (char) Color.green(0), 1248 - Color.argb(0, 0, 0, 0));
                  byte base = (byte) -1;
                  Object[] name = new Object[1];
                  decodeBytes((byte) 23, base, (byte) (base + 1), name);
                  method = owner.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methodCache.put(-682232408, method);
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

         // Rotates left by rotation positions. For length 5 and rotation 2, abcde becomes cdeab,
         // because copy[0..1] move to the end and copy[2..4] to the front. rotation must not
         // exceed length, or arraycopy throws. Zero or a negative value skips the step.
         if (rotation > 0) {
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
            System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
            int next = cursorA + 5;
            cursorB = next % 128;
            int parity = next % 2;
         }

         if (reverse) {
            int next = cursorA + 15;
            cursorB = next % 128;
            int parity = next % 2;
            char[] reversed;
            if (parity == 0) {
               reversed = new char[length];
               state.index = 1;
            } else {
               reversed = new char[length];
               state.index = 0;
            }

            while (state.index < length) {
               // Mirrors the position. With length 5, index 0 takes decoded[4] and index 4 takes
               // decoded[0].
               reversed[state.index] = decoded[length - state.index - 1];
               try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methodCache.get(-682232408);
                  if (method == null) {
                     Class owner = (Class) ReflectionCache.loadClass(3 - View.MeasureSpec.getMode(0),
                           (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                           KeyEvent.keyCodeFromString("") + 1248);
                     byte base = (byte) -1;
                     Object[] name = new Object[1];
                     decodeBytes((byte) 23, base, (byte) (base + 1), name);
                     method = owner.getMethod((String) name[0], Object.class, Object.class);
                     ReflectionCache.methodCache.put(-682232408, method);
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

            next = cursorB + 25;
            cursorA = next % 128;
            parity = next % 2;
            // The reversed array replaces decoded, so the rotation above is applied before the
            // reversal.
            decoded = reversed;
         }

         // Only the final array after the optional rotation and reversal becomes the result.
         out[0] = new String(decoded);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Decodes a method name from encodedData into out[0].
   private static void decodeBytes(short nameOffset, short start, int lengthFactor, Object[] out) {
      // Output length is 1 - 4 * lengthFactor. A factor of 0 gives 1 byte and -1 gives 5. A
      // positive factor makes the length negative, and array creation then throws.
      int length = 1 - lengthFactor * 4;
      // Reading starts at start + 5, because position is incremented before each read.
      int position = start + 4;
      // The first output byte is 121 - nameOffset. Each later byte is the previous one minus the
      // next data byte.
      int current = 121 - nameOffset;
      byte[] data = encodedData;
      byte[] result = new byte[length];
      int written;
      if (data == null) {
         current += -length;
         written = 0;
      } else {
         written = 0;
      }

      while (true) {
         position++;
         int nextWritten = written + 1;
         result[written] = (byte) current;
         // The loop stops as soon as length bytes are written. For a length of 1, no data byte is
         // read.
         if (nextWritten == length) {
            // This String(byte[], int hibyte) constructor uses hibyte 0, so each char is the
            // byte's unsigned value, from 0 to 255.
            out[0] = new String(result, 0);
            return;
         }

         current += -data[position];
         written = nextWritten;
      }
   }

   private int superHashCode() {
      // Returns Object's identity hash code for this instance, not a hash based on its fields.
      return super.hashCode();
   }

   static {
      // Starting values for the four counters. They are set once per class load and then only
      // changed by method calls.
      cursorA = 0;
      cursorB = 1;
      stateCounter = 0;
      stateSequence = 1;
      // Fixed seeds read by the two decoders on every char.
      seedValue = 1972952927;
      seedLong = 3948917545454722914L;
      encodedData = new byte[0];
   }
}
