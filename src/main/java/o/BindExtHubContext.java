/*
 * Binds the mini-app screen layout. create looks up five required child views by ID under a root
 * ConstraintLayout, wraps two of them in their own binding types, and returns an instance holding
 * all of them; getRoot returns the root. If a required view is absent, create builds a message
 * from a decode result plus that view's resource name and throws NullPointerException. decode runs
 * a 16-round routine over two-char blocks whose per-half steps are static methods found by
 * reflection, named by decodeName and cached in ReflectionCache.methods. Static step counters are
 * shared by both paths and updated on every call.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;

/**
 * Instances come only from create, because the constructor is private.
 */
public final class BindExtHubContext implements ViewBinding {
   private final ConstraintLayout options;
   public final SendToWorkerCallback worker;
   public final sendBridgeResultWithCallbackKept bridgeResult;
   public final LinearLayout layout;
   public final WebView webView;
   public final TopBarViewBinding params;
   /**
    * Each step adds a constant to one counter and stores the result mod 128 in its partner; the
    * parity of the sum picks between two branches. With bindCounter 0, step is 97, which is odd,
    * so create takes the branch at 59 and bindToggle becomes 97.
    */
   private static int decodeCounter = 0;
   private static int decodeToggle = 1;
   private static int bindCounter = 0;
   private static int bindToggle = 1;
   /**
    * Round keys for decode: the two sum keys are XORed with the long constant at 165 and 201, and
    * the two arg keys are passed as the fourth reflected argument.
    */
   private static char firstSumKey = '\u4248';
   private static char secondSumKey = '\u459a';
   private static char secondArgKey = '\u73cd';
   private static char firstArgKey = '\u5b77';
   public static final int DECODE_KEY = 74;
   public static final byte[] NAME_BYTES = new byte[]{};

   /**
    * Views are looked up in a fixed order: error view, content, loading layout, web view, top bar.
    * missingId always holds the ID of the latest lookup, so after a break it names the absent
    * view.
    */
   public static BindExtHubContext create(View rootView) {
      int step = bindCounter + 97;
      bindToggle = step % 128;
      int missingId;
      // Every break out of this block skips the success path and falls through to the error report
      // below it.
      missing: {
         View errorView;
         if (step % 2 == 0) {
            missingId = R.id.miniAppErrorView;
            errorView = ViewBindings.findChildViewById(rootView, missingId);
            int isMissing;
            try {
               int trapLength = ((Object[]) null).length;
               isMissing = errorView != null ? 0 : 1;
            } catch (Throwable e) {
               throw e;
            }
            if (isMissing == 1) {
               break missing;
            }
         } else {
            missingId = R.id.miniAppErrorView;
            errorView = ViewBindings.findChildViewById(rootView, missingId);
            if (errorView == null) {
               break missing;
            }
         }

         // The error and content views go through their own binding factories, while the loading
         // layout and web view are kept as casts.
         SendToWorkerCallback worker = SendToWorkerCallback.create(errorView);
         missingId = R.id.miniAppFragmentContent;
         View contentView = ViewBindings.findChildViewById(rootView, missingId);
         // The paired codes such as 29/15 and 87/82 only encode a null test, so each branch is
         // equivalent to checking != null.
         if ((contentView != null ? 1 : 0) == 1) {
            sendBridgeResultWithCallbackKept bridgeResult = sendBridgeResultWithCallbackKept.of(contentView);
            missingId = R.id.miniAppLoadingView;
            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
            if ((layout != null ? 29 : 15) == 29) {
               missingId = R.id.miniAppWebView;
               WebView webView = (WebView) ViewBindings.findChildViewById(rootView, missingId);
               if ((webView != null ? 87 : 82) != 82) {
                  int topStep = bindToggle + 119;
                  bindCounter = topStep % 128;
                  View topBar;
                  if (topStep % 2 != 0) {
                     missingId = R.id.topBar;
                     topBar = ViewBindings.findChildViewById(rootView, missingId);
                     try {
                        ((BindExtHubContext) null).baseHashCode();
                     } catch (Throwable e) {
                        throw e;
                     }
                     if (topBar == null) {
                        break missing;
                     }
                  } else {
                     missingId = R.id.topBar;
                     topBar = ViewBindings.findChildViewById(rootView, missingId);
                     if (topBar == null) {
                        break missing;
                     }
                  }

                  TopBarViewBinding params = TopBarViewBinding.bind(topBar);
                  // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                  ConstraintLayout options = (ConstraintLayout) rootView;
                  BindExtHubContext binding = new BindExtHubContext(options, worker, bridgeResult, layout, webView, params);
                  int returnStep = bindToggle + 65;
                  bindCounter = returnStep % 128;
                  if ((returnStep % 2 != 0 ? 48 : 12) != 12) {
                     try {
                        int trap = 28 / 0;
                        return binding;
                     } catch (Throwable e) {
                        throw e;
                     }
                  }
                  return binding;
               }
            }
         }
      }

      // A required child view is missing: report it by its resource name
      String resourceName = rootView.getResources().getResourceName(missingId);
      // Gives the number of chars that decode keeps. For any thread id below 2^22 the shift yields
      // 0, so length is 31.
      int length = 31 - (Process.myTid() >> 22);
      char[] encoded = {};
      Object[] decoded = new Object[1];
      decode(length, encoded, decoded);
      // The decode result is interned and joined with the full resource name, which takes the form
      // package:type/entry.
      String message = ((String) decoded[0]).intern().concat(resourceName);
      throw new NullPointerException(message);
   }

   private BindExtHubContext(ConstraintLayout options, SendToWorkerCallback worker, sendBridgeResultWithCallbackKept bridgeResult, LinearLayout layout, WebView webView, TopBarViewBinding params) {
      super();
      this.options = options;
      this.worker = worker;
      this.bridgeResult = bridgeResult;
      this.layout = layout;
      this.webView = webView;
      this.params = params;
   }

   public final ConstraintLayout getRoot() { return options; }

   // Decodes a char array two chars at a time with a reflected block cipher
   private static void decode(int length, char[] encoded, Object[] out) {
      try {
         DecodeState state = new DecodeState();
         char[] result = new char[encoded.length];
         state.position = 0;
         char[] block = new char[2];

         // The odd-step branch reads encoded[position] and encoded[position + 1]. With
         // decodeCounter 0, step is 49, which is odd, so that branch runs.
         while (state.position < encoded.length) {
            int step = decodeCounter + 49;
            decodeToggle = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
               block[1] = encoded[state.position];
               block[0] = encoded[state.position >> 1];
            } else {
               block[0] = encoded[state.position];
               block[1] = encoded[state.position + 1];
            }

            // sum is an int that falls by 40503 in each of the 16 rounds: 58224, then 17721, then
            // -22782, and so on.
            int sum = 58224;
            int roundStep = decodeCounter + 53;
            decodeToggle = roundStep % 128;
            int roundParity = roundStep % 2;
            for (int round = 0; (round < 16 ? 47 : 30) != 30; round++) {
               char right = block[1];
               // Because + binds tighter than ^, this is (block[0] + sum) ^ ((block[0] << 4) + k).
               // The char cast keeps only the low 16 bits of the key XORed with the long.
               int mixed = block[0] + sum ^ (block[0] << 4) + (char) (int) (firstSumKey ^ 0xb3fcee75591c3e98L);
               int shifted = block[0] >>> 5;
               char key = firstArgKey;
               char firstHalf;
               try {
                  Object[] args = new Object[4];
                  args[3] = (int) key;
                  args[2] = shifted;
                  args[1] = mixed;
                  args[0] = (int) right;
                  // Both halves share cache key -526705692, so whichever half first misses loads
                  // the method and the other half reuses it.
                  Object method = ReflectionCache.methods.get(-526705692);
                  if (method == null) {
                     long uptimeMillis = SystemClock.uptimeMillis();
                     // uptimeMillis is positive, so classIndex is 3, the same as 3 - Color.blue(0)
                     // at 213. The tap timeout shifted right by 16 is 0 below 65536, which gives a
                     // classKey of 40748.
                     int classIndex = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2;
                     char classKey = (char) (40748 - (ViewConfiguration.getTapTimeout() >> 16));
                     long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                     Class cipherClass = (Class) ReflectionCache.loadClass(classIndex, classKey,
                           (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1564);
                     byte zero = (byte) 0;
                     byte minusOne = (byte) (zero - 1);
                     Object[] name = new Object[1];
                     // With half 0 the name is one byte long, and its value is 115 - base. The
                     // name table is never read for it.
                     decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                     method = cipherClass.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                     ReflectionCache.methods.put(-526705692, method);
                  }
                  // invoke is given a null receiver, so the method must be static; its result is
                  // unboxed as a Character.
                  firstHalf = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  // Unwraps the reflection wrapper so that callers see the reflected method's own
                  // exception.
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }

               // block[1] is replaced first, and the second half is then computed from that
               // updated value.
               block[1] = firstHalf;
               char left = block[0];
               int mixedSecond = block[1] + sum ^ (block[1] << 4) + (char) (int) (secondSumKey ^ 0xb3fcee75591c3e98L);
               int shiftedSecond = block[1] >>> 5;
               char secondKey = secondArgKey;
               char secondHalf;
               try {
                  Object[] args = new Object[4];
                  args[3] = (int) secondKey;
                  args[2] = shiftedSecond;
                  args[1] = mixedSecond;
                  args[0] = (int) left;
                  Object method = ReflectionCache.methods.get(-526705692);
                  if (method == null) {
                     Class cipherClass = (Class) ReflectionCache.loadClass(3 - Color.blue(0),
                           (char) (40748 - (Process.getThreadPriority(0) + 20 >> 6)),
                           1565 - (Process.myTid() >> 22));
                     byte zero = (byte) 0;
                     byte minusOne = (byte) (zero - 1);
                     Object[] name = new Object[1];
                     decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                     method = cipherClass.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                     ReflectionCache.methods.put(-526705692, method);
                  }
                  secondHalf = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }

               block[0] = secondHalf;
               sum -= 40503;
            }

            // Each block fills position and position + 1 in result.
            result[state.position] = block[0];
            result[state.position + 1] = block[1];
            try {
               // The same state object is passed as both arguments.
               Object[] args = new Object[2];
               args[1] = state;
               args[0] = state;
               Object method = ReflectionCache.methods.get(-935861298);
               if (method == null) {
                  float minVolume = AudioTrack.getMinVolume();
                  // AudioTrack.getMinVolume() is 0.0, which gives index 22. The fling velocity
                  // shifted right by 16 is 0 below 65536. getCapsMode with a request mask of 0
                  // returns 0, which gives 1603.
                  Class advanceClass = (Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1
                        : minVolume == 0.0F ? 0 : -1) + 22,
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        TextUtils.getCapsMode("", 0, 0) + 1603);
                  byte zero = (byte) 0;
                  byte minusOne = (byte) (zero - 1);
                  Object[] name = new Object[1];
                  // The base here is 1, so this one-byte name's value is one less than the name
                  // built at 186 and 219.
                  decodeName(zero, minusOne, (byte) -minusOne, name);
                  method = advanceClass.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methods.put(-935861298, method);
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

         out[0] = new String(result, 0, length);
      } catch (Throwable thrown) {
         // Rethrows any Throwable, checked ones included, without wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   // Builds a reflected method name from the name byte table
   private static void decodeName(byte half, short offset, byte base, Object[] out) {
      int length = 1 - half * 2;
      int value = 115 - base;
      byte[] table = NAME_BYTES;
      int index = offset + 4;
      byte[] bytes = new byte[length];
      int last = length - 1;
      int position;
      if (table == null) {
         position = 0;
         // For a one-byte name last is 0, so this adjustment changes nothing.
         value = -last + value;
      } else {
         position = 0;
      }

      while (true) {
         bytes[position] = (byte) value;
         if (position == last) {
            // With a high byte of 0, each char of the string equals the unsigned value of its
            // byte.
            out[0] = new String(bytes, 0);
            return;
         }
         index++;
         position++;
         value = -table[index] + value;
      }
   }

   /**
    * The cast to T is erased, so the original Throwable is thrown as is. The RuntimeException
    * return type lets callers write throw sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Returns Object's identity-based hashCode.
    */
   private int baseHashCode() {
      return super.hashCode();
   }
}
