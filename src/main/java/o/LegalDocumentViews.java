/*
 * Binds a layout's views. bind looks up seven child views by id under a LinearLayout root and
 * keeps them in a holder whose getRoot returns that root. If any lookup returns null, bind stops
 * at that view and throws NullPointerException. The message is a decoded prefix followed by the
 * missing view's resource name. decodeResourceName produces the prefix by unpacking a char array
 * and rewriting each char through two static methods found by reflection. Those methods are cached
 * in ReflectionCache.methods, and their names come from decodeName.
 */
package o;
import com.google.android.material.button.MaterialButton;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;

public final class LegalDocumentViews implements ViewBinding {
   /**
    * decodeName reads this table forward from a start index, subtracting each entry from a running
    * byte value; with a zero length argument the table is never read.
    */
   public static final byte[] NAME_TABLE = {};
   public static final int NAME_SEED = 192;
   // Opaque-predicate counters for the decoder and for bind().
   private static int decodeCounter = 0;
   private static int decodeSeed = 1;
   private static int bindCounter = 0;
   private static int bindSeed = 1;
   /**
    * Shared key: XORed with a constant, it unpacks the input array, and unchanged it is the third
    * argument to every per-char decode call.
    */
   private static long decodeKey = -7825661068344777051L;
   private final LinearLayout rootView;
   public final LinearLayout bottomGroup;
   public final View scrollView;
   public final WebView legalDocumentWebView;
   public final MaterialButton acceptButton;
   private View overlayView;
   private ImageView scrollDownIcon;
   public final TextView scrollTextView;

   public LinearLayout getRoot() { return rootView; }

   private LegalDocumentViews(LinearLayout rootView, LinearLayout bottomGroup, View scrollView, WebView legalDocumentWebView, MaterialButton acceptButton, View overlayView, ImageView scrollDownIcon, TextView scrollTextView) {
      this.rootView = rootView;
      this.bottomGroup = bottomGroup;
      this.scrollView = scrollView;
      this.legalDocumentWebView = legalDocumentWebView;
      this.acceptButton = acceptButton;
      this.overlayView = overlayView;
      this.scrollDownIcon = scrollDownIcon;
      this.scrollTextView = scrollTextView;
   }

   public static LegalDocumentViews bind(View rootView) {
      int counter = bindSeed + 23;
      bindCounter = counter % 128;
      // id is reassigned just before each lookup, so when a lookup fails it still holds that
      // view's id, and the error message is built from it.
      int id;
      // Every failed null check leaves this labeled block, so reaching the code after it means a
      // view was missing; only a fully bound result returns from inside.
      missingView: {
         LinearLayout bottomGroup;
         if (counter % 2 == 0) {
            id = R.id.bottomGroup;
            bottomGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomGroup == null) {
               break missingView;
            }
         } else {
            id = R.id.bottomGroup;
            bottomGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            int zero = 43 / 0;
            if (bottomGroup == null) {
               break missingView;
            }
         }

         id = R.id.clickableScrollDownView;
         View scrollView = ViewBindings.findChildViewById(rootView, id);
         if (scrollView != null) {
            id = R.id.legalDocumentWebView;
            WebView legalDocumentWebView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (legalDocumentWebView != null) {
               int innerCounter = bindSeed + 47;
               bindCounter = innerCounter % 128;
               MaterialButton acceptButton;
               if (innerCounter % 2 != 0) {
                  id = R.id.legalDocumentsAcceptButton;
                  acceptButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                  int length = ((Object[]) null).length;
                  if (acceptButton == null) {
                     break missingView;
                  }
               } else {
                  id = R.id.legalDocumentsAcceptButton;
                  acceptButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                  if (acceptButton == null) {
                     break missingView;
                  }
               }

               id = R.id.overlayView;
               View overlayView = ViewBindings.findChildViewById(rootView, id);
               if (overlayView != null) {
                  id = R.id.scrollDownIcon;
                  ImageView scrollDownIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                  if (scrollDownIcon != null) {
                     id = R.id.scrollTextView;
                     TextView scrollTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                     if (scrollTextView != null) {
                        // Reached only when all seven children were found; the cast requires the
                        // root passed in to be a LinearLayout, or it throws ClassCastException.
                        LinearLayout root = (LinearLayout) rootView;
                        return new LegalDocumentViews(root, bottomGroup, scrollView, legalDocumentWebView, acceptButton, overlayView, scrollDownIcon, scrollTextView);
                     }
                  }
               }
            }
         }
      }

      // getResourceName gives the fully qualified package:type/entry name for the id of the first
      // missing view.
      String resourceName = rootView.getResources().getResourceName(id);
      int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
      char[] encoded = {};
      Object[] decoded = new Object[1];
      decodeResourceName(packedPositionGroup, encoded, decoded);
      // The decoded text is the message prefix, and the resource name is appended directly after
      // it with no separator added here.
      String message = ((String) decoded[0]).intern().concat(resourceName);
      throw new NullPointerException(message);
   }

   // Decodes an obfuscated string into result[0] using reflectively resolved helpers.
   private static void decodeResourceName(int offset, char[] encoded, Object[] result) {
      try {
         DecodeState state = new DecodeState();
         // The first four chars of the unpacked array act as a key rather than output: each later
         // char is mixed with one of them, and the final string omits them.
         char[] chars = DecodeState.unpack(decodeKey ^ 0xf17ac0b275acd111L, encoded, offset);
         // Decoding begins after the four key chars, while state.index runs from 0 alongside, so
         // position 4 is output index 0.
         state.position = 4;

         while (state.position < chars.length) {
            int counter = decodeSeed + 113;
            decodeCounter = counter % 128;
            int parity = counter % 2;
            state.index = state.position - 4;
            int position = state.position;
            // The key char is chosen by position modulo 4, so position 6 is XORed with chars[2]
            // and position 8 with chars[0].
            long mixed = chars[state.position] ^ chars[state.position % 4];
            long index = state.index;
            long key = decodeKey;
            char decoded;
            try {
               Object[] args = new Object[3];
               args[2] = key;
               args[1] = index;
               args[0] = mixed;
               // The Method is cached under a fixed integer key; its class is loaded and its name
               // built only on a cache miss, and later chars reuse the cached Method.
               Object method = ReflectionCache.methods.get(-1162548397);
               if (method == null) {
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  float maxVolume = AudioTrack.getMaxVolume();
                  // The three class-lookup arguments come from platform calls: the sign of
                  // getGlobalActionKeyTimeout plus 48, the sign of getMaxVolume minus 1 as a char,
                  // and 1510 minus getDeadChar(0, 0).
                  Class type = (Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L
                        ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 48,
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                        1510 - KeyEvent.getDeadChar(0, 0));
                  byte zero = (byte) 0;
                  byte sameZero = zero;
                  Object[] name = new Object[1];
                  // Both lookups build their method name through decodeName with length 0; they
                  // differ only in the third argument, 0 here and 1 below, which lowers the
                  // starting byte value by 4.
                  decodeName(zero, sameZero, sameZero, name);
                  method = type.getMethod((String) name[0], long.class, long.class, long.class);
                  ReflectionCache.methods.put(-1162548397, method);
               }
               // The target is static, so invoke gets a null receiver; it receives the mixed char,
               // the output index and the key, and the returned Character replaces
               // chars[position].
               decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               // invoke wraps any exception the target throws, so the cause is rethrown when
               // present and the exception itself otherwise.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }

            chars[position] = decoded;
            // No other statement in this loop changes state.position, so the loop advances only
            // through this second call, which receives the same state object as both arguments.
            try {
               Object[] args = new Object[2];
               args[1] = state;
               args[0] = state;
               Object method = ReflectionCache.methods.get(1319151859);
               if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass(3 - TextUtils.getOffsetBefore("", 0),
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        1417 - TextUtils.indexOf("", '0'));
                  byte zero = (byte) 0;
                  byte sameZero = zero;
                  Object[] name = new Object[1];
                  decodeName(zero, sameZero, (byte) (sameZero + 1), name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methods.put(1319151859, method);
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

         // The four leading key chars are dropped, so an unpacked array of length 10 yields a
         // 6-char string.
         String text = new String(chars, 4, chars.length - 4);
         int counter = decodeSeed + 25;
         decodeCounter = counter % 128;
         if (counter % 2 == 0) {
            result[0] = text;
            return;
         }

         int zero = 28 / 0;
         result[0] = text;
      } catch (Throwable e) {
         // Any failure, checked or not, is rethrown unchanged through sneakyThrow, so this method
         // needs no throws clause.
         throw sneakyThrow(e);
      }
   }

   /**
    * Builds a string of length * 4 + 1 bytes that starts from 106 - base * 4, with each further
    * byte subtracting the next table entry from index 4 - start * 2 on. With length 0, as both
    * callers pass, size is 1 and the method returns after storing only the starting value.
    */
   private static void decodeName(short start, byte length, short base, Object[] result) {
      byte[] table = NAME_TABLE;
      int value = 106 - base * 4;
      int size = length * 4 + 1;
      int index = 3 - start * 2;
      byte[] bytes = new byte[size];
      int position = -1;
      int last = size - 1;
      if (table == null) {
         value = last + -index;
         position = -1;
      }

      while (true) {
         position++;
         bytes[position] = (byte) value;
         if (position == last) {
            result[0] = new String(bytes, 0);
            return;
         }

         index++;
         value += -table[index];
      }
   }

   /**
    * The cast to T is erased, so the original Throwable is thrown as is; the RuntimeException
    * return type only lets callers write throw sneakyThrow(e).
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
