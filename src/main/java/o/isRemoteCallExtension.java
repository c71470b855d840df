/*
 * Implements onSuccess by forwarding 23 of its 24 overrides to a member of
 * onSuccess.RemoteActionCompatParcelizer and returning that result as is, often under a swapped or
 * rotated member name. Every override also advances the shared static counters stateA and stateB:
 * it adds a constant to one counter and stores the sum modulo 128 in the other, so their values
 * depend on the order of earlier calls. The remaining override,
 * MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver, builds its
 * string with decodeText. decodeText maps keyChars through a reflectively resolved helper,
 * transforms its input two characters at a time against that mapped table, and masks the output.
 * decodeKey builds the reflective method names, and ReflectionCache holds the resolved Method
 * objects under int keys.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * Final, with no instance fields, so any two instances behave alike; all mutable state is in the
 * static fields below.
 */
public final class isRemoteCallExtension implements onSuccess {
   /**
    * Delta table for decodeKey: after the first output byte, each entry is added to the running
    * value to produce the next byte.
    */
   public static final byte[] keyBytes = new byte[]{};
   /**
    * decodeText derives decodeKey's arguments from this: 15 & 2 is 2 and 15 >>> 2 is 3, and
    * subtracting 2 or 3 gives an offset and length of 0 in both cases.
    */
   public static final int keyBits = 15;
   /**
    * Written by decodeText from counter; counter is only read, never assigned, so every step
    * computed there starts from 1.
    */
   private static int cursor = 0;
   private static int counter = 1;
   /**
    * stateA and stateB start at 0 and 1 and only receive non-negative sums taken modulo 128, so
    * they stay within 0 to 127.
    */
   private static int stateA = 0;
   private static int stateB = 1;
   /**
    * Passed through the cached int-to-Character helper in decodeText to give the grid width used
    * in pair index arithmetic.
    */
   private static char keyChar = '\ub73e';
   /**
    * decodeText maps a copy of this table character by character to form its lookup alphabet, so
    * the array itself is left unchanged.
    */
   private static char[] keyChars = new char[]{};

   @Override
   public final String IconCompatParcelizer() {
      // Worked example from the initial state: stateB 1 + 87 gives step 88, so stateA becomes 88 %
      // 128 = 88.
      int step = stateB + 87;
      stateA = step % 128;
      int parity = step % 2;
      // Forwards to the delegate's MediaBrowserCompat$CustomActionResultReceiver, not a member of
      // the same name, and returns its string unchanged.
      String result = onSuccess.RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver();
      // Reads the stateA value just written: continuing the example, 88 + 11 = 99, so stateB
      // becomes 99.
      step = stateA + 11;
      stateB = step % 128;
      int laterParity = step % 2;
      return result;
   }

   @Override
   public final String IconCompatParcelizer(String value) {
      try {
         int step = stateA + 3;
         stateB = step % 128;
         int parity = step % 2;
         // Passes value through as given, so any handling of null is left to the delegate.
         String result = onSuccess.RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver(value);
         step = stateA + 107;
         stateB = step % 128;
         int laterParity = step % 2;
         return result;
      } catch (Throwable thrown) {
         // Any throwable from the forwarded call, checked or not, leaves through rethrow with its
         // original type.
         throw rethrow(thrown);
      }
   }

   @Override
   public final String MediaBrowserCompat$CustomActionResultReceiver() {
      // The parity of stateA + 75 picks the branch, but both branches call the same delegate
      // member, so the string returned does not depend on the counters.
      int step = stateA + 75;
      stateB = step % 128;
      step %= 2;
      String result;
      if (step != 0) {
         // Part of a rotation of names: IconCompatParcelizer() calls the delegate's
         // CustomActionResultReceiver, this method calls RemoteActionCompatParcelizer, that one
         // calls read, and read() calls IconCompatParcelizer.
         result = onSuccess.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer();
      } else {
         result = onSuccess.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer();
         Object[] none = null;

         try {
            int size = none.length;
         } catch (Throwable e) {
            throw e;
         }
      }

      step = stateB + 13;
      stateA = step % 128;
      boolean odd;
      if (step % 2 != 0) {
         odd = true;
      } else {
         odd = false;
      }

      if (odd) {
         try {
            int quotient = 43 / 0;
         } catch (Throwable e) {
            throw e;
         }
      }

      return result;
   }

   @Override
   public final String MediaBrowserCompat$ItemReceiver() {
      int step = stateB + 123;
      stateA = step % 128;
      int parity = step % 2;
      // Keeps its own name on the delegate, unlike most of the no-argument overrides.
      String result = onSuccess.RemoteActionCompatParcelizer.MediaBrowserCompat$ItemReceiver();
      step = stateA + 1;
      stateB = step % 128;
      boolean odd;
      if (step % 2 == 0) {
         odd = false;
      } else {
         odd = true;
      }

      if (odd) {
         return result;
      } else {
         try {
            int quotient = 65 / 0;
            return result;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   @Override
   public final String MediaBrowserCompat$MediaItem() {
      int step = stateA + 13;
      stateB = step % 128;
      String result;
      // Either branch takes its result from the delegate's MediaDescriptionCompat, which mirrors
      // MediaDescriptionCompat() here calling MediaBrowserCompat$MediaItem.
      if (step % 2 == 0) {
         result = onSuccess.RemoteActionCompatParcelizer.MediaDescriptionCompat();
         int quotient = 94 / 0;
      } else {
         try {
            result = onSuccess.RemoteActionCompatParcelizer.MediaDescriptionCompat();
         } catch (Exception e) {
            throw e;
         }
      }

      step = stateA + 113;
      stateB = step % 128;
      if (step % 2 == 0) {
         try {
            int size = ((Object[])null).length;
         } catch (Throwable e) {
            throw e;
         }
      }

      return result;
   }

   @Override
   public final String MediaBrowserCompat$SearchResultReceiver() {
      int step = stateB + 117;
      stateA = step % 128;
      int parity = step % 2;
      // Swapped pair: this method calls the delegate's MediaMetadataCompat, and
      // MediaMetadataCompat() here calls the delegate's MediaBrowserCompat$SearchResultReceiver.
      String result = onSuccess.RemoteActionCompatParcelizer.MediaMetadataCompat();
      step = stateB + 57;
      stateA = step % 128;
      boolean even;
      if (step % 2 != 0) {
         even = false;
      } else {
         even = true;
      }

      if (even) {
         return result;
      } else {
         try {
            Object[] none = null;
            int size = none.length;
            return result;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   @Override
   public final String MediaDescriptionCompat() {
      int step = stateA + 125;
      stateB = step % 128;
      boolean even;
      if (step % 2 != 0) {
         even = false;
      } else {
         even = true;
      }

      String result;
      if (even) {
         result = onSuccess.RemoteActionCompatParcelizer.MediaBrowserCompat$MediaItem();
         ((isRemoteCallExtension) null).superHashCode();
      } else {
         result = onSuccess.RemoteActionCompatParcelizer.MediaBrowserCompat$MediaItem();
      }

      step = stateA + 1;
      stateB = step % 128;
      int laterParity = step % 2;
      return result;
   }

   @Override
   public final String MediaMetadataCompat() {
      int step = stateB + 49;
      stateA = step % 128;
      int parity = step % 2;
      // Other half of the swap with MediaBrowserCompat$SearchResultReceiver.
      String result = onSuccess.RemoteActionCompatParcelizer.MediaBrowserCompat$SearchResultReceiver();
      step = stateB + 65;
      stateA = step % 128;
      int laterParity = step % 2;
      return result;
   }

   @Override
   public final String MediaSessionCompat$QueueItem() {
      int step = stateB + 111;
      stateA = step % 128;
      int parity = step % 2;
      // Swapped with MediaSessionCompat$Token, which calls the delegate's
      // MediaSessionCompat$QueueItem.
      String result = onSuccess.RemoteActionCompatParcelizer.MediaSessionCompat$Token();
      step = stateA + 95;
      stateB = step % 128;
      int laterParity = step % 2;
      return result;
   }

   @Override
   public final String MediaSessionCompat$ResultReceiverWrapper() {
      int step = stateA + 123;
      stateB = step % 128;
      int parity = step % 2;
      // Passes this instance to the delegate, the only argument it receives for this call.
      String result = onSuccess.RemoteActionCompatParcelizer.IconCompatParcelizer(this);
      step = stateA + 65;
      stateB = step % 128;
      boolean even;
      if (step % 2 == 0) {
         even = true;
      } else {
         even = false;
      }

      if (even) {
         try {
            ((isRemoteCallExtension) null).superHashCode();
         } catch (Throwable e) {
            throw e;
         }

         return result;
      } else {
         return result;
      }
   }

   @Override
   public final String MediaSessionCompat$Token() {
      int step = stateB + 75;
      stateA = step % 128;
      int parity = step % 2;

      String result;
      try {
         // Catching Exception and rethrowing it unchanged propagates exactly as it would without
         // the try block.
         result = onSuccess.RemoteActionCompatParcelizer.MediaSessionCompat$QueueItem();
      } catch (Exception e) {
         throw e;
      }

      step = stateB + 79;
      stateA = step % 128;
      int laterParity = step % 2;
      return result;
   }

   @Override
   public final String ParcelableVolumeInfo() {
      try {
         int step = stateA + 69;
         stateB = step % 128;
         int parity = step % 2;

         String result;
         try {
            // Chain of one-step shifts: PlaybackStateCompat$CustomAction calls
            // ParcelableVolumeInfo, this calls RatingCompat, and RatingCompat() here calls
            // MediaSessionCompat$ResultReceiverWrapper.
            result = onSuccess.RemoteActionCompatParcelizer.RatingCompat();
         } catch (Exception e) {
            throw e;
         }

         step = stateB + 47;
         stateA = step % 128;
         boolean even;
         if (step % 2 == 0) {
            even = true;
         } else {
            even = false;
         }

         if (even) {
            return result;
         } else {
            try {
               int quotient = 41 / 0;
               return result;
            } catch (Throwable e) {
               throw e;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final String PlaybackStateCompat() {
      int step = stateB + 109;
      stateA = step % 128;
      step %= 2;
      // Forwards to the delegate's _access$001, while _access$001 here forwards to the delegate's
      // ExtraBinderRequestResultReceiver member.
      String result = onSuccess.RemoteActionCompatParcelizer._access$001();
      step = stateB + 33;
      stateA = step % 128;
      boolean even;
      if (step % 2 != 0) {
         even = false;
      } else {
         even = true;
      }

      if (even) {
         return result;
      } else {
         try {
            ((isRemoteCallExtension) null).superHashCode();
            return result;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   @Override
   public final String PlaybackStateCompat$CustomAction() {
      int step = stateA + 105;
      stateB = step % 128;
      boolean odd;
      if (step % 2 != 0) {
         odd = true;
      } else {
         odd = false;
      }

      String result;
      if (odd) {
         // Both parity branches call the same delegate member, ParcelableVolumeInfo.
         result = onSuccess.RemoteActionCompatParcelizer.ParcelableVolumeInfo();
      } else {
         result = onSuccess.RemoteActionCompatParcelizer.ParcelableVolumeInfo();

         try {
            int quotient = 41 / 0;
         } catch (Throwable e) {
            throw e;
         }
      }

      return result;
   }

   @Override
   public final String RatingCompat() {
      int step = stateA + 85;
      stateB = step % 128;
      int parity = step % 2;
      // Continues the chain started by ParcelableVolumeInfo: RatingCompat is backed by the
      // delegate's MediaSessionCompat$ResultReceiverWrapper.
      String result = onSuccess.RemoteActionCompatParcelizer.MediaSessionCompat$ResultReceiverWrapper();
      step = stateA + 109;
      stateB = step % 128;
      boolean odd;
      if (step % 2 == 0) {
         odd = false;
      } else {
         odd = true;
      }

      if (odd) {
         return result;
      } else {
         try {
            ((isRemoteCallExtension) null).superHashCode();
            return result;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   @Override
   public final String RemoteActionCompatParcelizer() {
      int step = stateB + 55;
      stateA = step % 128;
      boolean odd;
      if (step % 2 != 0) {
         odd = true;
      } else {
         odd = false;
      }

      String result;
      if (odd) {
         // Closes the rotation: RemoteActionCompatParcelizer() is backed by the delegate's read(),
         // and read() here by the delegate's IconCompatParcelizer().
         result = onSuccess.RemoteActionCompatParcelizer.read();
         Object[] none = null;

         try {
            int size = none.length;
         } catch (Throwable e) {
            throw e;
         }
      } else {
         result = onSuccess.RemoteActionCompatParcelizer.read();
      }

      return result;
   }

   @Override
   public final boolean ResultReceiver() {
      int step = stateA + 31;
      stateB = step % 128;
      boolean result;
      if (step % 2 != 0) {
         // The only boolean override; it returns the delegate's PlaybackStateCompat value
         // unchanged.
         result = onSuccess.RemoteActionCompatParcelizer.PlaybackStateCompat();
      } else {
         result = onSuccess.RemoteActionCompatParcelizer.PlaybackStateCompat();

         try {
            Object[] none = null;
            int size = none.length;
         } catch (Throwable e) {
            throw e;
         }
      }

      return result;
   }

   @Override
   public final String _access$001() {
      int step = stateB + 67;
      stateA = step % 128;
      boolean even;
      if (step % 2 == 0) {
         even = true;
      } else {
         even = false;
      }

      String result;
      if (even) {
         // Both branches return the delegate's ExtraBinderRequestResultReceiver, whose local
         // override decodes text instead of forwarding.
         result = onSuccess.RemoteActionCompatParcelizer.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
      } else {
         try {
            result = onSuccess.RemoteActionCompatParcelizer.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
         } catch (Exception e) {
            throw e;
         }

         try {
            ((isRemoteCallExtension) null).superHashCode();
         } catch (Throwable e) {
            throw e;
         }
      }

      step = stateB + 71;
      stateA = step % 128;
      boolean odd;
      if (step % 2 == 0) {
         odd = false;
      } else {
         odd = true;
      }

      if (odd) {
         try {
            step = 27 / 0;
            return result;
         } catch (Throwable e) {
            throw e;
         }
      } else {
         return result;
      }
   }

   @Override
   public final String read() {
      int step = stateB + 111;
      stateA = step % 128;
      int parity = step % 2;
      // With stateB at 1, step is 112, so stateA becomes 112; stateB then becomes 112 + 17 = 129,
      // and 129 % 128 = 1.
      String result = onSuccess.RemoteActionCompatParcelizer.IconCompatParcelizer();
      step = stateA + 17;
      stateB = step % 128;
      int laterParity = step % 2;
      return result;
   }

   @Override
   public final String read(String value) {
      int step = stateB + 27;
      stateA = step % 128;
      int parity = step % 2;
      // One-argument read keeps its name on the delegate, whereas IconCompatParcelizer(String) and
      // write(String) are renamed.
      String result = onSuccess.RemoteActionCompatParcelizer.read(value);
      step = stateA + 37;
      stateB = step % 128;
      int laterParity = step % 2;
      return result;
   }

   @Override
   public final String write() {
      try {
         int step = stateB + 79;
         stateA = step % 128;
         int parity = step % 2;
         // No-argument write keeps its name on the delegate; the surrounding catch sends any
         // throwable through rethrow.
         String result = onSuccess.RemoteActionCompatParcelizer.write();
         step = stateB + 47;
         stateA = step % 128;
         int laterParity = step % 2;
         return result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final String write(String value) {
      int step = stateA + 31;
      stateB = step % 128;
      boolean even;
      if (step % 2 == 0) {
         even = true;
      } else {
         even = false;
      }

      String result;
      if (!even) {
         // write(String) is backed by the delegate's RemoteActionCompatParcelizer(String), and
         // both parity branches make the same call.
         result = onSuccess.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(value);
      } else {
         result = onSuccess.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(value);
         ((isRemoteCallExtension) null).superHashCode();
      }

      step = stateB + 47;
      stateA = step % 128;
      step %= 2;
      return result;
   }

   @Override
   public final String write(boolean flag) {
      int step = stateB + 93;
      stateA = step % 128;
      step %= 2;
      // Passes both this instance and flag to the delegate's two-argument read.
      String result = onSuccess.RemoteActionCompatParcelizer.read(this, flag);
      // step is non-negative, so step % 2 is 0 or 1, and comparing with 1 tests for an odd sum.
      if (step == 1) {
         try {
            ((isRemoteCallExtension) null).superHashCode();
         } catch (Throwable e) {
            throw e;
         }
      }

      step = stateA + 17;
      stateB = step % 128;
      int laterParity = step % 2;
      return result;
   }

   // Builds a reflective method name from the byte table.
   private static void decodeKey(short base, byte offset, short length, Object[] out) {
      // Starting index into keyBytes: offset 0 starts at 4 and offset 1 at 2, because each unit of
      // offset moves two entries back.
      int index = 4 - offset * 2;
      // The output holds length * 3 + 1 bytes; for example, length 2 gives 7 bytes and length 0
      // gives a single byte.
      int size = length * 3 + 1;
      // The first output byte is base + 107, truncated to a byte when it is stored.
      int value = base + 107;
      byte[] table = keyBytes;
      byte[] decoded = new byte[size];
      int last = size - 1;
      int position;
      if (table == null) {
         index++;
         value += last;
         position = 0;
      } else {
         position = 0;
      }

      // Stores the running value and then adds the next table entry, reading keyBytes size - 1
      // times. With length 0, last is 0, so the loop returns after the first byte without reading
      // the table.
      while (true) {
         decoded[position] = (byte) value;
         if (position == last) {
            // String(byte[], int hibyte) with hibyte 0 turns each byte b into char (b & 0xFF), so
            // negative bytes become chars 128 to 255.
            out[0] = new String(decoded, 0);
            return;
         }

         position++;
         byte delta = table[index];
         index++;
         // The sum is an int and is only narrowed when it is stored in decoded, so wraparound
         // happens there, not in value.
         value = delta + value;
      }
   }

   // Decodes character pairs against the character table, using reflectively resolved helpers.
   private static void decodeText(byte shift, char[] input, int length, Object[] out) {
      try {
         // write is the pair position, and RemoteActionCompatParcelizer and read hold the two
         // input chars; state is then passed to the reflective helpers, and its other fields are
         // read for index arithmetic.
         com_alibaba_ariver_engine_api_ExtOpt state = new com_alibaba_ariver_engine_api_ExtOpt();
         char[] alphabet = keyChars;
         if (alphabet != null) {
            int count = alphabet.length;
            char[] converted = new char[count];
            for (int index = 0; index < count; index++) {
               char original = alphabet[index];
               char mappedChar;
               try {
                  Object[] args = {(int) original};
                  // Resolved methods are cached in
                  // ReflectionCache.PlaybackStateCompat$CustomAction under an int key; only a miss
                  // builds the owner class and name, and the Method found is stored for later
                  // calls.
                  Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-270175727);
                  if (method == null) {
                     float pointLength = PointF.length(0.0F, 0.0F);
                     // PointF.length(0, 0) is 0, so the sign term is 0 and classIndex is 3;
                     // right-shifting a non-negative int by 16 gives 0 for any value below 65536.
                     int classIndex = 3 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                     char classKey = (char) (44459 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                     float maxVolume = AudioTrack.getMaxVolume();
                     Class<?> owner = (Class<?>) ReflectionCache.read(classIndex, classKey,
                           (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1268);
                     byte nameBase = (byte) (keyBits & 2);
                     byte nameOffset = (byte) (nameBase - 2);
                     Object[] name = new Object[1];
                     // Offset and length are both keyBits & 2 minus 2, which is 0, so decodeKey
                     // returns a one-character name.
                     decodeKey(nameBase, nameOffset, nameOffset, name);
                     // Looks up a public method taking one int; it is invoked with a null
                     // receiver, so it must be static, or invoke throws NullPointerException.
                     method = owner.getMethod((String) name[0], int.class);
                     ReflectionCache.PlaybackStateCompat$CustomAction.put(-270175727, method);
                  }

                  // The char is widened to an int argument and the returned Character is unboxed,
                  // so a null return would throw during unboxing.
                  mappedChar = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  // Method.invoke wraps a callee's exception in InvocationTargetException;
                  // rethrowing getCause surfaces the callee's own exception, and a throwable with
                  // no cause is rethrown as is.
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }

                  throw e;
               }

               converted[index] = mappedChar;
            }

            alphabet = converted;
         }

         // The mapped value of keyChar is the row width in index = row * width + column, which is
         // used in all three pair rules below.
         char seed = keyChar;
         char width;
         try {
            Object[] args = {(int) seed};
            // Uses the same cache key as the alphabet mapping, so when keyChars is non-null this
            // lookup finds the entry already stored.
            Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-270175727);
            if (method == null) {
               Class<?> owner = (Class<?>) ReflectionCache.read(3 - Color.green(0),
                     (char) (44458 - MotionEvent.axisFromString("")),
                     (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1269);
               byte nameBase = (byte) (keyBits & 2);
               byte nameOffset = (byte) (nameBase - 2);
               Object[] name = new Object[1];
               decodeKey(nameBase, nameOffset, nameOffset, name);
               method = owner.getMethod((String) name[0], int.class);
               ReflectionCache.PlaybackStateCompat$CustomAction.put(-270175727, method);
            }

            width = (Character) ((Method) method).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }

            throw e;
         }

         char[] result = new char[length];
         int pairedLength;
         // counter 1 + 111 = 112 is even, so an odd length takes the first branch: the last char
         // is lowered by shift and kept out of pairing. For example, length 7 pairs indices 0 to 5
         // and handles 6 alone.
         if (length % 2 != 0) {
            int oddStep = counter + 111;
            cursor = oddStep % 128;
            if (oddStep % 2 == 0) {
               pairedLength = length - 1;
               result[pairedLength] = (char) (input[pairedLength] - shift);
            } else {
               pairedLength = length + 126;
               result[pairedLength] = (char) (input[pairedLength] << shift);
            }
         } else {
            // An even length pairs every character, so no single char is handled separately.
            pairedLength = length;
         }

         if (pairedLength > 1) {
            // counter 1 + 67 gives 68 on every iteration, which is even, so each pair reads input
            // at write and write + 1.
            int pairStep = counter + 75;
            cursor = pairStep % 128;
            int pairParity = pairStep % 2;
            state.write = 0;
            while (state.write < pairedLength) {
               int loopStep = counter + 67;
               cursor = loopStep % 128;
               pair: {
                  if (loopStep % 2 == 0) {
                     state.RemoteActionCompatParcelizer = input[state.write];
                     state.read = input[state.write + 1];
                     // Two equal chars bypass the table: each is just lowered by shift, so shift
                     // 68 turns two chars of code 120 into two of code 52.
                     if (state.RemoteActionCompatParcelizer == state.read) {
                        result[state.write] = (char) (state.RemoteActionCompatParcelizer - shift);
                        result[state.write + 1] = (char) (state.read - shift);
                        break pair;
                     }
                  } else {
                     state.RemoteActionCompatParcelizer = input[state.write];
                     state.read = input[state.write % 1];
                     if (state.RemoteActionCompatParcelizer == state.read) {
                        result[state.write] = (char) (state.RemoteActionCompatParcelizer - shift);
                        result[state.write + 1] = (char) (state.read - shift);
                        break pair;
                     }
                  }

                  int match;
                  try {
                     // The argument array must match the 13-parameter signature resolved below
                     // position by position; the int slots carry width and the object slots carry
                     // state.
                     Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                           (int) width, state, state, (int) width, state};
                     Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(540449222);
                     if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.read(-16777173 - Color.rgb(0, 0, 0),
                              (char) (TextUtils.getTrimmedLength("") + 50484),
                              320 - (ViewConfiguration.getScrollBarSize() >> 8));
                        byte nameBase = (byte) (keyBits >>> 2);
                        byte nameOffset = (byte) (nameBase - 3);
                        Object[] name = new Object[1];
                        decodeKey(nameBase, nameOffset, nameOffset, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                              Object.class, Object.class, int.class, Object.class, Object.class, int.class,
                              Object.class, Object.class, int.class, Object.class);
                        ReflectionCache.PlaybackStateCompat$CustomAction.put(540449222, method);
                     }

                     // The helper's int result is compared with
                     // state.MediaBrowserCompat$SearchResultReceiver to choose among three index
                     // rules.
                     match = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }

                     throw e;
                  }

                  // On a match, the first index comes from a second reflective helper and the
                  // second index is row * width + column, built from two state fields.
                  if (match == state.MediaBrowserCompat$SearchResultReceiver) {
                     int firstIndex;
                     try {
                        Object[] args = {state, state, (int) width, (int) width, state, state, (int) width,
                              (int) width, state, (int) width, state};
                        Object method = ReflectionCache.PlaybackStateCompat$CustomAction.get(-761177570);
                        if (method == null) {
                           Class<?> owner = (Class<?>) ReflectionCache.read(
                                 3 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                 (char) (KeyEvent.normalizeMetaState(0) + 12495),
                                 -16775639 - Color.rgb(0, 0, 0));
                           byte nameBase = (byte) 0;
                           byte nameOffset = (byte) nameBase;
                           Object[] name = new Object[1];
                           decodeKey(nameBase, nameOffset, nameOffset, name);
                           method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                 int.class, Object.class, Object.class, int.class, int.class, Object.class,
                                 int.class, Object.class);
                           ReflectionCache.PlaybackStateCompat$CustomAction.put(-761177570, method);
                        }

                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                           throw cause;
                        }

                        throw e;
                     }

                     int secondIndex = state.MediaBrowserCompat$CustomActionResultReceiver * width
                           + state.MediaBrowserCompat$SearchResultReceiver;
                     result[state.write] = alphabet[firstIndex];
                     result[state.write + 1] = alphabet[secondIndex];
                  } else if (state.IconCompatParcelizer != state.MediaBrowserCompat$CustomActionResultReceiver) {
                     int firstIndex = state.IconCompatParcelizer * width + state.MediaBrowserCompat$SearchResultReceiver;
                     int secondIndex = state.MediaBrowserCompat$CustomActionResultReceiver * width
                           + state.MediaBrowserCompat$ItemReceiver;
                     result[state.write] = alphabet[firstIndex];
                     result[state.write + 1] = alphabet[secondIndex];
                  } else {
                     // Otherwise both column fields step back by one with wraparound: with width
                     // 5, 0 becomes (0 + 5 - 1) % 5 = 4 and 3 becomes 2. Adding width before
                     // taking the remainder keeps the value non-negative.
                     state.MediaBrowserCompat$ItemReceiver = (state.MediaBrowserCompat$ItemReceiver + width - 1) % width;
                     state.MediaBrowserCompat$SearchResultReceiver = (state.MediaBrowserCompat$SearchResultReceiver
                           + width - 1) % width;
                     int firstIndex = state.IconCompatParcelizer * width + state.MediaBrowserCompat$ItemReceiver;
                     int secondIndex = state.MediaBrowserCompat$CustomActionResultReceiver * width
                           + state.MediaBrowserCompat$SearchResultReceiver;
                     result[state.write] = alphabet[firstIndex];
                     result[state.write + 1] = alphabet[secondIndex];
                  }
               }

               // Advances by one whole pair; pairedLength is even here, so the loop stops exactly
               // at it.
               state.write += 2;
            }
         }

         int position = 0;
         while (position < length) {
            // counter 1 + 77 = 78 is even, so every character, paired or not, is XORed with the
            // fixed mask and position moves forward by one.
            int maskStep = counter + 77;
            cursor = maskStep % 128;
            if (maskStep % 2 == 0) {
               result[position] ^= 0x359a;
               position++;
            } else {
               result[position] &= 0x45a2;
               position += 6;
            }
         }

         // new String(char[]) copies result, so the returned string does not depend on the array
         // afterwards.
         out[0] = new String(result);
      } catch (Throwable thrown) {
         // Throwables rethrown by the inner catches, including the unwrapped causes, all leave
         // through rethrow with their original type.
         throw rethrow(thrown);
      }
   }

   @Override
   public final String MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() {
      int step = stateA + 75;
      stateB = step % 128;
      int parity = step % 2;
      // Right-shifting a non-negative length below 65536 by 16 gives 0, which leaves shift at 68.
      byte shift = (byte) (68 - (ViewConfiguration.getFadingEdgeLength() >> 16));
      char[] encoded = new char[]{};
      // By the same shift rule the length is 6; decodeText produces a string of exactly this many
      // characters.
      int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 6;
      Object[] out = new Object[1];
      // decodeText returns nothing and instead writes its String into out[0], using the
      // one-element array as an out-parameter.
      decodeText(shift, encoded, length, out);
      // intern returns the pooled instance, so calls that decode equal text return the same String
      // object.
      String result = ((String) out[0]).intern();
      step = stateA + 23;
      stateB = step % 128;
      int laterParity = step % 2;
      return result;
   }

   // Throws any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T is erased, so the original throwable propagates unchanged. Because
      // T is inferred as RuntimeException at each call site, checked exceptions need no throws
      // clause, and the RuntimeException return type lets callers write throw rethrow(...) to end
      // the flow for the compiler.
      throw (T) thrown;
   }

   /**
    * Calls super.hashCode(), which resolves to Object.hashCode because the class extends Object
    * directly.
    */
   private int superHashCode() {
      return super.hashCode();
   }
}
