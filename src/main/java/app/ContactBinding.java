/*
 * Binds the child views of a contact screen layout to typed fields. When a child is absent, it
 * builds an exception message that names that view's resource and throws it. bind looks up each
 * required child by id in a fixed order and drops to the failure path at the first null; on
 * success it wraps the views, with the passed view as the root, in a new instance. The failure
 * path calls decodeText, which turns a char array into text through a pairwise table substitution
 * and a final XOR, using methods found by reflection and cached in ReflectionCache under integer
 * keys; decodeMethodName builds those methods' names from NAME_BYTES. Static counters change along
 * both paths, and their parity selects branches.
 */
package app;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

public final class ContactBinding implements ViewBinding {
   /**
    * Bytes read by decodeMethodName as successive differences from a starting value; index 3 also
    * feeds the offsets passed to it.
    */
   public static final byte[] NAME_BYTES = {};
   public static final int NAME_SEED;
   /**
    * These four counters are updated in pairs, each write being the other counter plus a constant,
    * mod 128, so every stored value stays within 0..127.
    */
   private static int decodeCounter;
   private static int decodeCounterNext;
   private static int bindCounter;
   private static int bindCounterNext;
   /**
    * Passed through the cached char-returning method in decodeText to get the table width.
    */
   private static char seedChar;
   /**
    * Lookup table for decodeText; each entry is run through the cached method into a new array, so
    * this array itself is never rewritten.
    */
   private static char[] encodedChars;
   private final ConstraintLayout rootView;
   /**
    * buttonArea and socialArea are kept private, while the other children are public final for
    * callers to use directly.
    */
   private ConstraintLayout buttonArea;
   public final MaterialButton callButton;
   public final MaterialCardView contactCardFacebook;
   public final MaterialCardView contactCardInstagram;
   public final MaterialCardView contactCardTwitter;
   public final MaterialCardView contactCardWebChat;
   public final MaterialCardView contactCardWhatsApp;
   public final TextView contactDescription;
   public final ImageView contactIcon;
   public final TextView contactWorkingHours;
   private ConstraintLayout socialArea;

   static {
      NAME_SEED = 85;
      decodeCounter = 0;
      decodeCounterNext = 1;
      bindCounter = 0;
      bindCounterNext = 1;
      seedChar = '\ub739';
      encodedChars = new char[]{};
   }

   /**
    * Returns the view that was passed to bind, cast to ConstraintLayout.
    */
   public ConstraintLayout getRoot() { return rootView; }

   /**
    * Private, so instances come only from bind, which calls this after every lookup has returned
    * non-null.
    */
   private ContactBinding(ConstraintLayout rootView, ConstraintLayout buttonArea, MaterialButton callButton, MaterialCardView contactCardFacebook, MaterialCardView contactCardInstagram, MaterialCardView contactCardTwitter, MaterialCardView contactCardWebChat, MaterialCardView contactCardWhatsApp, TextView contactDescription, ImageView contactIcon, TextView contactWorkingHours, ConstraintLayout socialArea) {
      this.rootView = rootView;
      this.buttonArea = buttonArea;
      this.callButton = callButton;
      this.contactCardFacebook = contactCardFacebook;
      this.contactCardInstagram = contactCardInstagram;
      this.contactCardTwitter = contactCardTwitter;
      this.contactCardWebChat = contactCardWebChat;
      this.contactCardWhatsApp = contactCardWhatsApp;
      this.contactDescription = contactDescription;
      this.contactIcon = contactIcon;
      this.contactWorkingHours = contactWorkingHours;
      this.socialArea = socialArea;
   }

   public static ContactBinding bind(View view) {
      // Starting from the initial statics, bindCounter 0 gives 73, which is stored as
      // bindCounterNext.
      int counter = bindCounter + 73;
      bindCounterNext = counter % 128;
      // id is reassigned before every lookup, so when a lookup fails it still holds that view's id
      // for the message built after the labeled block.
      int id = com.ixvoza.mpesa.R.id.buttonArea;
      ConstraintLayout buttonArea = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
      // Both break missing and falling out of any nested if land after this block, where the
      // exception is built.
      missing: {
         if(buttonArea != null) {
            id = com.ixvoza.mpesa.R.id.callButton;
            MaterialButton callButton = (MaterialButton)ViewBindings.findChildViewById(view, id);
            if(callButton != null) {
               int step = bindCounterNext + 97;
               bindCounter = step % 128;
               id = com.ixvoza.mpesa.R.id.contactCardFacebook;
               MaterialCardView facebook = (MaterialCardView)ViewBindings.findChildViewById(view, id);
               // On a first call, bindCounterNext is 73, so step is 73 + 97 = 170, which is even,
               // and this branch is skipped; bindCounter becomes 42.
               if(step % 2 != 0) {
                  // always throws; this branch is not meant to be taken
                  int trap = 98 / 0;
               }
               // The parity test above runs before this null check, so it runs whether or not the
               // card exists.
               if(facebook == null) {
                  break missing;
               }
               id = com.ixvoza.mpesa.R.id.contactCardInstagram;
               MaterialCardView instagram = (MaterialCardView)ViewBindings.findChildViewById(view, id);
               if(instagram != null) {
                  id = com.ixvoza.mpesa.R.id.contactCardTwitter;
                  MaterialCardView twitter = (MaterialCardView)ViewBindings.findChildViewById(view, id);
                  if(twitter != null) {
                     // Continuing the first-call trace, 42 + 35 = 77, which is stored as
                     // bindCounterNext.
                     step = bindCounter + 35;
                     bindCounterNext = step % 128;
                     id = com.ixvoza.mpesa.R.id.contactCardWebChat;
                     MaterialCardView webChat = (MaterialCardView)ViewBindings.findChildViewById(view, id);
                     if(webChat != null) {
                        // 77 + 105 = 182, which is even, so the branch below is skipped on a first
                        // call; bindCounter becomes 54.
                        step = bindCounterNext + 105;
                        bindCounter = step % 128;
                        id = com.ixvoza.mpesa.R.id.contactCardWhatsApp;
                        MaterialCardView whatsApp = (MaterialCardView)ViewBindings.findChildViewById(view, id);
                        if(step % 2 != 0) {
                           // always throws; this branch is not meant to be taken
                           ((ContactBinding)null).superHashCode();
                        }
                        if(whatsApp == null) {
                           break missing;
                        }
                        id = com.ixvoza.mpesa.R.id.contactDescription;
                        TextView description = (TextView)ViewBindings.findChildViewById(view, id);
                        if(description != null) {
                           id = com.ixvoza.mpesa.R.id.contactIcon;
                           ImageView icon = (ImageView)ViewBindings.findChildViewById(view, id);
                           if(icon != null) {
                              id = com.ixvoza.mpesa.R.id.contactWorkingHours;
                              TextView workingHours = (TextView)ViewBindings.findChildViewById(view, id);
                              if(workingHours != null) {
                                 // 77 + 5 = 82, which is even on a first call, so the branch below
                                 // is skipped.
                                 step = bindCounterNext + 5;
                                 bindCounter = step % 128;
                                 id = com.ixvoza.mpesa.R.id.socialArea;
                                 ConstraintLayout socialArea = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                 if(step % 2 != 0) {
                                    // always throws; this branch is not meant to be taken
                                    int length = ((Object[])null).length;
                                 }
                                 if(socialArea == null) {
                                    break missing;
                                 }
                                 // The root is the passed view itself; if it is not a
                                 // ConstraintLayout, this cast throws ClassCastException even
                                 // though every child was found.
                                 ConstraintLayout rootView = (ConstraintLayout)view;
                                 return new ContactBinding(rootView, buttonArea, callButton, facebook, instagram, twitter, webChat, whatsApp, description, icon, workingHours, socialArea);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // reached when a required child view is absent; id holds the one that was not found
      String resourceName = view.getResources().getResourceName(id);
      // Only the sign of the uptime is used, through the comparisons on the next line.
      long uptime = SystemClock.elapsedRealtime();
      // With the usual positive uptime the sign term is 1, so key is 113 - 1 = 112.
      byte key = (byte)(113 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
      char[] encoded = {};
      // Length of the text to decode: 31 plus the index returned by the search.
      int length = TextUtils.indexOf("", "", 0) + 31;
      Object[] out = new Object[1];
      decodeText(key, encoded, length, out);
      // The decoded prefix is interned, and the missing view's resource name is appended to form
      // the NullPointerException message.
      String message = ((String)out[0]).intern().concat(resourceName);
      throw new NullPointerException(message);
   }

   /**
    * Writes the decoded text to out[0]. Any throwable, checked ones included, leaves through
    * rethrow without being wrapped.
    */
   private static void decodeText(byte key, char[] input, int length, Object[] out) {
      try {
         // state carries the pair index, the two pair characters and their row and column values
         // across the reflective calls below.
         DecodeState state = new DecodeState();
         char[] table = encodedChars;
         // A null table skips this step; otherwise each entry is transformed by the cached method,
         // and the copy replaces the local reference only.
         if(table != null) {
            int counter = decodeCounterNext + 73;
            decodeCounter = counter % 128;
            int tableLength = table.length;
            char[] decodedTable = new char[tableLength];
            for(int i = 0; i < tableLength; i++) {
               char c = table[i];
               char decoded;
               try {
                  Object[] args = {(int)c};
                  // The Method is resolved once, under this key. Later lookups reuse it, so the
                  // class loading and name building below run only on a cache miss.
                  Object cached = ReflectionCache.methods.get(-270175727);
                  if(cached == null) {
                     Class owner = (Class)ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3, (char)(44459 - View.combineMeasuredStates(0, 0)), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1269);
                     byte first = (byte)-NAME_BYTES[3];
                     byte second = (byte)(first - 1);
                     Object[] names = new Object[1];
                     decodeMethodName(first, second, second, names);
                     // The method takes one int and is invoked with a null receiver, so it must be
                     // static.
                     cached = owner.getMethod((String)names[0], int.class);
                     ReflectionCache.methods.put(-270175727, cached);
                  }
                  decoded = (Character)((Method)cached).invoke(null, args);
               } catch (Throwable e) {
                  // unwrap the reflective wrapper exception
                  Throwable cause = e.getCause();
                  // Method.invoke wraps the invoked method's own exception in
                  // InvocationTargetException; rethrowing the cause surfaces that exception
                  // instead.
                  if(cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               decodedTable[i] = decoded;
            }
            table = decodedTable;
         }

         // width is the row length used for row-major indexing into the table (index = row * width
         // + column).
         char c = seedChar;
         char width;
         try {
            Object[] args = {(int)c};
            Object cached = ReflectionCache.methods.get(-270175727);
            if(cached == null) {
               Class owner = (Class)ReflectionCache.loadClass((byte)KeyEvent.getModifierMetaStateMask() + 4, (char)(44459 - Gravity.getAbsoluteGravity(0, 0)), View.getDefaultSize(0, 0) + 1269);
               byte first = (byte)-NAME_BYTES[3];
               byte second = (byte)(first - 1);
               Object[] names = new Object[1];
               decodeMethodName(first, second, second, names);
               cached = owner.getMethod((String)names[0], int.class);
               ReflectionCache.methods.put(-270175727, cached);
            }
            width = (Character)((Method)cached).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }

         char[] result = new char[length];
         int limit;
         // An odd length leaves the last character without a partner, so it is decoded alone by
         // subtracting key. For length 31, limit is 30 and result[30] = input[30] - key.
         if(length % 2 != 0) {
            limit = length - 1;
            result[limit] = (char)(input[limit] - key);
         } else {
            limit = length;
         }

         // characters are decoded in pairs against the lookup table
         if(limit > 1) {
            int counter = decodeCounterNext + 61;
            decodeCounter = counter % 128;
            state.index = 0;
            // limit is always even here, so reading index + 1 stays within the input range that
            // the pairs cover.
            while(state.index < limit) {
               state.first = input[state.index];
               state.second = input[state.index + 1];
               // Only pairs of two different characters go through the table; an equal pair is
               // decoded by subtracting key.
               if(state.first != state.second) {
                  int column;
                  try {
                     Object[] args = {state, state, (int)width, state, state, (int)width, state, state, (int)width, state, state, (int)width, state};
                     Object cached = ReflectionCache.methods.get(540449222);
                     if(cached == null) {
                        Class owner = (Class)ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 43, (char)(50484 - Color.green(0)), 319 - TextUtils.lastIndexOf("", '0', 0));
                        byte first = (byte)(NAME_BYTES[3] + 1);
                        byte second = first;
                        Object[] names = new Object[1];
                        decodeMethodName(first, second, second, names);
                        cached = owner.getMethod((String)names[0], Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                        ReflectionCache.methods.put(540449222, cached);
                     }
                     // This call receives state and width, and its result is compared with
                     // state.secondColumn. The row and column fields read by the branches below
                     // live in state.
                     column = (Integer)((Method)cached).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if(cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  // Same column: the first index comes from another reflective call, and the
                  // second is computed row-major from the second character's row and column.
                  if(column == state.secondColumn) {
                     int step = decodeCounter + 3;
                     decodeCounterNext = step % 128;
                     int firstIndex;
                     try {
                        Object[] args = {state, state, (int)width, (int)width, state, state, (int)width, (int)width, state, (int)width, state};
                        Object cached = ReflectionCache.methods.get(-761177570);
                        if(cached == null) {
                           Class owner = (Class)ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 4, (char)(Color.green(0) + 12495), TextUtils.lastIndexOf("", '0') + 1578);
                           byte first = (byte)3;
                           byte second = (byte)(first - 3);
                           Object[] names = new Object[1];
                           decodeMethodName(first, second, second, names);
                           cached = owner.getMethod((String)names[0], Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
                           ReflectionCache.methods.put(-761177570, cached);
                        }
                        firstIndex = (Integer)((Method)cached).invoke(null, args);
                     } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if(cause != null) {
                           throw cause;
                        }
                        throw e;
                     }
                     // Row-major index: with width 5, row 2 and column 3, the index is 2 * 5 + 3 =
                     // 13.
                     int secondIndex = state.secondRow * width + state.secondColumn;
                     result[state.index] = table[firstIndex];
                     result[state.index + 1] = table[secondIndex];
                  } else if(state.firstRow == state.secondRow) {
                     int step = decodeCounter + 21;
                     decodeCounterNext = step % 128;
                     // Adding width - 1 before the modulo keeps the result non-negative. With
                     // width 5, column 0 becomes (0 + 4) % 5 = 4.
                     state.firstColumn = (state.firstColumn + width - 1) % width;
                     state.secondColumn = (state.secondColumn + width - 1) % width;
                     int firstIndex = state.firstRow * width + state.firstColumn;
                     int secondIndex = state.secondRow * width + state.secondColumn;
                     result[state.index] = table[firstIndex];
                     result[state.index + 1] = table[secondIndex];
                  } else {
                     int firstIndex = state.firstRow * width + state.secondColumn;
                     int secondIndex = state.secondRow * width + state.firstColumn;
                     result[state.index] = table[firstIndex];
                     result[state.index + 1] = table[secondIndex];
                  }
               } else {
                  // The parity of the updated counter selects which of the two decodings below is
                  // used for an equal pair.
                  int step = decodeCounterNext + 85;
                  decodeCounter = step % 128;
                  if(step % 2 != 0) {
                     result[state.index] = (char)(state.first - key);
                     result[state.index << 0] = (char)(state.second * key);
                  } else {
                     result[state.index] = (char)(state.first - key);
                     result[state.index + 1] = (char)(state.second - key);
                  }
               }
               // Advances by whole pairs; the unpaired last character was written before the loop.
               state.index += 2;
            }
         }

         // The XOR runs over all length characters, the odd tail included, after the substitution.
         for(int i = 0; i < length; i++) {
            result[i] ^= 0x359a;
         }
         out[0] = new String(result);
      } catch (Throwable thrown) {
         // rethrow never returns normally; the throw keyword only satisfies the compiler's flow
         // check.
         throw rethrow(thrown);
      }
   }

   /**
    * Builds a string of count * 4 + 1 bytes. The first byte is 110 - offset, and each next byte is
    * the previous one minus source[position], with position starting at start * 3 + 4 and rising
    * by one per byte. With count 0, the result is the single byte 110 - offset.
    */
   private static void decodeMethodName(byte offset, int count, short start, Object[] out) {
      byte[] source = NAME_BYTES;
      int length = count * 4 + 1;
      int position = start * 3 + 4;
      int value = 110 - offset;
      byte[] result = new byte[length];
      int index = 0;
      if(source == null) {
         value = -value + length;
         position++;
      }
      while(true) {
         int next = index + 1;
         result[index] = (byte)value;
         if(next == length) {
            // This String constructor places each byte in the low half of a char, with 0 as the
            // high byte, so every char is below 256.
            out[0] = new String(result, 0);
            return;
         }
         value = -source[position] + value;
         position++;
         index = next;
      }
   }

   // lets a checked Throwable escape without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast is unchecked and erased, so the original throwable is thrown as is, and the
      // caller's throw clause needs no checked type.
      throw (T)thrown;
   }

   /**
    * Calls Object's hashCode implementation directly through super.
    */
   private int superHashCode() {
      return super.hashCode();
   }
}
