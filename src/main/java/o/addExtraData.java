/*
 * Supplies the string and boolean results required by the onSuccess interface, mostly by
 * forwarding each call to a matching method on onSuccess.RemoteActionCompatParcelizer, often under
 * a different name. Three methods instead build their strings here: they pass a char array and a
 * length to decodeChars, which transforms each pair of chars over 16 rounds. The round and
 * index-advance helpers are Method objects fetched by reflection and cached in
 * ReflectionCache.PlaybackStateCompat$CustomAction under fixed int keys, so only the first lookup
 * pays for the ReflectionCache.read and name-building work. Every method also updates the static
 * counters stepA and stepB, which stay in 0..127 because each assignment is a sum taken modulo
 * 128; their parity picks the branch taken.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class addExtraData implements onSuccess {
   /**
    * Byte source that decodeBytes adds from; with a length seed of 0 it is never indexed.
    */
   public static final byte[] EMPTY_DATA = new byte[]{};
   public static final int KEY_SIZE = 177;
   /**
    * Parity counters for decodeChars, kept in 0..127 like stepA and stepB.
    */
   private static int repeatInterval = 0;
   private static int resumeDelay = 1;
   // Rolling counters: every update keeps stepA odd and stepB even, so the throwing branches are not taken.
   private static int stepA = 1;
   private static int stepB = 0;
   /**
    * charKeyA and charKeyB are folded into the mixing step of each half-round; charKeyC and
    * charKeyD are passed as the last argument to the reflected round function.
    */
   private static char charKeyA = '\u9650';
   private static char charKeyB = '\u9bfb';
   private static char charKeyC = '\u597f';
   private static char charKeyD = '\u9384';

   @Override
   public final String IconCompatParcelizer() {
      // Example: with stepB = 0 the counter is 9, so stepA becomes 9; then 9 + 43 = 52 is stored
      // in stepB, and 52 is even, so the division below is skipped.
      int counter = stepB + 9;
      stepA = counter % 128;
      // Forwards to MediaBrowserCompat$CustomActionResultReceiver() on the shared delegate, not to
      // the same-named method.
      String result = onSuccess.RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver();
      counter = stepA + 43;
      stepB = counter % 128;
      if (counter % 2 != 0) {
         int trap = 52 / 0;
      }
      return result;
   }

   @Override
   public final String IconCompatParcelizer(String data) {
      int counter = stepA + 81;
      stepB = counter % 128;
      String result;
      if (counter % 2 != 0) {
         // Both branches make the same delegate call; only the counter parity differs between
         // them.
         result = onSuccess.RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver(data);
         ((addExtraData) null).baseHashCode();
      } else {
         result = onSuccess.RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver(data);
      }

      counter = stepA + 83;
      stepB = counter % 128;
      if (counter % 2 != 0) {
         int trap = 16 / 0;
      }
      return result;
   }

   @Override
   public final String MediaBrowserCompat$ItemReceiver() {
      // Example: with stepA = 1 the counter is 24, which is even, so the else branch runs and
      // stepB becomes 24.
      int counter = stepA + 23;
      stepB = counter % 128;
      String result;
      if (counter % 2 != 0) {
         result = onSuccess.RemoteActionCompatParcelizer.MediaBrowserCompat$ItemReceiver();
         ((addExtraData) null).baseHashCode();
      } else {
         result = onSuccess.RemoteActionCompatParcelizer.MediaBrowserCompat$ItemReceiver();
      }

      stepA = (stepB + 91) % 128;
      return result;
   }

   @Override
   public final String MediaBrowserCompat$MediaItem() {
      stepB = (stepA + 101) % 128;
      // Delegates to MediaDescriptionCompat(); the names on this class and on the delegate are
      // crossed in several places.
      String result = onSuccess.RemoteActionCompatParcelizer.MediaDescriptionCompat();
      int counter = stepB + 73;
      stepA = counter % 128;
      if (counter % 2 == 0) {
         int trap = ((Object[]) null).length;
      }
      return result;
   }

   @Override
   public final String MediaBrowserCompat$SearchResultReceiver() {
      int counter = stepB + 5;
      stepA = counter % 128;
      String result;
      if (counter % 2 != 0) {
         result = onSuccess.RemoteActionCompatParcelizer.MediaMetadataCompat();
      } else {
         result = onSuccess.RemoteActionCompatParcelizer.MediaMetadataCompat();
         int trap = ((Object[]) null).length;
      }
      return result;
   }

   @Override
   public final String MediaDescriptionCompat() {
      // Returns the delegate's MediaBrowserCompat$MediaItem() result; the two stepB writes only
      // move the counter.
      stepB = (stepA + 71) % 128;
      String result = onSuccess.RemoteActionCompatParcelizer.MediaBrowserCompat$MediaItem();
      stepB = (stepA + 95) % 128;
      return result;
   }

   @Override
   public final String MediaMetadataCompat() {
      int counter = stepA + 117;
      stepB = counter % 128;
      String result;
      if (counter % 2 != 0) {
         result = onSuccess.RemoteActionCompatParcelizer.MediaBrowserCompat$SearchResultReceiver();
         int trap = ((Object[]) null).length;
      } else {
         result = onSuccess.RemoteActionCompatParcelizer.MediaBrowserCompat$SearchResultReceiver();
      }
      return result;
   }

   @Override
   public final String MediaSessionCompat$QueueItem() {
      stepA = (stepB + 37) % 128;
      // Delegates to MediaSessionCompat$Token(), while MediaSessionCompat$Token() on this class
      // calls the delegate's MediaSessionCompat$QueueItem().
      String result = onSuccess.RemoteActionCompatParcelizer.MediaSessionCompat$Token();
      int counter = stepB + 41;
      stepA = counter % 128;
      if (counter % 2 == 0) {
         int trap = 62 / 0;
      }
      return result;
   }

   @Override
   public final String MediaSessionCompat$ResultReceiverWrapper() {
      int counter = stepA + 25;
      stepB = counter % 128;
      String result;
      if (counter % 2 != 0) {
         // Passes this instance, so the delegate can call back into the other methods of this
         // class.
         result = onSuccess.RemoteActionCompatParcelizer.IconCompatParcelizer(this);
         int trap = 64 / 0;
      } else {
         result = onSuccess.RemoteActionCompatParcelizer.IconCompatParcelizer(this);
      }

      counter = stepA + 89;
      stepB = counter % 128;
      if (counter % 2 != 0) {
         ((addExtraData) null).baseHashCode();
      }

      return result;
   }

   @Override
   public final String MediaSessionCompat$Token() {
      int counter = stepB + 111;
      stepA = counter % 128;
      String result;
      if (counter % 2 != 0) {
         result = onSuccess.RemoteActionCompatParcelizer.MediaSessionCompat$QueueItem();
      } else {
         result = onSuccess.RemoteActionCompatParcelizer.MediaSessionCompat$QueueItem();
         int trap = ((Object[]) null).length;
      }
      stepB = (stepA + 29) % 128;
      return result;
   }

   @Override
   public final String ParcelableVolumeInfo() {
      int counter = stepA + 97;
      stepB = counter % 128;
      String result;
      if (counter % 2 != 0) {
         // The delegate's RatingCompat() supplies this result, and this class's RatingCompat() in
         // turn calls MediaSessionCompat$ResultReceiverWrapper().
         result = onSuccess.RemoteActionCompatParcelizer.RatingCompat();
         ((addExtraData) null).baseHashCode();
      } else {
         result = onSuccess.RemoteActionCompatParcelizer.RatingCompat();
      }

      return result;
   }

   @Override
   public final String PlaybackStateCompat() {
      stepB = (stepA + 81) % 128;
      // Forwards to _access$001(), whose override here calls the delegate's
      // ExtraBinderRequestResultReceiver method.
      String result = onSuccess.RemoteActionCompatParcelizer._access$001();
      stepB = (stepA + 63) % 128;
      return result;
   }

   @Override
   public final String PlaybackStateCompat$CustomAction() {
      int counter = stepB + 39;
      stepA = counter % 128;
      String result;
      if (counter % 2 == 0) {
         result = onSuccess.RemoteActionCompatParcelizer.ParcelableVolumeInfo();
         ((addExtraData) null).baseHashCode();
      } else {
         result = onSuccess.RemoteActionCompatParcelizer.ParcelableVolumeInfo();
      }

      counter = stepA + 13;
      stepB = counter % 128;
      if (counter % 2 != 0) {
         int trap = 40 / 0;
      }
      return result;
   }

   @Override
   public final String RatingCompat() {
      int counter = stepB + 121;
      stepA = counter % 128;
      String result;
      if (counter % 2 == 0) {
         result = onSuccess.RemoteActionCompatParcelizer.MediaSessionCompat$ResultReceiverWrapper();
         ((addExtraData) null).baseHashCode();
      } else {
         result = onSuccess.RemoteActionCompatParcelizer.MediaSessionCompat$ResultReceiverWrapper();
      }

      counter = stepB + 101;
      stepA = counter % 128;
      if (counter % 2 == 0) {
         int trap = ((Object[]) null).length;
      }
      return result;
   }

   @Override
   public final boolean ResultReceiver() {
      int counter = stepA + 37;
      stepB = counter % 128;
      boolean result;
      if (counter % 2 != 0) {
         // The only boolean member; it returns the delegate's PlaybackStateCompat() value
         // unchanged.
         result = onSuccess.RemoteActionCompatParcelizer.PlaybackStateCompat();
         int trap = ((Object[]) null).length;
      } else {
         result = onSuccess.RemoteActionCompatParcelizer.PlaybackStateCompat();
      }
      stepB = (stepA + 81) % 128;
      return result;
   }

   @Override
   public final String _access$001() {
      stepA = (stepB + 15) % 128;
      // Delegates to the long-named method, which this class also implements locally with
      // decodeChars.
      String result = onSuccess.RemoteActionCompatParcelizer.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
      stepA = (stepB + 41) % 128;
      return result;
   }

   @Override
   public final String read() {
      int counter = stepA + 15;
      stepB = counter % 128;
      String result;
      if (counter % 2 == 0) {
         result = onSuccess.RemoteActionCompatParcelizer.IconCompatParcelizer();
      } else {
         result = onSuccess.RemoteActionCompatParcelizer.IconCompatParcelizer();
         int trap = ((Object[]) null).length;
      }
      stepA = (stepB + 95) % 128;
      return result;
   }

   @Override
   public final String read(String data) {
      int counter = stepA + 27;
      stepB = counter % 128;
      String result;
      if (counter % 2 != 0) {
         // Passes data through unchanged; any checks on it happen in the delegate.
         result = onSuccess.RemoteActionCompatParcelizer.read(data);
         int trap = ((Object[]) null).length;
      } else {
         result = onSuccess.RemoteActionCompatParcelizer.read(data);
      }

      stepB = (stepA + 55) % 128;
      return result;
   }

   @Override
   public final String write() {
      int counter = stepB + 123;
      stepA = counter % 128;
      String result;
      if (counter % 2 == 0) {
         result = onSuccess.RemoteActionCompatParcelizer.write();
         int trap = ((Object[]) null).length;
      } else {
         result = onSuccess.RemoteActionCompatParcelizer.write();
      }

      counter = stepA + 109;
      stepB = counter % 128;
      if (counter % 2 != 0) {
         int trap = 10 / 0;
      }
      return result;
   }

   @Override
   public final String write(String data) {
      stepB = (stepA + 3) % 128;
      // Note the overload mapping: write(String) goes to the delegate's
      // RemoteActionCompatParcelizer(String), not to its write.
      String result = onSuccess.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(data);
      int counter = stepB + 63;
      stepA = counter % 128;
      if (counter % 2 == 0) {
         int trap = ((Object[]) null).length;
      }
      return result;
   }

   @Override
   public final String write(boolean data) {
      int counter = stepA + 27;
      stepB = counter % 128;
      String result;
      if (counter % 2 == 0) {
         // Passes this along with the flag to the delegate's two-argument read.
         result = onSuccess.RemoteActionCompatParcelizer.read(this, data);
      } else {
         result = onSuccess.RemoteActionCompatParcelizer.read(this, data);
         int trap = ((Object[]) null).length;
      }

      stepA = (stepB + 49) % 128;
      return result;
   }

   // Decodes the input two chars at a time over 16 rounds; the round and advance helpers are looked up reflectively and cached.
   private static void decodeChars(int length, char[] input, Object[] output) {
      try {
         // The state object carries the current pair index in its IconCompatParcelizer field; only
         // the reflected advance helper moves it forward past each pair.
         com_alibaba_ariver_engine_api_ExtOpt$10 state = new com_alibaba_ariver_engine_api_ExtOpt$10();
         // The buffer is sized to the whole input, and the length parameter later says how many of
         // its chars form the result.
         char[] decoded = new char[input.length];
         state.IconCompatParcelizer = 0;
         char[] block = new char[2];
         int counter = repeatInterval + 113;
         resumeDelay = counter % 128;
         // Each pass handles one pair, so the input length must be even for the index + 1 reads
         // and writes to stay in bounds.
         while (state.IconCompatParcelizer < input.length) {
            int loopCounter = resumeDelay + 11;
            repeatInterval = loopCounter % 128;
            // Running round sum; it starts at 58224 for every pair and drops by 40503 each round,
            // going negative in int arithmetic.
            int sum = 58224;
            int round;
            if (loopCounter % 2 != 0) {
               block[1] = input[state.IconCompatParcelizer];
               block[1] = input[state.IconCompatParcelizer >> 0];
               round = 1;
            } else {
               // Loads the next pair and starts at round 0, so the pair gets all 16 rounds.
               block[0] = input[state.IconCompatParcelizer];
               block[1] = input[state.IconCompatParcelizer + 1];
               round = 0;
            }
            while (true) {
               // After 16 rounds the pair is stored and the index is advanced before the next pair
               // is read.
               if (round >= 16) {
                  decoded[state.IconCompatParcelizer] = block[0];
                  decoded[state.IconCompatParcelizer + 1] = block[1];
                  try {
                     Object[] args = new Object[2];
                     args[1] = state;
                     args[0] = state;
                     // Cache lookup by fixed key; a hit skips the class and name lookup below.
                     Object advance = ReflectionCache.PlaybackStateCompat$CustomAction.get(-935861298);
                     if (advance == null) {
                        // The >> 16 shifts give 0 for any of these values below 65536, so the
                        // arguments are normally 22, 0 and 1603.
                        Class helper = (Class) ReflectionCache.read(22
                                - (ViewConfiguration.getTapTimeout() >> 16),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                1603 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte base = (byte) 0;
                        byte offset = (byte) base;
                        Object[] name = new Object[1];
                        // Builds the method name as a single-char string, because a length seed of
                        // 0 gives one byte.
                        decodeBytes(base, offset, (byte) (offset - 1), name);
                        // The helper takes two Object arguments, and the state is passed as both.
                        advance = helper.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(-935861298,
                                advance);
                     }
                     ((Method) advance).invoke(null, args);
                     // Leaves the round loop so the outer loop can check the advanced index
                     // against the input length.
                     break;
                  } catch (Throwable e) {
                     // Reflection wraps a helper's exception in InvocationTargetException;
                     // rethrowing the cause lets callers see the original error.
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
               }
               int stepCounter = resumeDelay + 45;
               repeatInterval = stepCounter % 128;
               char right = block[1];
               // Java gives + higher precedence than ^, so this is (block[0] + sum) ^ ((block[0]
               // << 4) + k), where k is the low 16 bits of charKeyA XORed with the long constant.
               int mixed = block[0] + sum ^ (block[0] << 4) + (char) (int) (charKeyA ^ 0xb3fcee75591c3e98L);
               int shifted = block[0] >>> 5;
               char key = charKeyD;
               char newRight;
               try {
                  Object[] args = new Object[4];
                  args[3] = (int) key;
                  args[2] = shifted;
                  args[1] = mixed;
                  args[0] = (int) right;
                  // The right and left halves share one round function under one key, so whichever
                  // half-round runs first fills the cache for both.
                  Object roundFunction = ReflectionCache.PlaybackStateCompat$CustomAction.get(-526705692);
                  if (roundFunction == null) {
                     // getPackedPositionType(0L) is the group type 0, so this miss path asks for
                     // class index 3, key 40748 and, with a positive uptime, 1565.
                     int classIndex = 3 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                     char classKey = (char) (ExpandableListView.getPackedPositionType(0L) + 40748);
                     long uptimeMillis = SystemClock.uptimeMillis();
                     Class helper = (Class) ReflectionCache.read(classIndex, classKey,
                             (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1564);
                     byte base = (byte) 0;
                     byte offset = (byte) (base + 1);
                     Object[] name = new Object[1];
                     decodeBytes(base, offset, (byte) -offset, name);
                     roundFunction = helper.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                     ReflectionCache.PlaybackStateCompat$CustomAction.put(-526705692, roundFunction);
                  }
                  // The round function returns a boxed Character, which is unboxed into the new
                  // right half.
                  newRight = (Character) ((Method) roundFunction).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               // The new right half must be stored before the left half is mixed, because the left
               // step reads block[1].
               block[1] = newRight;
               char left = block[0];
               // Same shape as the right-half step, but it mixes the new right half and uses
               // charKeyB.
               int mixedLeft = block[1] + sum ^ (block[1] << 4) + (char) (int) (charKeyB ^ 0xb3fcee75591c3e98L);
               int shiftedLeft = block[1] >>> 5;
               char keyLeft = charKeyC;
               char newLeft;
               try {
                  Object[] args = new Object[4];
                  args[3] = (int) keyLeft;
                  args[2] = shiftedLeft;
                  args[1] = mixedLeft;
                  args[0] = (int) left;
                  Object roundFunction = ReflectionCache.PlaybackStateCompat$CustomAction.get(-526705692);
                  if (roundFunction == null) {
                     long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                     // getPackedPositionForChild sets the high bit, so the value is negative and
                     // the index is -1 + 4 = 3, matching the other miss path.
                     int classIndex = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4;
                     char classKey = (char) ((android.os.Process.myPid() >> 22) + 40748);
                     float scrollFriction = ViewConfiguration.getScrollFriction();
                     Class helper = (Class) ReflectionCache.read(classIndex, classKey,
                             1566 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                     byte base = (byte) 0;
                     byte offset = (byte) (base + 1);
                     Object[] name = new Object[1];
                     decodeBytes(base, offset, (byte) -offset, name);
                     roundFunction = helper.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                     ReflectionCache.PlaybackStateCompat$CustomAction.put(-526705692, roundFunction);
                  }
                  newLeft = (Character) ((Method) roundFunction).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               block[0] = newLeft;
               // The sum changes once per full round, after both halves, so both half-steps in one
               // round see the same value.
               sum -= 40503;
               round++;
            }
         }
         // Keeps only the first length chars; RemoteActionCompatParcelizer() passes 1, so one char
         // of its two-char block is kept.
         output[0] = new String(decoded, 0, length);
      } catch (Throwable undeclared) {
         // Checked exceptions thrown by the helpers reach callers unchanged even though this
         // method declares none.
         throw rethrowUnchecked(undeclared);
      }
   }

   // Builds a byte string from a running sum over EMPTY_DATA.
   private static void decodeBytes(int lengthSeed, short start, int offset, Object[] output) {
      // Starts one step past offset, since the loop increments position before each read.
      int position = offset + 4;
      byte[] data = EMPTY_DATA;
      int value = start + 114;
      // Length is 1 - 2 * lengthSeed: a seed of 0 gives one byte, and a seed of -1 gives three
      // bytes.
      int length = 1 - lengthSeed * 2;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int index;
      if (data == null) {
         value += position;
         index = 0;
      } else {
         index = 0;
      }

      while (true) {
         // Each byte is the running sum so far; with one byte the loop stops here and data is
         // never read.
         bytes[index] = (byte) value;
         if (index == last) {
            // The hibyte constructor with 0 maps each byte to the char of its unsigned value, 0 to
            // 255.
            output[0] = new String(bytes, 0);
            return;
         }

         position++;
         index++;
         // Each later byte adds the next data entry to the running value, so a seed below 0 needs
         // data to hold enough entries past offset + 4.
         value += data[position];
      }
   }

   @Override
   public final String MediaBrowserCompat$CustomActionResultReceiver() {
      int counter = stepB + 101;
      stepA = counter % 128;
      Object decoded;
      if (counter % 2 == 0) {
         // Only the parity branch and this length differ between the two paths; both decode the
         // same array.
         int length = 24 >>> TextUtils.indexOf("", "", 1, 0);
         char[] encoded = {};
         Object[] output = new Object[1];
         decodeChars(length, encoded, output);
         decoded = output[0];
      } else {
         int length = TextUtils.indexOf("", "", 0, 0) + 11;
         char[] encoded = {};
         Object[] output = new Object[1];
         decodeChars(length, encoded, output);
         decoded = output[0];
      }

      // Interning makes equal results share one String instance.
      return ((String) decoded).intern();
   }

   @Override
   public final String MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() {
      int counter = stepB + 85;
      stepA = counter % 128;
      Object decoded;
      if (counter % 2 != 0) {
         float minVolume = AudioTrack.getMinVolume();
         // AudioTrack.getMinVolume() is 0.0f, so this length is 6, while the other branch computes
         // 111 + 1 = 112.
         int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6;
         char[] encoded = {};
         Object[] output = new Object[1];
         decodeChars(length, encoded, output);
         decoded = output[0];
      } else {
         float minVolume = AudioTrack.getMinVolume();
         int length = 111 - (minVolume > 1.0F ? 1 : minVolume == 1.0F ? 0 : -1);
         char[] encoded = {};
         Object[] output = new Object[1];
         decodeChars(length, encoded, output);
         decoded = output[0];
      }

      return ((String) decoded).intern();
   }

   @Override
   public final String RemoteActionCompatParcelizer() {
      // Unlike the other local builders, this one has no parity branch, so every call takes the
      // same path.
      stepA = (stepB + 25) % 128;
      char[] encoded = new char[]{'\uc19b', '\u6f61'};
      Object[] output = new Object[1];
      // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so the length is -16777215
      // + 16777216 = 1.
      decodeChars(-16777215 - Color.rgb(0, 0, 0), encoded, output);
      // Interned like the other locally built strings.
      String result = ((String) output[0]).intern();
      stepB = (stepA + 93) % 128;
      return result;
   }

   /**
    * The cast to T is erased at run time, so any Throwable, checked or not, is thrown without a
    * throws clause; the RuntimeException return type lets callers write throw rethrowUnchecked(e)
    * so the compiler knows the path ends.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * The superclass is Object, so this returns the identity hash code.
    */
   private int baseHashCode() {
      return super.hashCode();
   }
}
