/*
 * Binds a layout whose root is a LinearLayout holding a WebView, which fromView finds by id;
 * fromView is the only way to build an instance. When the child is missing, fromView asks decode
 * for a message prefix, appends the resource name and throws the result as a NullPointerException.
 * decode builds that text one char at a time by calling four static methods loaded through
 * reflection, cached in ReflectionCache.methods and all sharing one DecodeState. buildName
 * supplies the names of those methods.
 */
package app;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

public final class LegalDocumentBinding implements ViewBinding {
   public static final int BUFFER_SIZE = 200;
   /**
    * Delta table for buildName; it has no entries, so a name of length one is finished before any
    * delta is read.
    */
   public static final byte[] EMPTY_BYTES = new byte[0];
   /**
    * Outermost view of the layout, handed back by getRoot as ViewBinding requires.
    */
   private final LinearLayout options;
   public final WebView webView;
   // Counters that only drive the opaque branches below.
   private static int cipherTick = 0;
   private static int cipherSeed = 1;
   private static int WEB_VIEW_ID_LENGTH = 0;
   private static int WEB_VIEW_ID_PEEK = 1;
   // Key parts mixed into every decoded character.
   private static int intKey = -477508964;
   private static char charKey = '\uef38';
   private static long longKey = -227277162837063012L;

   public LinearLayout getRoot() { return options; }

   private LegalDocumentBinding(LinearLayout options, WebView webView) {
      this.options = options;
      this.webView = webView;
   }

   public static LegalDocumentBinding fromView(View root) {
      // Advances the shared counters: with WEB_VIEW_ID_PEEK at 1, step is 48 and
      // WEB_VIEW_ID_LENGTH becomes 48; nextStep is then 171, WEB_VIEW_ID_PEEK becomes 43, and
      // since 171 is odd the binding is returned at once.
      int step = WEB_VIEW_ID_PEEK + 47;
      WEB_VIEW_ID_LENGTH = step % 128;
      int parity = step % 2;
      int webViewId = com.ixvoza.mpesa.R.id.legalDocumentWebView;
      // findChildViewById yields null when no descendant has the id, which sends control to the
      // error path below.
      WebView webView = (WebView) ViewBindings.findChildViewById(root, webViewId);
      if (webView != null) {
         // The root must itself be a LinearLayout; any other view type fails here with a
         // ClassCastException.
         LinearLayout options = (LinearLayout) root;
         LegalDocumentBinding binding = new LegalDocumentBinding(options, webView);
         int nextStep = WEB_VIEW_ID_LENGTH + 123;
         WEB_VIEW_ID_PEEK = nextStep % 128;
         if ((nextStep % 2 == 0 ? 25 : 94) != 25) {
            return binding;
         }
         try {
            int length = ((Object[]) null).length;
            return binding;
         } catch (Throwable error) {
            throw error;
         }
      }
      // Reached only when the WebView is absent; getResourceName turns the id into its full
      // resource name for the message and throws Resources.NotFoundException for an unknown id.
      String resourceName = root.getResources().getResourceName(webViewId);
      char[] keyChars = {};
      char[] cipherChars = {};
      long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
      int keyOffset = -1964084558 + (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
      char[] seedChars = {};
      char seedMask = (char) (61051 - ExpandableListView.getPackedPositionType(0L));
      Object[] out = new Object[1];
      decode(keyChars, cipherChars, keyOffset, seedChars, seedMask, out);
      // The decoded prefix is interned and the resource name is appended, so the thrown message
      // ends with the resource name of the missing view.
      String message = ((String) out[0]).intern().concat(resourceName);
      throw new NullPointerException(message);
   }

   // Decodes an obfuscated string and stores it in out[0].
   private static void decode(char[] keyChars, char[] cipherChars, int keyOffset, char[] seedChars, char seedMask,
         Object[] out) {
      try {
         DecodeState state = new DecodeState();
         int seedLength = seedChars.length;
         char[] seed = new char[seedLength];
         int keyLength = keyChars.length;
         char[] key = new char[keyLength];
         System.arraycopy(seedChars, 0, seed, 0, seedLength);
         System.arraycopy(keyChars, 0, key, 0, keyLength);
         // Works on copies, so the caller's seed and key arrays stay unchanged; seed needs at
         // least one entry and key at least three for these two writes.
         seed[0] ^= seedMask;
         key[2] += (char) keyOffset;
         int resultLength = cipherChars.length;
         char[] result = new char[resultLength];
         state.index = 0;
         while (true) {
            // 86 means chars remain; once index reaches the cipher length, the loop ends and the
            // built string is returned.
            if ((state.index < resultLength ? 86 : 8) != 86) {
               String decoded = new String(result);
               int seedValue;
               try {
                  seedValue = cipherSeed;
               } catch (Exception error) {
                  throw error;
               }
               // With cipherSeed at 1, nextStep is 12 and cipherTick becomes 12; 12 is even, so
               // the check picks 61 and the string is stored at the plain return below.
               int nextStep = seedValue + 11;
               int tick = nextStep % 128;
               try {
                  cipherTick = tick;
               } catch (Exception error) {
                  throw error;
               }
               if ((nextStep % 2 != 0 ? 39 : 61) != 61) {
                  try {
                     ((LegalDocumentBinding) null).superHashCode();
                     out[0] = decoded;
                     return;
                  } catch (Throwable error) {
                     throw error;
                  }
               }
               out[0] = decoded;
               return;
            }
            int loopStep = cipherSeed + 81;
            cipherTick = loopStep % 128;
            int loopParity = loopStep % 2;
            int firstIndex;
            try {
               Object[] args = {state};
               // Each reflective Method is cached under a fixed int key, so the class load and the
               // getMethod lookup are skipped once a Method has been stored.
               Object method = ReflectionCache.methods.get(-1863018288);
               if (method == null) {
                  Class target = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 3,
                        (char) (10171 - KeyEvent.getDeadChar(0, 0)),
                        1272 - ExpandableListView.getPackedPositionGroup(0L));
                  byte zero = (byte) 0;
                  byte minusOne = (byte) (zero - 1);
                  Object[] name = new Object[1];
                  buildName(zero, minusOne, (byte) (minusOne + 3), name);
                  method = target.getMethod((String) name[0], Object.class);
                  ReflectionCache.methods.put(-1863018288, method);
               }
               // The static method receives the shared state, and its Integer result is unboxed
               // into the index used to read key.
               firstIndex = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
               // Any throwable with a cause, such as an InvocationTargetException wrapping an
               // exception from the invoked method, is replaced by that cause; others are rethrown
               // unchanged.
               Throwable cause = error.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw error;
            }
            int secondIndex;
            try {
               Object[] args = {state};
               Object method = ReflectionCache.methods.get(1841754705);
               if (method == null) {
                  int classArg = 86 - TextUtils.lastIndexOf("", '0');
                  char charArg = (char) (TextUtils.indexOf("", '0') + 6550);
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  Class target = (Class) ReflectionCache.loadClass(classArg, charArg,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 451);
                  byte zero = (byte) 0;
                  byte minusOne = (byte) (zero - 1);
                  Object[] name = new Object[1];
                  buildName(zero, minusOne, (byte) (minusOne + 1), name);
                  method = target.getMethod((String) name[0], Object.class);
                  ReflectionCache.methods.put(1841754705, method);
               }
               secondIndex = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
               Throwable cause = error.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw error;
            }
            // seed must hold at least four chars, since index modulo 4 cycles over 0 to 3; the
            // largest product, 65535 times 32718, is 2144174130 and still fits in an int.
            int seedProduct = seed[state.index % 4] * 32718;
            char keyChar = key[firstIndex];
            try {
               Object[] args = new Object[3];
               args[2] = (int) keyChar;
               args[1] = seedProduct;
               args[0] = state;
               // The return value of this call is ignored; the state object is the only argument
               // that can carry changes back.
               Object method = ReflectionCache.methods.get(1039328721);
               if (method == null) {
                  Class target = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 4,
                        (char) (KeyEvent.getMaxKeyCode() >> 16), MotionEvent.axisFromString("") + 1601);
                  byte zero = (byte) 0;
                  byte minusOne = (byte) (zero - 1);
                  Object[] name = new Object[1];
                  buildName(zero, minusOne, (byte) (minusOne & 0x36), name);
                  method = target.getMethod((String) name[0], Object.class, int.class, int.class);
                  ReflectionCache.methods.put(1039328721, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable error) {
               Throwable cause = error.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw error;
            }
            int mixedProduct = seed[secondIndex] * 32718;
            char mixedKeyChar = key[firstIndex];
            char nextKeyChar;
            try {
               Object[] args = new Object[2];
               args[1] = (int) mixedKeyChar;
               args[0] = mixedProduct;
               Object method = ReflectionCache.methods.get(447078612);
               if (method == null) {
                  Class target = (Class) ReflectionCache.loadClass((ViewConfiguration.getTapTimeout() >> 16) + 3,
                        (char) (40748 - View.combineMeasuredStates(0, 0)), Color.blue(0) + 1565);
                  byte zero = (byte) 0;
                  byte minusOne = (byte) (zero - 1);
                  Object[] name = new Object[1];
                  buildName(zero, minusOne, (byte) (minusOne & 0x37), name);
                  method = target.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methods.put(447078612, method);
               }
               nextKeyChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
               Throwable cause = error.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw error;
            }
            key[secondIndex] = nextKeyChar;
            // The seed slot takes the carry now held in the shared state, so the next pass mixes
            // in values from this one.
            seed[secondIndex] = state.carry;
            int position = state.index;
            char cipherChar = cipherChars[state.index];
            // Each key part is XORed with the same long mask; the int and char parts are cut to 32
            // and 16 bits before mixing, and the final cast keeps only the low 16 bits of the
            // whole value.
            result[position] = (char) (int) (seed[secondIndex] ^ cipherChar ^ (longKey ^ 0xfcd88c9fe389ca9cL)
                  ^ (int) (intKey ^ 0xfcd88c9fe389ca9cL)
                  ^ (char) (int) (charKey ^ 0xfcd88c9fe389ca9cL));
            state.index++;
         }
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   // Builds a reflective method name from EMPTY_BYTES and stores it in out[0].
   private static void buildName(byte lengthSeed, byte offsetSeed, int valueSeed, Object[] out) {
      // Every call here passes lengthSeed 0, which makes length 1, so the loop writes bytes[0]
      // from value and returns before reading the table.
      int length = lengthSeed * 4 + 1;
      byte[] table = EMPTY_BYTES;
      int value = 122 - valueSeed;
      int tableIndex = offsetSeed + 4;
      byte[] bytes = new byte[length];
      int index;
      if (table == null) {
         index = 0;
         value = -length + value;
      } else {
         index = 0;
      }
      while (true) {
         int next = index + 1;
         tableIndex++;
         bytes[index] = (byte) value;
         if (next == length) {
            // The hibyte constructor turns each byte into a char in the range 0 to 255, with a
            // zero high byte.
            out[0] = new String(bytes, 0);
            return;
         }
         // Each later char is the previous value minus the next table delta.
         byte delta = table[tableIndex];
         index = next;
         value = -delta + value;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Erasure makes this cast unchecked, so the throwable leaves unchanged; the RuntimeException
      // return type only lets callers write throw sneakyThrow(e).
      throw (T) thrown;
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
