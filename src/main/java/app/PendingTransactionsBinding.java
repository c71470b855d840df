/*
 * Binds a layout with a LinearLayout root to typed references for a RecyclerView and a nested top
 * bar, in the shape of a generated view binding. create looks up each required child by resource
 * id and, when both are found, wraps them in a new instance; if one is missing it builds a message
 * through decrypt and throws NullPointerException naming that resource. decrypt runs a 16-round
 * block routine over pairs of ints, using helper methods resolved by reflection and cached in
 * ReflectionCache.methods, with decodeName supplying the method names for those lookups. The
 * static counters are advanced on each call to create or decrypt.
 */
package app;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

public final class PendingTransactionsBinding implements ViewBinding {
   /**
    * Rolling counters, each kept below 128 by a modulo; create and decrypt advance them, and their
    * parity selects between branches that perform the same lookup.
    */
   private static int decodeSeed = 0;
   private static int decodeMix = 1;
   private static int bindMix = 0;
   private static int bindSeed = 1;
   /**
    * Key material for decrypt; when non-null, each entry is passed through a reflected int-to-int
    * method before it is used as a round key.
    */
   private static int[] cipherKey = new int[]{};
   /**
    * decrypt uses mask & 7 as a decodeName seed: 186 & 7 = 2, so that call receives 2, 0 and -1.
    */
   public static final int mask = 186;
   /**
    * Table that decodeName subtracts from, one entry per output byte after the first.
    */
   public static final byte[] emptyBytes = new byte[]{};
   /**
    * Root view, returned by getRoot.
    */
   private final LinearLayout options;
   public final RecyclerView recycler;
   /**
    * Binding for the included top bar, built from the child found under R.id.topBar.
    */
   public final TopBarBinding params;

   public LinearLayout getRoot() { return options; }


   /**
    * Private, so instances come only from create, after both children have been found.
    */
   private PendingTransactionsBinding(LinearLayout options, RecyclerView recycler, TopBarBinding params) {
      this.options = options;
      this.recycler = recycler;
      this.params = params;
   }

   public static PendingTransactionsBinding create(View view) {
      int counter = bindSeed + 99;
      bindMix = counter % 128;
      int id;
      // Any break out of this block skips to the error path below, with id already holding the id
      // of the lookup that failed.
      lookup: {
         RecyclerView recyclerView;
         // Both branches look up the same id; the branch only changes how the null result is
         // tested.
         if ((counter % 2 != 0 ? 74 : 97) != 74) {
            id = com.ixvoza.mpesa.R.id.pendingTransactionsRecyclerView;
            recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
               break lookup;
            }
         } else {
            id = com.ixvoza.mpesa.R.id.pendingTransactionsRecyclerView;
            recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            int missing;
            try {
               ((PendingTransactionsBinding) null).superHashCode();
               missing = recyclerView != null ? 0 : 1;
            } catch (Throwable e) {
               throw e;
            }
            if (missing == 1) {
               break lookup;
            }
         }

         // The top bar lookup also branches on counter parity, and both branches look up the same
         // id.
         int topBarCounter = bindSeed + 31;
         bindMix = topBarCounter % 128;
         View topBar;
         if ((topBarCounter % 2 != 0 ? 0 : 1) != 1) {
            id = com.ixvoza.mpesa.R.id.topBar;
            topBar = ViewBindings.findChildViewById(view, id);
            try {
               ((PendingTransactionsBinding) null).superHashCode();
            } catch (Throwable e) {
               throw e;
            }
            if (topBar == null) {
               break lookup;
            }
         } else {
            id = com.ixvoza.mpesa.R.id.topBar;
            topBar = ViewBindings.findChildViewById(view, id);
            if (topBar == null) {
               break lookup;
            }
         }

         // The root is cast to LinearLayout, so a view of another type throws ClassCastException
         // here rather than returning a binding.
         TopBarBinding topBarBinding = TopBarBinding.bind(topBar);
         LinearLayout root = (LinearLayout) view;
         PendingTransactionsBinding binding = new PendingTransactionsBinding(root, recyclerView, topBarBinding);
         int next = bindMix + 39;
         bindSeed = next % 128;
         int parity = next % 2;
         return binding;
      }

      // A required child view is missing: report its resource name.
      String resourceName = view.getResources().getResourceName(id);
      int messageLength = (ViewConfiguration.getTouchSlop() >> 8) + 31;
      int[] encrypted = {};
      Object[] message = new Object[1];
      // decrypt leaves the message text in message[0]; the resource name is appended to it to form
      // the exception message.
      decrypt(messageLength, encrypted, message);
      String text = ((String) message[0]).intern().concat(resourceName);
      throw new NullPointerException(text);
   }

   // Decrypts the given blocks into a string of the given length and stores it in result[0].
   private static void decrypt(int length, int[] data, Object[] result) {
      try {
         CipherState state = new CipherState();
         char[] block = new char[4];
         char[] output = new char[data.length * 2];
         int[] key = cipherKey;
         // Each key entry is replaced by the result of a reflected static method taking an int, so
         // the round keys are derived values rather than the raw array.
         if ((key != null ? 1 : 0) == 1) {
            int count = key.length;
            int[] transformed = new int[count];
            for (int i = 0; i < count; i++) {
               int value = key[i];
               int intValue;
               try {
                  Object[] args = {value};
                  // On a cache miss the class is loaded through ReflectionCache.loadClass, the
                  // method name comes from decodeName, and the Method is stored under the same id
                  // so later calls skip the lookup.
                  Object method = ReflectionCache.methods.get(-499357890);
                  if (method == null) {
                     long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                     Class type = (Class) ReflectionCache.loadClass(4
                           - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                           (char) TextUtils.indexOf("", "", 0), KeyEvent.normalizeMetaState(0) + 865);
                     byte first = (byte) 1;
                     byte second = (byte) (first - 1);
                     Object[] name = new Object[1];
                     decodeName(first, second, (byte) (second - 1), name);
                     method = type.getMethod((String) name[0], int.class);
                     ReflectionCache.methods.put(-499357890, method);
                  }
                  intValue = (Integer) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  // Reflection wraps a failure inside the target in InvocationTargetException;
                  // rethrowing the cause lets callers see the target's own exception.
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               transformed[i] = intValue;
            }
            key = transformed;
         }

         // roundKeys takes its length from the transformed key but its contents from a second
         // transformation of cipherKey below; both come from the same array, so the lengths match.
         int keyLength = key.length;
         int[] roundKeys = new int[keyLength];
         int[] source = cipherKey;
         Exception error;
         if (source != null) {
            int sourceLength = source.length;
            int[] copy = new int[sourceLength];
            int index = 0;
            while (true) {
               if ((index < sourceLength ? 1 : 0) != 1) {
                  try {
                     source = copy;
                     break;
                  } catch (Exception e1) {
                     error = e1;
                     throw error;
                  }
               }
               // Counter parity again chooses between two branches that invoke the same cached
               // method on source[index].
               int step = decodeSeed + 45;
               decodeMix = step % 128;
               if (step % 2 == 0) {
                  int value = source[index];
                  int intValue;
                  try {
                     Object[] args = {value};
                     Object method = ReflectionCache.methods.get(-499357890);
                     if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0) + 3,
                              (char) (TextUtils.indexOf("", '0', 0) + 1),
                              (ViewConfiguration.getWindowTouchSlop() >> 8) + 865);
                        byte first = (byte) 1;
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-499357890, method);
                     }
                     intValue = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e1) {
                     Throwable cause = e1.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e1;
                  }
                  copy[index] = intValue;
                  index += 0;
               } else {
                  int value = source[index];
                  int intValue;
                  try {
                     Object[] args = {value};
                     Object method = ReflectionCache.methods.get(-499357890);
                     if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        Class type = (Class) ReflectionCache.loadClass(3
                              - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                              (char) (ViewConfiguration.getTouchSlop() >> 8),
                              (ViewConfiguration.getEdgeSlop() >> 16) + 865);
                        byte first = (byte) 1;
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(-499357890, method);
                     }
                     intValue = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e1) {
                     try {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw e1;
                     } catch (Exception e2) {
                        error = e2;
                        throw error;
                     }
                  }
                  try {
                     copy[index] = intValue;
                     index++;
                  } catch (Exception e1) {
                     error = e1;
                     throw error;
                  }
               }
            }
         }

         try {
            // Only the first keyLength derived values are copied into roundKeys.
            System.arraycopy(source, 0, roundKeys, 0, keyLength);
         } catch (Exception e1) {
            error = e1;
            throw error;
         }

         try {
            // Block processing starts at the first int of data.
            state.index = 0;
         } catch (Exception e1) {
            throw e1;
         }

         int counter = decodeSeed + 41;
         decodeMix = counter % 128;
         int parity = counter % 2;

         while (true) {
            // When state.index reaches data.length, the first length chars of output become the
            // result.
            if ((state.index < data.length ? 99 : 52) != 99) {
               result[0] = new String(output, 0, length);
               return;
            }

            int step = decodeSeed + 95;
            decodeMix = step % 128;
            int stepParity = step % 2;
            // Each block is two ints split into four 16-bit chars and rejoined as two 32-bit
            // halves; for example, data[i] = 0x00410042 gives block[0] = 0x0041, block[1] = 0x0042
            // and left = 0x00410042.
            block[0] = (char) (data[state.index] >> 16);
            block[1] = (char) data[state.index];
            block[2] = (char) (data[state.index + 1] >> 16);
            block[3] = (char) data[state.index + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            // The rounds read roundKeys[0] through roundKeys[15], and the final step reads entries
            // 16 and 17, so roundKeys needs at least 18 entries.
            CipherState.reverseKey(roundKeys);
            int round = 0;

            while (true) {
               // After 16 rounds the halves are swapped back and combined with round keys 16 and
               // 17, then written as four chars at output[index * 2] onward; at index 0 this fills
               // output[0] to output[3].
               if (round >= 16) {
                  int swap = state.left;
                  state.left = state.right;
                  state.right = swap;
                  state.right ^= roundKeys[16];
                  state.left ^= roundKeys[17];
                  int leftBlock = state.left;
                  int rightBlock = state.right;
                  block[0] = (char) (state.left >>> 16);
                  block[1] = (char) state.left;
                  block[2] = (char) (state.right >>> 16);
                  block[3] = (char) state.right;
                  CipherState.reverseKey(roundKeys);
                  output[state.index * 2] = block[0];
                  output[state.index * 2 + 1] = block[1];
                  output[state.index * 2 + 2] = block[2];
                  output[state.index * 2 + 3] = block[3];

                  // The state is passed to a reflected helper after each block, and the break
                  // returns control to the outer block loop.
                  try {
                     Object[] args = new Object[2];
                     args[1] = state;
                     args[0] = state;
                     Object method = ReflectionCache.methods.get(-735829337);
                     if (method == null) {
                        int classLength = TextUtils.lastIndexOf("", '0', 0) + 42;
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class type = (Class) ReflectionCache.loadClass(classLength,
                              (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                              871 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                        byte first = (byte) (mask & 7);
                        byte second = (byte) (first - 2);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-735829337, method);
                     }
                     ((Method) method).invoke(null, args);
                     break;
                  } catch (Throwable e1) {
                     Throwable cause = e1.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e1;
                  }
               }

               int leftValue;
               try {
                  leftValue = state.left;
               } catch (Exception e1) {
                  error = e1;
                  throw error;
               }
               // Each round XORs left with its round key, feeds the result through roundFunction
               // and a reflected helper, then moves right into left and puts the helper's result
               // in right.
               int roundKey = roundKeys[round];
               try {
                  state.left = leftValue ^ roundKey;
                  int mixed = CipherState.roundFunction(state.left);
                  int intValue;
                  try {
                     Object[] args = new Object[4];
                     args[3] = state;
                     args[2] = state;
                     args[1] = mixed;
                     args[0] = state;
                     Object method = ReflectionCache.methods.get(222621426);
                     if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 41,
                              (char) ((ViewConfiguration.getTouchSlop() >> 8) + 806),
                              670 - (byte) KeyEvent.getModifierMetaStateMask());
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 1), name);
                        method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(222621426, method);
                     }
                     intValue = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e1) {
                     Throwable cause = e1.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e1;
                  }
                  state.left = state.right;
                  state.right = intValue;
                  round++;
               } catch (Exception e1) {
                  error = e1;
                  throw error;
               }
            }
         }
      } catch (Throwable thrown) {
         // Any throwable from the steps above is rethrown unchanged without being declared.
         throw sneakyThrow(thrown);
      }
   }

   // Builds a short name from the byte table and stores it in result[0].
   private static void decodeName(int seed, byte length, short offset, Object[] result) {
      // Produces length * 2 + 1 bytes: the first is seed + 103, and each later one subtracts the
      // next table entry, read from offset + 5 onward. For example, length 2 gives 5 bytes, built
      // from table[offset + 5] through table[offset + 8].
      byte[] table = emptyBytes;
      int position = offset + 4;
      int value = seed + 103;
      int size = length * 2 + 1;
      byte[] bytes = new byte[size];
      int last = size - 1;
      int index;
      if (table == null) {
         value += -position;
         index = 0;
      } else {
         index = 0;
      }

      while (true) {
         bytes[index] = (byte) value;
         if (index == last) {
            // The two-argument byte constructor maps each byte to a char from 0 to 255 with a zero
            // high byte.
            result[0] = new String(bytes, 0);
            return;
         }
         index++;
         position++;
         value += -table[position];
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
