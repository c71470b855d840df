/*
 * Binds a LinearLayout that holds a keyboard container and a PIN container, finding each child by
 * id and wrapping it in its own binding. If either child is missing, bind builds a message prefix
 * with decodeString, appends the missing id's resource name and throws NullPointerException.
 * decodeString maps each char through an offset and a method fetched by reflection and cached in
 * ReflectionCache.methodCache. A second cached reflective call receives the shared
 * CharDecodeState. The result can then be rotated and reversed, and decodeText supplies the name
 * of that second method.
 */
package o;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class BindingRequest implements ViewBinding {
   /**
    * Byte table read by decodeText from index bytesIndex onward; the zero arguments decodeString
    * passes give a length of 1, so no entry is read.
    */
   public static final byte[] NAME_BYTES = {};
   public static final int NAME_SEED;
   private static int decodeCounter;
   private static int decodeCounterMirror;
   private static int bindCounter;
   private static int bindCounterMirror;
   /**
    * One key passed as the second argument to the per-char reflective call for every char.
    */
   private static int charKey;
   private final LinearLayout root;
   public final KeyboardContainerBinding keyboard;
   public final PinContainerBinding pin;

   static {
      NAME_SEED = 236;
      decodeCounter = 0;
      decodeCounterMirror = 1;
      bindCounter = 0;
      bindCounterMirror = 1;
      charKey = 1972953020;
   }

   /**
    * Looks up the keyboard child first and the PIN child second, so a missing keyboard is reported
    * before the PIN container is searched.
    */
   public static BindingRequest bind(View view) {
      bindCounterMirror = (bindCounter + 23) % 128;
      int id = com.ixvoza.mpesa.R.id.keyboardContainer;
      View keyboardView = ViewBindings.findChildViewById(view, id);
      if (keyboardView != null) {
         bindCounterMirror = (bindCounter + 67) % 128;
         KeyboardContainerBinding keyboard = KeyboardContainerBinding.bind(keyboardView);
         // id is reassigned here, so the exception below names pinContainer when only the PIN
         // child is missing and keyboardContainer otherwise.
         id = com.ixvoza.mpesa.R.id.pinContainer;
         View pinView = ViewBindings.findChildViewById(view, id);
         if (pinView != null) {
            PinContainerBinding pin = PinContainerBinding.bind(pinView);
            // The cast requires the bound view to be a LinearLayout, or a ClassCastException is
            // thrown instead of a binding.
            return new BindingRequest((LinearLayout) view, keyboard, pin);
         }
      }

      // the exception names the id of the view that was not found
      String resourceName = view.getResources().getResourceName(id);
      // decodeString reads length entries from encoded and writes its result into out[0], which
      // the throw below reads back.
      char[] encoded = {};
      int shift = android.os.Process.getGidForName("") + 19;
      int offset = 239 - View.MeasureSpec.makeMeasureSpec(0, 0);
      int length = 31 + KeyEvent.keyCodeFromString("");
      Object[] out = new Object[1];
      decodeString(true, encoded, shift, offset, length, out);
      // getResourceName gives the package:type/entry form, so the message ends with the full name
      // of the missing id.
      throw new NullPointerException(((String) out[0]).intern().concat(resourceName));
   }

   public LinearLayout getRoot() { return root; }


   /**
    * Private, so bind is the only way an instance is created.
    */
   private BindingRequest(LinearLayout root, KeyboardContainerBinding keyboard, PinContainerBinding pin) {
      this.root = root;
      this.keyboard = keyboard;
      this.pin = pin;
   }

   /**
    * The unchecked generic cast lets any Throwable, checked ones included, leave decodeString
    * unchanged without being declared. The RuntimeException return type lets callers write throw
    * rethrow(t) so the compiler sees the path end.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   // Decodes an obfuscated string: each char is offset and mixed through a reflected method,
   // then optionally rotated and reversed.
   private static void decodeString(boolean reverse, char[] encoded, int shift, int offset, int length, Object[] out) {
      // Every Throwable from the steps below is rethrown as-is through rethrow.
      try {
         CharDecodeState state = new CharDecodeState();
         char[] chars = new char[length];
         state.index = 0;
         // Nothing in this loop body changes state.index itself, so the loop ends only if the
         // reflected call given the state moves it forward.
         while (state.index < length) {
            state.current = encoded[state.index];
            // The sum is narrowed to char, so it wraps modulo 65536.
            chars[state.index] = (char) (offset + state.current);
            int position = state.index;
            char c = chars[position];
            int key = charKey;
            char mixed;
            try {
               Object[] args = new Object[2];
               args[1] = key;
               args[0] = (int) c;
               // Looked up once and then served from the cache, so loadClass and getMethod run
               // only on the first char.
               Object method = ReflectionCache.methodCache.get(1275234762);
               if (method == null) {
                  method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 16,
                        (char) TextUtils.getOffsetAfter("", 0),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 1838))
                        .getMethod("", int.class, int.class);
                  ReflectionCache.methodCache.put(1275234762, method);
               }
               mixed = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               // Reflection wraps the called method's exception, so the cause is thrown instead
               // and callers see the original error.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            chars[position] = mixed;
            try {
               Object[] args = new Object[2];
               args[1] = state;
               args[0] = state;
               // The reverse loop uses the same cache key, so whichever loop resolves the method
               // first fills it for the other.
               Object method = ReflectionCache.methodCache.get(-682232408);
               if (method == null) {
                  int classSeed = TextUtils.getTrimmedLength("") + 3;
                  char classChar = (char) TextUtils.getOffsetAfter("", 0);
                  float complexToFloat = TypedValue.complexToFloat(0);
                  Class owner = (Class) ReflectionCache.loadClass(classSeed, classChar,
                        1248 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                  byte seed = (byte) 0;
                  Object[] name = new Object[1];
                  decodeText(seed, seed, seed, name);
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

         // Rotates left by shift. For example, length 5 and shift 2 turn abcde into cdeab. A shift
         // larger than length makes arraycopy throw, and zero or less skips the step.
         if (shift > 0) {
            state.shift = shift;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
            System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
         }

         // reversed[i] takes chars[length - i - 1]. index is reset first because the forward loop
         // left it at length.
         if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
               decodeCounterMirror = (decodeCounter + 27) % 128;
               reversed[state.index] = chars[length - state.index - 1];
               try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Object method = ReflectionCache.methodCache.get(-682232408);
                  if (method == null) {
                     int classSeed = 3 - Drawable.resolveOpacity(0, 0);
                     long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                     Class owner = (Class) ReflectionCache.loadClass(classSeed,
                           (char) ((packedPositionForChild < 0L ? -1
                           : packedPositionForChild == 0L ? 0 : 1) + 1),
                           1248 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                     byte seed = (byte) 0;
                     Object[] name = new Object[1];
                     decodeText(seed, seed, seed, name);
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
               decodeCounter = (decodeCounterMirror + 25) % 128;
            }
            chars = reversed;
         }

         out[0] = new String(chars);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Builds 1 - 2*first bytes. The first byte is offset, and each later byte is the previous one
    * minus the next NAME_BYTES entry, starting at index 4 - 2*second.
    */
   private static void decodeText(short first, short second, int multiplier, Object[] output) {
      int offset = 98 - (multiplier * 3);
      int length = 1 - (first * 2);
      byte[] bytesArray = NAME_BYTES;
      int bytesIndex = 4 - (second * 2);

      byte[] decodedBytes = new byte[length];
      int lastIndex = length - 1;
      int i;

      // When NAME_BYTES is null, the start value is lowered by the start index and reading begins
      // one entry later.
      if (bytesArray == null) {
         int next = bytesIndex;
         next++;
         i = 0;
         offset = -bytesIndex + offset;
         bytesIndex = next;
      } else {
         i = 0;
      }

      while (true) {
         decodedBytes[i] = (byte) offset;
         if (i == lastIndex) {
            // The hibyte of 0 turns each byte into the char of its unsigned value.
            output[0] = new String(decodedBytes, 0);
            return;
         }
         i++;
         byte value = bytesArray[bytesIndex];
         bytesIndex++;
         // Computed in int and narrowed to byte on the next write, so values wrap modulo 256.
         offset = -value + offset;
      }
   }
}
