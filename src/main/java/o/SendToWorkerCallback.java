/*
 * Binds one inflated layout whose root is a LinearLayout, keeping direct references to its
 * buttons, icon, text views and scroll view. create looks each child up by id in a fixed order and
 * builds the binding only when every lookup succeeds. When one is missing, id still holds that
 * view's id, and its resource name becomes the message of a NullPointerException whose prefix
 * comes from decodeString. The static counters sStateA and sStateB are rewritten at almost every
 * step of create and getOptions, and their parity selects between branches. decodeString and
 * decodeBytes share a cache of reflectively looked-up methods keyed by fixed ints.
 */
package o;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;

public final class SendToWorkerCallback implements ViewBinding {
   private final LinearLayout options;
   public final MaterialButton time;
   public final MaterialButton write;
   public final LinearLayout read;
   public final ImageView icon;
   public final TextView interceptor;
   public final TextView interceptor1;
   public final TextView interceptor2;
   private NestedScrollView scrollView;
   public final TextView interceptor3;
   public static final int SEED = 134;
   public static final byte[] PAYLOAD = new byte[]{};
   /**
    * Rotating counter pair for decodeString; every update takes the result modulo 128, so both
    * stay in 0 to 127.
    */
   private static int sRotateIndexA = 0;
   private static int sRotateIndexB = 1;
   /**
    * A and B are XORed with a long and cut down to a char inside each round, while C and D are
    * passed to the helper unchanged.
    */
   private static char mixKeyA = '\u08ea';
   private static char mixKeyB = '\uda41';
   private static char mixKeyC = '\ucc60';
   private static char mixKeyD = '\u6ef3';
   /**
    * Shared by getOptions and create, each update is (other + constant) % 128. Their parity picks
    * branches, so the branch taken depends on earlier calls.
    */
   private static int sStateA = 0;
   private static int sStateB = 1;

   public LinearLayout getRoot() { return options; }


   /**
    * Only create calls this, and it passes the root view for both options and read.
    */
   private SendToWorkerCallback(LinearLayout options, MaterialButton time, MaterialButton write, LinearLayout read, ImageView icon, TextView interceptor, TextView interceptor1, TextView interceptor2, NestedScrollView scrollView, TextView interceptor3) {
      this.options = options;
      this.time = time;
      this.write = write;
      this.read = read;
      this.icon = icon;
      this.interceptor = interceptor;
      this.interceptor1 = interceptor1;
      this.interceptor2 = interceptor2;
      this.scrollView = scrollView;
      this.interceptor3 = interceptor3;
   }

   public final LinearLayout getOptions() {
      // Worked trace: with sStateB at its initial 1, sStateA becomes 32, parity is 0 and the else
      // branch returns options.
      sStateA = (sStateB + 31) % 128;
      int state = sStateA;
      int parity = state % 2;
      LinearLayout result;
      if (parity != 0) {
         result = this.options;
         // Deliberately throws a NullPointerException.
         Object nothing = null;
         int length = ((Object[])nothing).length;
      } else {
         result = this.options;
      }

      return result;
   }

   /**
    * The view must be the LinearLayout root, because the cast below throws ClassCastException for
    * any other type.
    */
   public static SendToWorkerCallback create(View view) {
      int id = R.id.buttonPrimary;
      MaterialButton time = (MaterialButton)ViewBindings.findChildViewById(view, id);
      // Any failed lookup leaves this block and falls through to the exception below, with id
      // still naming the view that was not found.
      lookup: {
         if (time != null) {
            sStateA = (sStateB + 57) % 128;
            int state = sStateA;
            int parity = state % 2;
            id = R.id.buttonSecondary;
            MaterialButton write = (MaterialButton)ViewBindings.findChildViewById(view, id);
            if (write != null) {
               sStateB = (sStateA + 61) % 128;
               state = sStateB;
               parity = state % 2;
               LinearLayout options = (LinearLayout)view;
               id = R.id.infoIcon;
               ImageView icon = (ImageView)ViewBindings.findChildViewById(view, id);
               if (icon != null) {
                  sStateA = (sStateB + 103) % 128;
                  state = sStateA;
                  parity = state % 2;
                  id = R.id.infoLinkBottom;
                  TextView interceptor = (TextView)ViewBindings.findChildViewById(view, id);
                  int missing;
                  // Only whether missing is zero matters: 26 marks the absent view and 0 lets the
                  // lookups continue.
                  if (interceptor == null) {
                     missing = 26;
                  } else {
                     missing = 0;
                  }

                  if (missing == 0) {
                     id = R.id.infoLinkTop;
                     TextView interceptor1 = (TextView)ViewBindings.findChildViewById(view, id);
                     if (interceptor1 != null) {
                        id = R.id.infoMessage;
                        TextView interceptor2 = (TextView)ViewBindings.findChildViewById(view, id);
                        byte found;
                        // 66 marks a missing infoMessage and 70 a found one; only the comparison
                        // with 66 is used.
                        if (interceptor2 != null) {
                           found = 70;
                        } else {
                           found = 66;
                        }

                        if (found != 66) {
                           sStateB = (sStateA + 39) % 128;
                           NestedScrollView scrollView;
                           // Both branches look up infoScrollView, and a null result exits the
                           // block; the parity of sStateB decides which branch runs.
                           if (sStateB % 2 == 0) {
                              id = R.id.infoScrollView;
                              scrollView = (NestedScrollView)ViewBindings.findChildViewById(view, id);
                              // Deliberately throws a NullPointerException.
                              Object nothing = null;
                              ((SendToWorkerCallback)nothing).superHashCode();
                              if (scrollView == null) {
                                 break lookup;
                              }
                           } else {
                              id = R.id.infoScrollView;
                              scrollView = (NestedScrollView)ViewBindings.findChildViewById(view, id);
                              if (scrollView == null) {
                                 break lookup;
                              }
                           }

                           id = R.id.infoTitle;
                           TextView interceptor3 = (TextView)ViewBindings.findChildViewById(view, id);
                           if (interceptor3 != null) {
                              // The root is passed twice, so options and read refer to the same
                              // LinearLayout.
                              SendToWorkerCallback callback = new SendToWorkerCallback(options, time, write, options, icon, interceptor, interceptor1, interceptor2, scrollView, interceptor3);
                              sStateA = (sStateB + 57) % 128;
                              byte ready;
                              if (sStateA % 2 == 0) {
                                 ready = 1;
                              } else {
                                 ready = 0;
                                 // Deliberately throws a NullPointerException.
                                 Object nothing = null;
                                 ((SendToWorkerCallback)nothing).superHashCode();
                              }

                              // Both paths return the same callback, so ready does not change the
                              // result.
                              if (ready != 0) {
                                 return callback;
                              }

                              return callback;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // The id of whichever view was missing is turned into its resource name for the message.
      String resourceName = view.getResources().getResourceName(id);
      // Any touch slop below 256 shifts to 0, giving 31 as the count of chars kept from the
      // decoded prefix.
      int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 31;
      char[] encoded = "".toCharArray();
      Object[] decoded = new Object[1];
      decodeString(length, encoded, decoded);
      // The interned decoded prefix is joined with the resource name to form the exception
      // message.
      resourceName = ((String)decoded[0]).intern().concat(resourceName);
      throw new NullPointerException(resourceName);
   }

   // Decodes an obfuscated char array pairwise; the cipher rounds run through reflectively resolved helpers.
   private static void decodeString(int length, char[] encoded, Object[] result) {
      try {
         // progress.cursor is never advanced in this method; the loop ends only because the helper
         // invoked with progress after each pair moves it.
         DecodeState progress = new DecodeState();
         char[] decoded = new char[encoded.length];
         progress.cursor = 0;
         char[] pair = new char[2];
         int counter = sRotateIndexB + 37;
         sRotateIndexA = counter % 128;
         int parity = counter % 2;

         // Two chars are read at a time, so encoded must have an even length or the second read
         // goes out of bounds.
         while(progress.cursor < encoded.length) {
            pair[0] = encoded[progress.cursor];
            pair[1] = encoded[progress.cursor + 1];
            // sum starts at 58224 and drops by 40503 each round, ending at 58224 - 16 * 40503 =
            // -589824 after the sixteenth round.
            int sum = 58224;
            counter = sRotateIndexA + 75;
            sRotateIndexB = counter % 128;
            parity = counter % 2;

            for(int round = 0; round < 16; ++round) {
               char high = pair[1];
               // + binds tighter than ^, so this is (pair[0] + sum) ^ ((pair[0] << 4) + key). The
               // key is the low 16 bits of mixKeyA XORed with the long.
               int mixed = pair[0] + sum ^ (pair[0] << 4) + (char)(int)(mixKeyA ^ 0xb3fcee75591c3e98L);
               int shifted = pair[0] >>> 5;
               char key = mixKeyD;
               char value;
               try {
                  Object[] args = new Object[4];
                  args[3] = (int)key;
                  args[2] = shifted;
                  args[1] = mixed;
                  args[0] = (int)high;
                  // The method is looked up once under this key and reused. A static method taking
                  // four ints is required because invoke is called with a null receiver.
                  Object method = ReflectionCache.methodCache.get(-526705692);
                  if (method == null) {
                     int first = 3 - Color.blue(0);
                     char second = (char)(TextUtils.indexOf("", '0', 0) + 40749);
                     long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                     // The third argument shifts 1566 by the sign of the zoom timeout: -1, 0 or
                     // +1.
                     Class owner = (Class)ReflectionCache.read(first, second, 1566 - (zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1)));
                     byte start = (byte)0;
                     byte size = (byte)start;
                     Object[] name = new Object[1];
                     decodeBytes(start, size, (byte)size, name);
                     method = owner.getMethod((String)name[0], int.class, int.class, int.class, int.class);
                     ReflectionCache.methodCache.put(-526705692, method);
                  }

                  // The helper's result is unboxed from Character into the new high char.
                  value = (Character)((Method)method).invoke(null, args);
               } catch (Throwable e) {
                  // An InvocationTargetException is unwrapped so the helper's own exception
                  // propagates; a throwable with no cause is rethrown as is.
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }

                  throw e;
               }

               // Each round first replaces pair[1] from pair[0], then replaces pair[0] from the
               // new pair[1], so the two steps must stay in this order.
               pair[1] = value;
               char low = pair[0];
               mixed = pair[1] + sum ^ (pair[1] << 4) + (char)(int)(mixKeyB ^ 0xb3fcee75591c3e98L);
               shifted = pair[1] >>> 5;
               key = mixKeyC;
               char nextValue;
               try {
                  Object[] args = new Object[4];
                  args[3] = (int)key;
                  args[2] = shifted;
                  args[1] = mixed;
                  args[0] = (int)low;
                  // This uses the same cache key as the first half of the round, so whichever
                  // lookup runs first fills the entry for both.
                  Object method = ReflectionCache.methodCache.get(-526705692);
                  if (method == null) {
                     Class owner = (Class)ReflectionCache.read((ViewConfiguration.getScrollDefaultDelay() >> 16) + 3, (char)(40747 - (byte)KeyEvent.getModifierMetaStateMask()), 1565 - Color.blue(0));
                     byte start = (byte)0;
                     byte size = (byte)start;
                     Object[] name = new Object[1];
                     decodeBytes(start, size, (byte)size, name);
                     method = owner.getMethod((String)name[0], int.class, int.class, int.class, int.class);
                     ReflectionCache.methodCache.put(-526705692, method);
                  }

                  nextValue = (Character)((Method)method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }

                  throw e;
               }

               pair[0] = nextValue;
               sum -= 40503;
            }

            // The pair is written back only after all sixteen rounds, at the positions it was read
            // from.
            decoded[progress.cursor] = pair[0];
            decoded[progress.cursor + 1] = pair[1];
            try {
               Object[] args = new Object[2];
               args[1] = progress;
               args[0] = progress;
               Object method = ReflectionCache.methodCache.get(-935861298);
               if (method == null) {
                  long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                  // This helper takes two Object parameters and is cached under its own key; both
                  // arguments are the same DecodeState.
                  Class owner = (Class)ReflectionCache.read((zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1)) + 21, (char)KeyEvent.getDeadChar(0, 0), Color.rgb(0, 0, 0) + 16778819);
                  byte start = 1;
                  byte size = (byte)(start - 1);
                  Object[] name = new Object[1];
                  decodeBytes(start, size, (byte)size, name);
                  method = owner.getMethod((String)name[0], Object.class, Object.class);
                  ReflectionCache.methodCache.put(-935861298, method);
               }

               ((Method)method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }

               throw e;
            }
         }

         // length must not exceed decoded.length, or the String constructor throws.
         result[0] = new String(decoded, 0, length);
      } catch (Throwable thrown) {
         // Checked throwables from the reflective calls leave the method unchanged; the throw
         // keyword is needed only to satisfy the compiler.
         throw sneakyThrow(thrown);
      }
   }

   // Builds a short string from the running differences stored in PAYLOAD.
   private static void decodeBytes(int offset, byte start, int size, Object[] result) {
      // The first output byte is 115 - offset, and each later byte subtracts the next PAYLOAD
      // entry from the previous one.
      int value = 115 - offset;
      int index = 4 - start * 3;
      // With size 0, length is 1, so the loop writes one byte and returns before reading PAYLOAD
      // at all.
      int length = 1 - size * 2;
      byte[] source = PAYLOAD;
      byte[] decoded = new byte[length];
      int last = length - 1;
      int position;
      // The null branch only moves the starting index and value, and the loop still reads source
      // afterwards.
      if (source == null) {
         value = -index + last;
         index++;
         position = 0;
      } else {
         position = 0;
      }

      while(true) {
         decoded[position] = (byte)value;
         // The string is built only once the last slot is filled, so no byte of source beyond the
         // needed deltas is read.
         if (position == last) {
            result[0] = new String(decoded, 0);
            return;
         }

         byte delta = source[index];
         position++;
         index++;
         // For example, a previous value of 100 and a delta of 3 give 97 for the next byte.
         value = -delta + value;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so it never fails, and any throwable leaves
      // unchecked.
      throw (T) thrown;
   }

   /**
    * Calls Object.hashCode directly, bypassing any override.
    */
   private int superHashCode() {
      return super.hashCode();
   }
}
