/*
 * Turns a remote action reply into an ActionResultEvent posted on the default EventBus. On
 * success, notifyBuilder takes the payload's text value, falling back to a property-list lookup
 * under a key built at runtime by decodeChars. It takes the number from the payload, or else
 * parses it from another property lookup, with 0 as the default. On failure, notifyPair posts a
 * failure event carrying the error text. The static counters chosen by branchSeed pick between
 * code paths. decodeChars and decodeString build strings from static tables, using methods found
 * by reflection and cached in ReflectionCache.methods.
 */
package app;

import o.RemoteReplyHandler;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import o.DecodeState;
import o.ReflectionCache;
import o.SendToNativeCallback;
import o.NumberParser;
import org.greenrobot.eventbus.EventBus;

/**
 * Holds the listener, both strings, the ConfigActionSet and the Context only through the
 * superclass constructor; results leave the handler as EventBus posts, not return values.
 */
public final class ActionSetReplyHandler extends RemoteReplyHandler {
   public static final byte[] STRING_TABLE = {};
   /**
    * decodeChars keeps only the low three bits: 185 & 7 is 1, which becomes the valueSeed passed
    * to decodeString, and lengthSeed becomes 0.
    */
   public static final int STRING_SEED;
   private static int decodeCounter;
   private static int decodeSeed;
   /**
    * Written by several branches but read nowhere in the shown code; branchSeed is the value that
    * selects paths.
    */
   private static int branchCounter;
   /**
    * Assigned only in the static block, so every branch parity computed from it is fixed: seed 1
    * plus 69 gives 70, which is even.
    */
   private static int branchSeed;
   /**
    * Set true and not reassigned in this class, so decodeChars returns from its byteInput branch
    * and never reaches the char or int branches.
    */
   private static boolean useByteInput;
   private static int decodeKey;
   private static boolean useCharInput;
   /**
    * Each entry is mapped through a reflectively loaded method before use, so the table itself is
    * never indexed directly.
    */
   private static char[] decodeAlphabet;
   private static char firstKeyChar;
   private static char secondKeyChar;
   private static char thirdKeyChar;
   private static char fourthKeyChar;

   static {
      STRING_SEED = 185;
      decodeCounter = 0;
      decodeSeed = 1;
      branchCounter = 0;
      branchSeed = 1;
      useByteInput = true;
      decodeKey = 1750093839;
      useCharInput = true;
      decodeAlphabet = new char[]{};
      firstKeyChar = '\ucf25';
      secondKeyChar = '\u6238';
      thirdKeyChar = '\u5ea0';
      fourthKeyChar = '\u604e';
   }

   /**
    * Java requires the super call first, so the superclass receives the arguments before the
    * Kotlin null checks run; any null argument then throws NullPointerException.
    */
   public ActionSetReplyHandler(EventCatalog.Type listener, String first, String second, ConfigActionSet actionSet, Context context) {
      super(listener, first, second, actionSet, context);
      Intrinsics.checkNotNullParameter(listener, "");
      Intrinsics.checkNotNullParameter((Object) first, "");
      Intrinsics.checkNotNullParameter((Object) second, "");
      Intrinsics.checkNotNullParameter(actionSet, "");
      Intrinsics.checkNotNullParameter(context, "");
   }

   @Override
   protected final void notifyBuilder(BaseResponse response) {
      // With branchSeed at 1 this yields 70, so the first block runs; both blocks perform the same
      // steps and differ only in how the null test is written.
      int branch = branchSeed + 69;
      branchCounter = branch % 128;
      ActionResponse.Result result;
      String value;
      // Breaking out of this labeled block skips the property fallback whenever the payload
      // already carries a non-null value.
      valueResolved: {
         if ((branch % 2 != 0 ? 1 : 0) != 1) {
            Intrinsics.checkNotNull(response);
            ActionResponse actionResponse = (ActionResponse) response;
            // Both calls' results are discarded and do not affect value or result.
            android.os.Process.getGidForName("");
            ViewConfiguration.getZoomControlsTimeout();
            result = actionResponse.payload();
            Intrinsics.checkNotNull(result);
            value = result.getValue();
            if (value != null) {
               break valueResolved;
            }
         } else {
            Intrinsics.checkNotNull(response);
            ActionResponse actionResponse = (ActionResponse) response;
            android.os.Process.getGidForName("");
            ViewConfiguration.getZoomControlsTimeout();
            result = actionResponse.payload();
            Intrinsics.checkNotNull(result);
            value = result.getValue();
            if ((value == null ? 0 : 1) != 0) {
               break valueResolved;
            }
         }
         // Fall back to the value stored under a decoded key in the property list
         List<Map<String, String>> properties = result.getProperties();
         // Without a property list there is nothing to search, so the posted text value is null.
         if (properties != null) {
            byte[] keyBytes = {};
            int keyOffset = 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] decoded = new Object[1];
            decodeChars(null, keyBytes, keyOffset, null, decoded);
            // findValue looks the decoded, interned key up in the list of property maps; its
            // result may still be null.
            value = SendToNativeCallback.findValue(properties, ((String) decoded[0]).intern());
         } else {
            value = null;
         }
      }
      // A direct numeric value wins over the property list; longValue truncates fractions, so 2.9
      // becomes 2.
      Number number = result.getNumericValue();
      long longValue;
      if ((number != null ? 86 : 82) != 82) {
         longValue = number.longValue();
      } else {
         List<Map<String, String>> properties = result.getProperties();
         String numberText;
         if ((properties != null ? 1 : 0) != 1) {
            numberText = null;
         } else {
            // 1 plus 95 is 96, even, so the else block runs; both blocks produce the same key.
            int keyBranch = branchSeed + 95;
            branchCounter = keyBranch % 128;
            Object decodedKey;
            if (keyBranch % 2 != 0) {
               byte[] keyBytes = {};
               // Color.rgb(0,0,0) is opaque black, 0xFF000000, which is -16777216 as an int, so
               // 16777343 - 16777216 = 127.
               int keyOffset = 16777343 - Color.rgb(0, 0, 0);
               Object[] decoded = new Object[1];
               decodeChars(null, keyBytes, keyOffset, null, decoded);
               decodedKey = decoded[0];
            } else {
               byte[] keyBytes = {};
               int keyOffset = Color.rgb(0, 0, 0) + 16777343;
               Object[] decoded = new Object[1];
               decodeChars(null, keyBytes, keyOffset, null, decoded);
               decodedKey = decoded[0];
            }
            numberText = SendToNativeCallback.findValue(properties, ((String) decodedKey).intern());
            int nextBranch = branchSeed + 15;
            branchCounter = nextBranch % 128;
            int parity = nextBranch % 2;
         }
         // When parsing yields null, whether from missing text or unparsable text, the number
         // falls back to 0.
         Number parsed = NumberParser.parse(numberText);
         if ((parsed != null ? 42 : 72) != 72) {
            int parsedBranch = branchSeed + 89;
            branchCounter = parsedBranch % 128;
            int parity = parsedBranch % 2;
            longValue = parsed.longValue();
         } else {
            longValue = 0L;
         }
      }
      // The success event carries true, the resolved text (possibly null), the boxed number and no
      // error.
      EventBus.getDefault()
            .post(new ActionResultEvent(true, value, Long.valueOf(longValue),
            null));
   }

   @Override
   protected final void notifyPair(String error, String detail) {
      try {
         ViewConfiguration.getTapTimeout();
         int zero = 0;
         TextUtils.lastIndexOf("", '0', 0);
         ViewConfiguration.getJumpTapTimeout();
         // The failure event is posted before any branch bookkeeping, so listeners receive it on
         // every path that reaches this line.
         EventBus.getDefault()
               .post(new ActionResultEvent(false, null, null, error));
         int seed;
         Exception exception;
         try {
            seed = branchSeed;
         } catch (Exception caught) {
            exception = caught;
            throw exception;
         }
         int nextBranch = seed + 33;
         int counter = nextBranch % 128;
         try {
            branchCounter = counter;
            // With branchSeed at 1, nextBranch is 34 and even, so the method returns here after
            // posting.
            if ((nextBranch % 2 != 0 ? 1 : zero) != 1) {
               return;
            }
         } catch (Exception caught) {
            exception = caught;
            throw exception;
         }
         try {
            // Deliberately dereferences null and throws a NullPointerException
            ((ActionSetReplyHandler) null).superHashCode();
            return;
         } catch (Throwable caught) {
            throw caught;
         }
      } catch (Throwable undeclared) {
         // rethrow lets checked throwables escape this method unchanged, without wrapping them or
         // declaring them.
         throw rethrow(undeclared);
      }
   }

   // Decodes an obfuscated string from one of the inputs into out[0]
   private static void decodeChars(int[] intInput, byte[] byteInput, int offset, char[] charInput, Object[] out) {
      // Works in three stages: map the alphabet through a reflective method, derive keyValue from
      // decodeKey through a second reflective method, then read the input in reverse, subtracting
      // keyValue from each looked-up alphabet char.
      try {
         DecodeState state = new DecodeState();
         char[] alphabet = decodeAlphabet;
         if (alphabet != null) {
            int length = alphabet.length;
            char[] mapped = new char[length];
            int index = 0;
            while (true) {
               if ((index < length ? 14 : 44) != 14) {
                  alphabet = mapped;
                  break;
               }
               int tick = decodeSeed + 41;
               decodeCounter = tick % 128;
               int parity = tick % 2;
               char current = alphabet[index];
               char charValue;
               try {
                  Object[] args = {(int) current};
                  // Methods are cached under fixed integer keys, so class loading and getMethod
                  // happen only on the first call for each key.
                  Object method = ReflectionCache.methods.get(898008510);
                  if (method == null) {
                     method = ((Class) ReflectionCache.loadClass(20
                           - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                           (char) (TextUtils.indexOf("", '0') + 1), MotionEvent.axisFromString("") + 1688))
                           .getMethod("", int.class);
                     ReflectionCache.methods.put(898008510, method);
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  // Reflection wraps the callee's exception; rethrowing the cause surfaces the
                  // underlying exception, and other failures such as lookup errors propagate as
                  // they are.
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               mapped[index] = charValue;
               index++;
            }
         }
         // keyValue is produced by a reflective call on decodeKey, not used directly, and is
         // computed even when the input is empty.
         int key = decodeKey;
         int keyValue;
         try {
            Object[] args = {key};
            Object method = ReflectionCache.methods.get(-13824172);
            if (method == null) {
               int classIndex = Color.blue(0) + 3;
               long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
               Class type = (Class) ReflectionCache.loadClass(classIndex,
                     (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 53772),
                     (ViewConfiguration.getScrollBarSize() >> 8) + 1562);
               byte valueSeed = (byte) (STRING_SEED & 7);
               byte lengthSeed = (byte) (valueSeed - 1);
               Object[] name = new Object[1];
               decodeString(valueSeed, lengthSeed, (byte) lengthSeed, name);
               method = type.getMethod((String) name[0], int.class);
               ReflectionCache.methods.put(-13824172, method);
            }
            keyValue = (Integer) ((Method) method).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         if (useByteInput) {
            // An empty byteInput gives a zero-length array, so the loop is skipped and an empty
            // String is stored in out[0].
            state.length = byteInput.length;
            char[] decoded = new char[state.length];
            state.position = 0;
            int tick = decodeSeed + 121;
            decodeCounter = tick % 128;
            int parity = tick % 2;
            while (state.position < state.length) {
               // Output position p reads input byte length-1-p, so the last byte becomes the first
               // char; with offset 127, a byte of -120 selects alphabet[7].
               decoded[state.position] = (char) (alphabet[byteInput[state.length - 1 - state.position] + offset] - keyValue);
               try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methods.get(15937872);
                  if (method == null) {
                     Class type = (Class) ReflectionCache.loadClass(3
                           - KeyEvent.normalizeMetaState(0), (char) (Color.alpha(0) + 44459),
                           1269 - (ViewConfiguration.getEdgeSlop() >> 16));
                     byte valueSeed = (byte) 0;
                     byte lengthSeed = (byte) valueSeed;
                     Object[] name = new Object[1];
                     decodeString(valueSeed, lengthSeed, (byte) lengthSeed, name);
                     method = type.getMethod((String) name[0], Object.class, Object.class);
                     ReflectionCache.methods.put(15937872, method);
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
            out[0] = new String(decoded);
            return;
         }
         // The branch is taken only when useCharInput is true; it maps charInput in the same
         // reverse order but subtracts offset from each char before the alphabet lookup.
         if ((useCharInput ? 48 : 63) != 63) {
            int parity;
            Exception exception;
            try {
               int tick = decodeCounter + 9;
               decodeSeed = tick % 128;
               parity = tick % 2;
            } catch (Exception caught) {
               exception = caught;
               throw exception;
            }
            char[] decoded;
            if (parity == 0) {
               int length = charInput.length;
               try {
                  state.length = length;
                  decoded = new char[state.length];
                  state.position = 1;
               } catch (Exception caught) {
                  exception = caught;
                  throw exception;
               }
            } else {
               state.length = charInput.length;
               decoded = new char[state.length];
               state.position = 0;
            }
            while (state.position < state.length) {
               int tick = decodeSeed + 3;
               decodeCounter = tick % 128;
               int loopParity = tick % 2;
               decoded[state.position] = (char) (alphabet[charInput[state.length - 1 - state.position] - offset] - keyValue);
               try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methods.get(15937872);
                  if (method == null) {
                     Class type = (Class) ReflectionCache.loadClass(3
                           - (ViewConfiguration.getTouchSlop() >> 8),
                           (char) (44458 - MotionEvent.axisFromString("")),
                           1269 - TextUtils.getCapsMode("", 0, 0));
                     byte valueSeed = (byte) 0;
                     byte lengthSeed = (byte) valueSeed;
                     Object[] name = new Object[1];
                     decodeString(valueSeed, lengthSeed, (byte) lengthSeed, name);
                     method = type.getMethod((String) name[0], Object.class, Object.class);
                     ReflectionCache.methods.put(15937872, method);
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
            out[0] = new String(decoded);
            return;
         }
         state.length = intInput.length;
         char[] decoded = new char[state.length];
         state.position = 0;
         while ((state.position < state.length ? 1 : 0) != 0) {
            int tick = decodeSeed + 69;
            decodeCounter = tick % 128;
            int nextPosition;
            if (tick % 2 != 0) {
               decoded[state.position] = (char) (alphabet[intInput[state.length << 1 >> state.position] >>> offset] * keyValue);
               nextPosition = state.position / 0;
            } else {
               // Same reverse-order mapping as the char branch, applied to int input, with
               // position advanced by one in this class rather than by reflection.
               decoded[state.position] = (char) (alphabet[intInput[state.length - 1 - state.position] - offset] - keyValue);
               nextPosition = state.position + 1;
            }
            state.position = nextPosition;
         }
         out[0] = new String(decoded);
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Builds a byte array of length 1 - 2*lengthSeed. The first byte comes from valueSeed as 73 -
    * 8*valueSeed, and each later byte subtracts STRING_TABLE entries read from index 4*indexSeed +
    * 4 onward. For example, lengthSeed -1 gives three bytes, the last two read from the table.
    */
   private static void decodeString(short valueSeed, byte lengthSeed, short indexSeed, Object[] out) {
      int length = 1 - lengthSeed * 2;
      int dataIndex = indexSeed * 4 + 4;
      int current = 73 - valueSeed * 8;
      byte[] data = STRING_TABLE;
      byte[] result = new byte[length];
      int position = -1;
      int last = length - 1;
      if (data == null) {
         current += -dataIndex;
         dataIndex++;
         position = -1;
      }
      while (true) {
         position++;
         result[position] = (byte) current;
         // A one-byte result returns here before any table entry is read.
         if (position == last) {
            // The String(byte[], int) constructor uses the int as the high byte of each char, so 0
            // turns each byte into the char with that low byte.
            out[0] = new String(result, 0);
            return;
         }
         current += -data[dataIndex];
         dataIndex++;
      }
   }

   /**
    * The unchecked cast to an erased type parameter throws any Throwable without a throws clause;
    * the RuntimeException return type lets callers write throw rethrow(e) so the compiler treats
    * the path as ending.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Returns the superclass hashCode for this instance.
    */
   private int superHashCode() {
      return super.hashCode();
   }
}
