/*
 * Turns an ErrorType into the message, description and code text shown for it, and renders a
 * granted permission value as text. Non-retryable generic network errors use the server's own
 * message and description. Retryable generic errors and no-connection errors instead get built-in
 * text from decodeChars. decodeChars maps the input through the alphabet table and a key derived
 * from cipherKey, writing the characters in reverse order into result[0]; decodeBytes supplies
 * method names for its reflective lookups. The static initializer calls initState first, so the
 * table, key and mode flags are set before any decoding.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.dortatra.mpesa.commons.ErrorType;

import java.lang.reflect.Method;

public final class BridgePermission {
   /**
    * Lookup table that decodeChars indexes with each input element shifted by the offset;
    * initState sets it, and decodeChars maps a local copy per call without writing back to this
    * field.
    */
   private static char[] alphabet;
   /**
    * Passed reflectively to a cached method whose int result is subtracted from each decoded
    * character.
    */
   private static int cipherKey;
   /**
    * Checked before writeMode in decodeChars, so with both true, as initState sets them, the
    * byteInput path is taken.
    */
   private static boolean readMode;
   private static boolean writeMode;
   /**
    * Source of the per-position increments in decodeBytes; with the size of one that both callers
    * produce, the loop returns before reading it.
    */
   public static final byte[] nameBytes = new byte[]{};
   public static final int nameShift;
   private static int decodeCounter;
   private static int decodeState;
   private static int callState;
   private static int callCounter;

   static {
      nameShift = 94;
      decodeCounter = 0;
      decodeState = 1;
      callState = 0;
      callCounter = 1;
      // Must run before any decodeChars call, since decodeChars reads alphabet, cipherKey and both
      // mode flags.
      initState();
      View.MeasureSpec.makeMeasureSpec(0, 0);
      View.MeasureSpec.getSize(0);
      int counter = callCounter + 125;
      callState = counter % 128;
      if (counter % 2 != 0) {
         int length = ((Object[]) null).length;
      }
   }

   /** The permission a successful request granted, as its text (o/PermissionStateCoroutine.kt's dialog state). */
   public static String from(Object data) {
      // Keeps null as null instead of the text "null" that String.valueOf would return.
      return data != null ? String.valueOf(data) : null;
   }

   /** The server's code of a failed call as text, null when it gave none (o/ErrorResultMapper.java). */
   public static String codeOf(ErrorType type) {
      // Only Network.Generic carries a code; NoConnection and other types give null, and a code of
      // 404 gives "404".
      if (type instanceof ErrorType.Network.Generic) {
         Integer code = ((ErrorType.Network.Generic) type).getCode();
         return code != null ? String.valueOf(code) : null;
      }
      return null;
   }

   /** The error's message, null for no error (o/ExtensionOpt.kt). */
   public static String messageFor(ErrorType type) {
      // For null the result is null, whereas getErrorMessage would fall to its last branch and
      // return StringUtils2.emptyString().
      return type == null ? null : getErrorMessage(type);
   }

   /**
    * Splits on three cases: generic network errors, no-connection errors and any other type.
    */
   public static final String getErrorMessage(ErrorType type) {
      int counter = callCounter + 1;
      callState = counter % 128;
      int parity = counter % 2;
      String message;
      if (type instanceof ErrorType.Network.Generic) {
         int branchCounter = callCounter + 59;
         callState = branchCounter % 128;
         ErrorType.Network.Generic generic;
         decoded: {
            // Both branches read isRetryable and leave the labelled block when it is false,
            // falling through to the server's message.
            if (branchCounter % 2 != 0) {
               generic = (ErrorType.Network.Generic) type;
               boolean retryable = generic.isRetryable();
               int failure = 98 / 0;
               if (!retryable) {
                  break decoded;
               }
            } else {
               generic = (ErrorType.Network.Generic) type;
               if (!generic.isRetryable()) {
                  break decoded;
               }
            }

            // A retryable generic error gets fixed text from decodeChars instead of the server's
            // message.
            byte[] encoded = {};
            float complexToFloat = TypedValue.complexToFloat(0);
            // complexToFloat(0) is 0.0, so the sign term is 0 and the offset is 127.
            int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127;
            Object[] result = new Object[1];
            decodeChars(null, encoded, offset, null, result);
            message = ((String) result[0]).intern();
            int returnCounter = callCounter + 11;
            callState = returnCounter % 128;
            int returnParity = returnCounter % 2;
            return message;
         }

         // Non-retryable errors show the server's message, with null replaced by an empty string
         // so callers never get null here.
         message = generic.getMessage();
         if (message == null) {
            message = "";
         }
      } else if (type instanceof ErrorType.Network.NoConnection) {
         byte[] encoded = {};
         float maxVolume = AudioTrack.getMaxVolume();
         // getMaxVolume returns 1.0, so the sign term is 1 and the offset is 127, matching the
         // generic branch.
         int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126;
         Object[] result = new Object[1];
         decodeChars(null, encoded, offset, null, result);
         message = ((String) result[0]).intern();
      } else {
         // Types other than the two network errors get the shared empty value.
         message = StringUtils2.emptyString();
      }

      return message;
   }

   /**
    * Follows the same three-way split as getErrorMessage, but the generic branch uses the server
    * description without a retryable check.
    */
   public static final String getErrorDescription(ErrorType type) {
      String description;
      if (type instanceof ErrorType.Network.Generic) {
         description = ((ErrorType.Network.Generic) type).getDescription();
         if (description == null) {
            int counter = callState + 21;
            callCounter = counter % 128;
            int parity = counter % 2;
            int nextCounter = callState + 87;
            callCounter = nextCounter % 128;
            int nextParity = nextCounter % 2;
            description = "";
         }
      } else if (type instanceof ErrorType.Network.NoConnection) {
         int counter = callCounter + 95;
         callState = counter % 128;
         if (counter % 2 == 0) {
            byte[] encoded = {};
            // A key repeat timeout below 65536 ms shifts to 0, so the offset is 127 as in
            // getErrorMessage.
            int offset = 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] result = new Object[1];
            decodeChars(null, encoded, offset, null, result);
            description = ((String) result[0]).intern();
         } else {
            byte[] encoded = {};
            int offset = 28 / (ViewConfiguration.getKeyRepeatTimeout() / 87);
            Object[] result = new Object[1];
            decodeChars(null, encoded, offset, null, result);
            description = ((String) result[0]).intern();
         }
      } else {
         description = StringUtils2.emptyString();
      }

      return description;
   }

   // Decodes an obfuscated string; the decoded text is stored in result[0].
   private static void decodeChars(int[] intInput, byte[] byteInput, int offset, char[] charInput, Object[] result) {
      try {
         // Holds totalLength and currentIndex for the loops below; the two byte and char loops
         // move it only through the reflective call.
         DecodeCursor cursor = new DecodeCursor();
         char[] table = alphabet;
         // When a table exists, each entry is replaced by the reflective method's result for that
         // char, building a fresh array per call.
         if (table != null) {
            int length = table.length;
            char[] mapped = new char[length];

            for (int index = 0; index < length; index++) {
               int counter = decodeCounter + 85;
               decodeState = counter % 128;
               int parity = counter % 2;
               char original = table[index];
               char charValue;

               try {
                  Object[] args = {(int) original};
                  // The Method is looked up once and cached under this key, so later calls skip
                  // loadClass and getMethod.
                  Object method = ReflectionCache.methodCache.get(898008510);
                  if (method == null) {
                     method = ((Class) ReflectionCache.loadClass((android.os.Process.myPid() >> 22) + 20, (char) (AndroidCharacter.getMirror('0') - 48), KeyEvent.getDeadChar(0, 0) + 1687)).getMethod("", int.class);
                     ReflectionCache.methodCache.put(898008510, method);
                  }

                  charValue = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable thrown) {
                  // Unwraps the reflective wrapper so the invoked method's own exception is what
                  // propagates.
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                     throw cause;
                  }

                  throw thrown;
               }

               mapped[index] = charValue;
            }

            table = mapped;
         }

         // The int obtained from cipherKey is subtracted from each table entry below.
         int key = cipherKey;
         int keyValue;

         try {
            Object[] args = {key};
            Object method = ReflectionCache.methodCache.get(-13824172);
            if (method == null) {
               Class type = (Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777219, (char) (Color.alpha(0) + 53771), -16775654 - Color.rgb(0, 0, 0));
               byte first = (byte) -1;
               byte second = (byte) -first;
               Object[] name = new Object[1];
               // The name is built from nameBytes by decodeBytes before getMethod, then cached
               // with the Method.
               decodeBytes(first, second, (byte) (second - 1), name);
               method = type.getMethod((String) name[0], int.class);
               ReflectionCache.methodCache.put(-13824172, method);
            }

            keyValue = (Integer) ((Method) method).invoke(null, args);
         } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause != null) {
               throw cause;
            }

            throw thrown;
         }

         if (readMode) {
            cursor.totalLength = byteInput.length;
            char[] decoded = new char[cursor.totalLength];
            cursor.currentIndex = 0;

            // The reflective step call advances cursor.currentIndex.
            while (cursor.currentIndex < cursor.totalLength) {
               // Byte input is shifted up by the offset before indexing the table, while the char
               // and int paths subtract it.
               decoded[cursor.currentIndex] = (char) (table[byteInput[cursor.totalLength - 1 - cursor.currentIndex] + offset] - keyValue);

               try {
                  Object[] args = new Object[2];
                  args[1] = cursor;
                  args[0] = cursor;
                  Object method = ReflectionCache.methodCache.get(15937872);
                  if (method == null) {
                     Class type = (Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("") + 3, (char) (44459 - (ViewConfiguration.getFadingEdgeLength() >> 16)), 1269 - Color.red(0));
                     byte first = (byte) -1;
                     byte second = (byte) (first + 1);
                     Object[] name = new Object[1];
                     decodeBytes(first, second, (byte) second, name);
                     method = type.getMethod((String) name[0], Object.class, Object.class);
                     ReflectionCache.methodCache.put(15937872, method);
                  }

                  ((Method) method).invoke(null, args);
               } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                     throw cause;
                  }

                  throw thrown;
               }
            }

            // The finished text goes back through the one-element array, which the callers then
            // intern.
            result[0] = new String(decoded);
            return;
         }

         if (writeMode) {
            int counter = decodeState + 71;
            decodeCounter = counter % 128;
            int parity = counter % 2;
            // Reads charInput, so this path needs it non-null; the callers here reach the byte
            // path first.
            cursor.totalLength = charInput.length;
            char[] decoded = new char[cursor.totalLength];
            cursor.currentIndex = 0;

            while (cursor.currentIndex < cursor.totalLength) {
               decoded[cursor.currentIndex] = (char) (table[charInput[cursor.totalLength - 1 - cursor.currentIndex] - offset] - keyValue);

               try {
                  Object[] args = new Object[2];
                  args[1] = cursor;
                  args[0] = cursor;
                  Object method = ReflectionCache.methodCache.get(15937872);
                  if (method == null) {
                     Class type = (Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 4, (char) ((ViewConfiguration.getTapTimeout() >> 16) + 44459), 1269 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                     byte first = (byte) -1;
                     byte second = (byte) (first + 1);
                     Object[] name = new Object[1];
                     decodeBytes(first, second, (byte) second, name);
                     method = type.getMethod((String) name[0], Object.class, Object.class);
                     ReflectionCache.methodCache.put(15937872, method);
                  }

                  ((Method) method).invoke(null, args);
               } catch (Throwable thrown) {
                  Throwable cause = thrown.getCause();
                  if (cause != null) {
                     throw cause;
                  }

                  throw thrown;
               }
            }

            result[0] = new String(decoded);
            return;
         }

         // Fallback path; it advances currentIndex directly instead of through the reflective
         // step.
         int length = intInput.length;
         cursor.totalLength = length;
         char[] decoded = new char[cursor.totalLength];
         cursor.currentIndex = 0;

         while (cursor.currentIndex < cursor.totalLength) {
            decoded[cursor.currentIndex] = (char) (table[intInput[cursor.totalLength - 1 - cursor.currentIndex] - offset] - keyValue);
            cursor.currentIndex++;
         }

         String text = new String(decoded);
         int counter = decodeCounter + 35;
         decodeState = counter % 128;
         int parity = counter % 2;
         result[0] = text;
      } catch (Throwable thrown) {
         // Any failure, checked or not, propagates unchanged without a throws clause.
         throw rethrow(thrown);
      }
   }

   // Builds a reflective method name from nameBytes into result[0].
   private static void decodeBytes(byte first, int second, short third, Object[] result) {
      // Output size is 1 - third * 4, so a third of 0, as both callers pass, gives a one-byte name
      // holding only the starting value.
      int value = 73 - second * 8;
      int cursor = first + 4;
      int size = 1 - third * 4;
      byte[] source = nameBytes;
      byte[] output = new byte[size];
      int last = size - 1;
      int position;
      if (source == null) {
         // With no source array the start value is cursor + last instead of 73 - second * 8.
         value = cursor + last;
         position = 0;
      } else {
         position = 0;
      }

      while (true) {
         output[position] = (byte) value;
         cursor++;
         if (position == last) {
            result[0] = new String(output, 0);
            return;
         }

         position++;
         // Each later byte is the previous one plus the next source byte, with cursor starting at
         // first + 4.
         value += source[cursor];
      }
   }

   static void initState() {
      // Sets both mode flags, so decodeChars takes the byte path before writeMode is ever
      // consulted.
      readMode = true;
      cipherKey = 1750093869;
      writeMode = true;
      alphabet = new char[0];
   }

   /**
    * The cast to T is erased at runtime, so any Throwable is thrown as is; the return type lets
    * callers write throw rethrow(e) so the compiler sees the branch end.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
