/*
 * Handles a remote reply. On a successful response it takes the binder list from the payload,
 * picks one entry by its order value, and hands it to a background task on AsyncTask's shared
 * thread pool. On an error pair it hands the task a null binder instead. The constructor builds
 * the inherited tag with decodeName. decodeName turns encodedChars into characters through three
 * helper methods found by reflection and cached in ReflectionCache.methods under fixed integer
 * keys, and buildLookupName supplies their method names. The static counters slotA, slotB,
 * counterA and counterB are advanced modulo 128 on many paths and shared by every instance and
 * call.
 */
package app;

import o.CommonExitPerform;
import o.ExtHubApiContextBinder;
import o.RemoteReplyHandler;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.AsyncTask;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import o.DecodeCursor;
import o.ReflectionCache;

public final class BinderSelectionHandler extends RemoteReplyHandler {
   public static final int MAGIC_KEY = 199;
   /**
    * Passed unchanged as the third argument to the second reflective helper for every character
    * decodeName produces.
    */
   private static long seedValue = -479085698872226671L;
   private static char[] emptyChars = new char[]{};
   /**
    * Byte table read by buildLookupName when it builds a name longer than one byte.
    */
   public static final byte[] EMPTY_BYTES = new byte[]{};
   /**
    * Source characters for decodeName, read at cursor.index * offset or offset + cursor.index
    * depending on which branch a character takes.
    */
   private static char[] encodedChars = new char[]{};
   /**
    * These counters are updated modulo 128 from several methods, so they stay in the range 0 to
    * 127. The parity of a counter plus a constant chooses between branches in notifyBuilder,
    * notifyPair and decodeName.
    */
   private static int slotA = 0;
   private static int counterB = 1;
   private static int slotB = 1;
   private static boolean flagB = true;
   private static int counterA = 0;
   private static boolean enabledFlag = true;
   private static int offsetValue = 1750093862;

   /**
    * All five arguments go to the superclass first, and only then are they checked for null.
    */
   public BinderSelectionHandler(EventCatalog.Type listener, String name, String data, ConfigActionSet actionSet, Context context) {
      super(listener, name, data, actionSet, context);
      // Each check throws a NullPointerException through Kotlin's Intrinsics when an argument is
      // null, so a handler is never built from null input.
      Intrinsics.checkNotNullParameter((Object)listener, "");
      Intrinsics.checkNotNullParameter((Object)name, "");
      Intrinsics.checkNotNullParameter((Object)data, "");
      Intrinsics.checkNotNullParameter((Object)actionSet, "");
      Intrinsics.checkNotNullParameter((Object)context, "");
      // A packed position of 0L is a group position, so getPackedPositionChild returns -1 and
      // length becomes 22.
      int length = ExpandableListView.getPackedPositionChild(0L) + 23;
      // Shifting the process id right by 22 gives 0 for any pid below 2^22.
      int offset = android.os.Process.myPid() >> 22;
      double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      // convertQuartSecToDecDegrees(0) is 0.0, its sign term is 0, and so the key is 56106.
      char key = (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 56106);
      Object[] result = new Object[1];
      decodeName(length, offset, key, result);
      // The decoded text is interned and kept in the inherited tag field, which both notify
      // methods read.
      tag = ((String) result[0]).intern();
   }

   // Picks the binder with the lowest order (the first one on ties) and dispatches it.
   @Override
   protected final void notifyBuilder(BaseResponse response) {
      try {
         Intrinsics.checkNotNullParameter((Object)response, "");
         // The response must be a CommonExitPerform, or the cast throws a ClassCastException.
         CommonExitPerform perform = (CommonExitPerform) response;
         String currentLabel = tag;
         TextUtils.indexOf("", '0', 0);
         CommonExitPerform.ExitPayload result = perform.typedPayload();
         // A null payload throws here, so no dispatch takes place for it.
         Intrinsics.checkNotNull(result);
         // A null bundle list skips the search and dispatches null.
         List<ExtHubApiContextBinder> binders = result.getBundles();
         ExtHubApiContextBinder selected;
         if (binders != null) {
            // Only the shared counters change here; the choice of binder does not depend on them.
            int next = slotA + 27;
            slotB = next % 128;
            int parity = next % 2;
            Iterator iterator = ((Iterable) binders).iterator();
            Object best;
            search: {
               // An empty list leaves best as null, and null is then dispatched.
               if (!iterator.hasNext()) {
                  best = null;
               } else {
                  best = iterator.next();
                  // With exactly one element, that element is chosen without its order ever being
                  // read.
                  if ((iterator.hasNext() ? 1 : 0) != 0) {
                     ExtHubApiContextBinder first = (ExtHubApiContextBinder) best;
                     int bestOrder;
                     Exception error;
                     // A null first element and a null order are both treated as order 0.
                     if (first != null) {
                        int step = slotB + 37;
                        slotA = step % 128;
                        Number firstOrder;
                        if (step % 2 != 0) {
                           firstOrder = first.getOrder();
                           try {
                              int length = ((Object[]) null).length;
                           } catch (Throwable e) {
                              throw e;
                           }
                           if (firstOrder == null) {
                              bestOrder = 0;
                           } else {
                              bestOrder = firstOrder.intValue();
                           }
                        } else {
                           try {
                              firstOrder = first.getOrder();
                           } catch (Exception e) {
                              error = e;
                              throw error;
                           }
                           if (firstOrder == null) {
                              bestOrder = 0;
                           } else {
                              bestOrder = firstOrder.intValue();
                           }
                        }
                     } else {
                        bestOrder = 0;
                     }
                     // Each remaining element is compared against the current best. Because the
                     // test is a strict greater-than, an equal order keeps the earlier element.
                     // Example: orders [3, null, 1] start the best at 3. The null order counts as
                     // 0, so the second element takes over with 0, and 1 does not beat it, so the
                     // second element is chosen.
                     while (true) {
                        Object item;
                        Object candidate = item = iterator.next();
                        ExtHubApiContextBinder binder = (ExtHubApiContextBinder) item;
                        int candidateOrder;
                        // A null binder counts as order 0, the same as a binder whose order is
                        // null.
                        if ((binder != null ? 31 : 84) == 31) {
                           Number orderValue;
                           int marker;
                           try {
                              orderValue = binder.getOrder();
                              marker = orderValue != null ? 23 : 28;
                           } catch (Exception e) {
                              throw e;
                           }
                           if (marker != 28) {
                              int nextStep = slotB + 83;
                              slotA = nextStep % 128;
                              int nextParity = nextStep % 2;
                              candidateOrder = orderValue.intValue();
                           } else {
                              candidateOrder = 0;
                           }
                        } else {
                           candidateOrder = 0;
                        }
                        if (bestOrder > candidateOrder) {
                           int step = slotA + 63;
                           slotB = step % 128;
                           if ((step % 2 == 0 ? 0 : 1) == 0) {
                              try {
                                 ((BinderSelectionHandler) null).superHashCode();
                              } catch (Throwable e) {
                                 throw e;
                              }
                           }
                           best = candidate;
                           bestOrder = candidateOrder;
                        }
                        // If hasNext throws, the exception is saved and the loop exits. The
                        // exception is then thrown again after the loop.
                        boolean hasNext;
                        try {
                           hasNext = iterator.hasNext();
                        } catch (Exception e) {
                           error = e;
                           break;
                        }
                        if (!hasNext) {
                           // Leaving the labelled block with best already set sends the chosen
                           // element on to the cast below.
                           break search;
                        }
                     }
                     throw error;
                  }
               }
            }
            selected = (ExtHubApiContextBinder) best;
         } else {
            selected = null;
         }
         // Dispatch takes place even when selected is null, so the task always runs once per
         // successful reply.
         dispatch(selected);
         int next = slotA + 7;
         slotB = next % 128;
         if (next % 2 == 0) {
            try {
               int length = ((Object[]) null).length;
               return;
            } catch (Throwable e) {
               throw e;
            }
         }
      } catch (Throwable undeclared) {
         // Any Throwable, including a checked one, is thrown on unchanged through rethrow rather
         // than wrapped.
         throw rethrow(undeclared);
      }
   }

   @Override
   protected final void notifyPair(String code, String message) {
      // Both branches do the same work: null checks on code and message, then finishCall. The
      // parity of slotA + 13 only chooses which branch runs. The error values are checked but not
      // passed on.
      int next = slotA + 13;
      slotB = next % 128;
      if ((next % 2 == 0 ? 1 : 0) != 1) {
         try {
            Intrinsics.checkNotNullParameter((Object)code, "");
            Intrinsics.checkNotNullParameter((Object)message, "");
            String currentLabel = tag;
            ViewConfiguration.getScrollBarFadeDuration();
            View.resolveSizeAndState(0, 0, 0);
            View.resolveSize(0, 0);
            finishCall();
         } catch (Exception e) {
            throw e;
         }
      } else {
         Intrinsics.checkNotNullParameter((Object)code, "");
         Intrinsics.checkNotNullParameter((Object)message, "");
         String currentLabel = tag;
         ViewConfiguration.getScrollBarFadeDuration();
         View.resolveSizeAndState(0, 1, 1);
         View.resolveSize(1, 1);
         finishCall();
      }
   }

   /**
    * Finishes an error reply by dispatching a null binder, so the background task still runs but
    * with no selection.
    */
   private static void finishCall() {
      try {
         Exception error;
         try {
            int next = slotA + 23;
            slotB = next % 128;
            int parity = next % 2;
         } catch (Exception e) {
            error = e;
            throw error;
         }
         // The counter updates before and after this call do not affect what is dispatched.
         dispatch((ExtHubApiContextBinder)null);
         try {
            int next = slotB + 19;
            slotA = next % 128;
            int parity = next % 2;
            return;
         } catch (Exception e) {
            error = e;
         }
         throw error;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Each call creates a new BinderDispatchTask and queues it on AsyncTask's shared
    * THREAD_POOL_EXECUTOR. The call returns at once, and the task runs later on a pool thread with
    * the given binder, which may be null.
    */
   private static void dispatch(ExtHubApiContextBinder binder) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new BinderDispatchTask(binder));
      int next = slotA + 43;
      slotB = next % 128;
      int parity = next % 2;
   }

   // Decodes length characters of encodedChars through reflectively resolved helpers into result[0].
   private static void decodeName(int length, int offset, char key, Object[] result) {
      try {
         // The cursor holds the position shared by both loops. The third reflective helper
         // receives it twice, and no other statement in either loop changes cursor.index, so the
         // loops rely on that call to move the index forward.
         DecodeCursor cursor = new DecodeCursor();
         // Decoding takes two passes. The first pass fills one long per position, and the second
         // pass narrows them to characters.
         long[] decoded = new long[length];
         try {
            cursor.index = 0;
         } catch (Exception e) {
            throw e;
         }
         // For each position, the parity of counterA + 15 chooses between two paths. The paths do
         // the same three reflective calls and differ only in how they index encodedChars.
         while ((cursor.index < length ? 41 : 18) != 18) {
            int next = counterA + 15;
            counterB = next % 128;
            if (next % 2 == 0) {
               int position = cursor.index;
               char encoded = encodedChars[cursor.index * offset];
               long mixed;
               try {
                  Object[] args = {(int) encoded};
                  // On a cache miss, the owner class is loaded through ReflectionCache.loadClass
                  // with computed arguments, and the method name comes from buildLookupName. The
                  // method is then cached, so later characters skip the lookup.
                  Object method = ReflectionCache.methods.get(45042844);
                  if (method == null) {
                     int classLength = 3 - TextUtils.indexOf("", "");
                     float complex = TypedValue.complexToFloat(0);
                     float otherComplex = TypedValue.complexToFloat(0);
                     Class owner = (Class) ReflectionCache.loadClass(classLength,
                           (char) (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1),
                           (otherComplex > 0.0F ? 1 : otherComplex == 0.0F ? 0 : -1) + 1571);
                     byte start = (byte) 0;
                     byte shift = (byte) start;
                     Object[] name = new Object[1];
                     buildLookupName(start, shift, (byte) (shift + 1), name);
                     method = owner.getMethod((String) name[0], int.class);
                     ReflectionCache.methods.put(45042844, method);
                  }
                  // The first helper maps the source character, passed as an int, to a long.
                  mixed = (Long) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  // When a reflective call fails, the cause inside the invocation exception is
                  // thrown if there is one. Otherwise the reflection error itself propagates.
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               long indexValue = cursor.index;
               long seed = seedValue;
               long value;
               try {
                  // The arguments are filled from the last slot to the first, but the helper still
                  // receives them in the order (mixed, index, seed, key).
                  Object[] args = new Object[4];
                  args[3] = (int) key;
                  args[2] = seed;
                  args[1] = indexValue;
                  args[0] = mixed;
                  Object method = ReflectionCache.methods.get(1271561666);
                  if (method == null) {
                     int classLength = TextUtils.lastIndexOf("", '0') + 4;
                     double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                     Class owner = (Class) ReflectionCache.loadClass(classLength,
                           (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 10171),
                           1272 - (android.os.Process.myPid() >> 22));
                     byte start = (byte) 0;
                     byte shift = (byte) start;
                     Object[] name = new Object[1];
                     buildLookupName(start, shift, (byte) shift, name);
                     method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                     ReflectionCache.methods.put(1271561666, method);
                  }
                  value = (Long) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               // The value is written at the position captured before the cursor moved, not at the
               // current index.
               decoded[position] = value;
               try {
                  Object[] args = new Object[2];
                  args[1] = cursor;
                  args[0] = cursor;
                  Object method = ReflectionCache.methods.get(-214946341);
                  if (method == null) {
                     method = ((Class) ReflectionCache.loadClass(26 - ExpandableListView.getPackedPositionGroup(0L),
                           (char) (26877 - android.os.Process.getGidForName("")),
                           (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1812))
                           .getMethod("", Object.class, Object.class);
                     ReflectionCache.methods.put(-214946341, method);
                  }
                  ((Method) method).invoke(null, args);
                  // continue skips the second path, so each position is handled by only one branch
                  // per iteration.
                  continue;
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            }
            // The alternate path reads encodedChars at offset + index rather than index * offset,
            // but otherwise repeats the same three steps.
            int position = cursor.index;
            char encoded = encodedChars[offset + cursor.index];
            long mixed;
            try {
               Object[] args = {(int) encoded};
               Object method = ReflectionCache.methods.get(45042844);
               if (method == null) {
                  int classLength = 3 - (ViewConfiguration.getPressedStateDuration() >> 16);
                  long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  Class owner = (Class) ReflectionCache.loadClass(classLength,
                        (char) (1 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1)),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 1571);
                  byte start = (byte) 0;
                  byte shift = (byte) start;
                  Object[] name = new Object[1];
                  buildLookupName(start, shift, (byte) (shift + 1), name);
                  method = owner.getMethod((String) name[0], int.class);
                  ReflectionCache.methods.put(45042844, method);
               }
               mixed = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            long indexValue = cursor.index;
            long seed = seedValue;
            long value;
            try {
               Object[] args = new Object[4];
               args[3] = (int) key;
               args[2] = seed;
               args[1] = indexValue;
               args[0] = mixed;
               Object method = ReflectionCache.methods.get(1271561666);
               if (method == null) {
                  Class owner = (Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0') - 45,
                        (char) (10171 - TextUtils.indexOf("", "", 0)), Color.rgb(0, 0, 0) + 16778488);
                  byte start = (byte) 0;
                  byte shift = (byte) start;
                  Object[] name = new Object[1];
                  buildLookupName(start, shift, (byte) shift, name);
                  method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                  ReflectionCache.methods.put(1271561666, method);
               }
               value = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            decoded[position] = value;
            try {
               Object[] args = new Object[2];
               args[1] = cursor;
               args[0] = cursor;
               Object method = ReflectionCache.methods.get(-214946341);
               if (method == null) {
                  int classLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 26;
                  long nanos = SystemClock.elapsedRealtimeNanos();
                  method = ((Class) ReflectionCache.loadClass(classLength,
                        (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 26877),
                        Color.blue(0) + 1812)).getMethod("", Object.class, Object.class);
                  ReflectionCache.methods.put(-214946341, method);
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
         // The second pass restarts the cursor at 0 and casts each long to char, which keeps only
         // its low 16 bits.
         char[] chars = new char[length];
         cursor.index = 0;
         while ((cursor.index < length ? 92 : 29) != 29) {
            int next = counterA + 71;
            counterB = next % 128;
            int parity = next % 2;
            chars[cursor.index] = (char) (int) decoded[cursor.index];
            try {
               Object[] args = new Object[2];
               args[1] = cursor;
               args[0] = cursor;
               Object method = ReflectionCache.methods.get(-214946341);
               if (method == null) {
                  method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 26,
                        (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 26878),
                        1812 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                        .getMethod("", Object.class, Object.class);
                  ReflectionCache.methods.put(-214946341, method);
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
         // The finished characters become a new String placed in result[0] for the caller to read.
         result[0] = new String(chars);
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // Builds a method name for reflective lookup from EMPTY_BYTES into result[0].
   private static void buildLookupName(short lengthKey, short indexKey, int valueKey, Object[] result) {
      // Builds size = lengthKey * 4 + 1 bytes. The first byte is the start value, and each later
      // byte adds the next table delta to the previous one. For example, lengthKey 0 gives size 1,
      // so the method returns after writing a single byte and never reads the table.
      byte[] table = EMPTY_BYTES;
      int value = 121 - valueKey * 2;
      int size = lengthKey * 4 + 1;
      int index = 3 - indexKey * 4;
      byte[] out = new byte[size];
      int written;
      // With a null table, the start value is raised by size. Since the loop only reads the table
      // when size is above 1, a null table is never read for a one-byte name.
      if (table == null) {
         written = 0;
         value = size + value;
      } else {
         written = 0;
      }
      while (true) {
         // The index is incremented before it is used, so the first delta read comes from position
         // 4 - indexKey * 4.
         index++;
         int nextWritten = written + 1;
         out[written] = (byte) value;
         if (nextWritten == size) {
            // The String(byte[], int) constructor uses 0 as the high byte of every char, so each
            // byte becomes one char in the range 0 to 255.
            result[0] = new String(out, 0);
            return;
         }
         byte delta = table[index];
         written = nextWritten;
         value = delta + value;
      }
   }

   /**
    * The cast to T is erased at runtime, so checked Throwables escape without being declared. The
    * method never returns normally. Its return type only lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Returns the inherited hashCode, bypassing any override in this class.
    */
   private int superHashCode() {
      return super.hashCode();
   }
}
