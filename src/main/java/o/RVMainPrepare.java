/*
 * Splits a constructor text on a delimiter that decodeText rebuilds, and reports replies as
 * PrepareCallbackImpl events carrying those parts. notifyBuilder posts (true, parts, null) only
 * when the ObjSerializUtil payload is non-null; notifyPair always posts (false, parts, name).
 * decodeText calls static helpers looked up by reflection and cached in
 * ReflectionCache.methodCache. It builds the string one character at a time from encodedBytes or
 * encodedShorts. Both handlers force the injected resolver through currentResolver and discard it;
 * the static counters are shared by every instance.
 */
package o;

import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import app.BaseResponse;
import app.EventCatalog;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.lang.reflect.Method;
import java.util.List;

public final class RVMainPrepare extends RemoteReplyHandler {
   /**
    * Fixed at construction; the same list instance is sent with every event from both handlers.
    */
   private final List<String> parts;
   private final Lazy resolverHolder;
   public static final int DECODE_MASK;
   private static int decodeCounter;
   private static int decodeParity;
   private static int flowCounter;
   private static int flowParity;
   private static int decodeOffsetKey;
   private static int decodeIndexKey;
   /**
    * encodedBytes and encodedShorts are the tables decodeText reads characters from; a non-null
    * encodedBytes selects the byte path.
    */
   private static byte[] encodedBytes;
   public static final byte[] EMPTY_BYTES = new byte[]{};
   private static int decodeSeed;
   private static char stateSequence;
   private static char[] decodeChars;
   private static short[] encodedShorts;

   static {
      DECODE_MASK = 36;
      decodeCounter = 0;
      decodeParity = 1;
      flowCounter = 0;
      flowParity = 1;
      decodeOffsetKey = 221318384;
      decodeIndexKey = 1182838860;
      encodedBytes = new byte[]{};
      decodeSeed = 2077162351;
      stateSequence = '\ub738';
      decodeChars = new char[]{};
   }

   public RVMainPrepare(EventCatalog.Type host, String worker, String flag, ConfigActionSet actionSet, Context context, String text) {
      super(checkArguments(host, worker, flag, actionSet, context, text), worker, flag, actionSet, context);
      // inject returns a Lazy; resolution waits until currentResolver first calls getValue.
      this.resolverHolder = KoinJavaComponent.inject(BoolIntersectionResolver.class);
      CharSequence sequence = (CharSequence)text;
      String[] delimiters = new String[1];
      int mode = -1996486557 - View.resolveSizeAndState(0, 0, 0);
      int index = -1269939435 - android.os.Process.getGidForName("");
      byte mask = (byte)(ViewConfiguration.getScrollDefaultDelay() >> 16);
      int lengthKey = ImageFormat.getBitsPerPixel(0) - 86;
      short shift = (short)(35 - View.MeasureSpec.getSize(0));
      Object[] result;
      Object[] decoded = result = new Object[1];
      decodeText(mode, index, mask, lengthKey, shift, result);
      // The split below uses this single decoded delimiter; intern only returns the canonical
      // instance of it.
      delimiters[0] = ((String)decoded[0]).intern();
      // With ignoreCase false and limit 0, split cuts at every occurrence. For a delimiter D,
      // "aDbDDc" gives ["a", "b", "", "c"], and text without D gives a one-element list holding
      // the whole text.
      this.parts = StringsKt.split(sequence, delimiters, false, 0);
   }

   // checks the arguments before they reach the superclass constructor
   private static EventCatalog.Type checkArguments(EventCatalog.Type host, String worker, String flag, ConfigActionSet actionSet, Context context, String text) {
      Intrinsics.checkNotNullParameter(host, "");
      Intrinsics.checkNotNullParameter((Object)worker, "");
      Intrinsics.checkNotNullParameter((Object)flag, "");
      Intrinsics.checkNotNullParameter(actionSet, "");
      Intrinsics.checkNotNullParameter(context, "");
      Intrinsics.checkNotNullParameter((Object)text, "");
      return host;
   }

   /**
    * Returns the lazily resolved resolver; the first call creates it through Koin, so a missing
    * definition throws here. flowCounter is first set to (flowParity + 113) mod 128, which is 114
    * from the initial flowParity of 1.
    */
   private final BoolIntersectionResolver currentResolver() {
      int step = flowParity + 113;
      flowCounter = step % 128;
      int parity = step % 2;
      BoolIntersectionResolver resolver = (BoolIntersectionResolver)this.resolverHolder.getValue();
      int next = flowCounter + 103;
      flowParity = next % 128;
      if ((next % 2 == 0 ? 70 : 27) != 27) {
         try {
            ((RVMainPrepare) null).superHashCode();
            return resolver;
         } catch (Throwable e) {
            throw e;
         }
      }
      return resolver;
   }

   @Override
   protected final void notifyBuilder(BaseResponse requestContext) {
      int step = flowParity + 31;
      flowCounter = step % 128;
      int parity = step % 2;
      // A null response throws; the cast then requires an ObjSerializUtil.
      Intrinsics.checkNotNull(requestContext);
      ObjSerializUtil r = (ObjSerializUtil)requestContext;
      // The resolver is requested twice and discarded each time; only the first request can
      // trigger Koin resolution.
      this.currentResolver();
      KeyEvent.getDeadChar(0, 0);
      TextUtils.indexOf("", "", 0);
      TextUtils.lastIndexOf("", '0', 0);
      ExpandableListView.getPackedPositionGroup(0L);
      Color.blue(0);
      this.currentResolver();
      ExpandableListView.getPackedPositionType(0L);
      TextUtils.getOffsetBefore("", 0);
      // With a null payload nothing is posted at all, unlike notifyPair, which posts on every
      // call.
      if (r.payload() != null) {
         EventBus.getDefault().post(new PrepareCallbackImpl(true, this.parts, null));
         int counter;
         try {
            counter = flowCounter;
         } catch (Exception e) {
            throw e;
         }
         int next = counter + 33;
         int value = next % 128;
         try {
            flowParity = value;
         } catch (Exception e) {
            throw e;
         }
         int nextParity = next % 2;
      }
      int last = flowParity + 119;
      flowCounter = last % 128;
      if ((last % 2 != 0 ? 1 : 0) != 1) {
         return;
      }
      try {
         int fault = 85 / 0;
         return;
      } catch (Throwable e) {
         throw e;
      }
   }

   @Override
   protected final void notifyPair(String name, String path) {
      this.currentResolver();
      Gravity.getAbsoluteGravity(0, 0);
      TextUtils.indexOf("", '0', 0);
      ExpandableListView.getPackedPositionForGroup(0);
      ViewConfiguration.getKeyRepeatDelay();
      TextUtils.lastIndexOf("", '0');
      this.currentResolver();
      KeyEvent.getDeadChar(0, 0);
      Color.red(0);
      ExpandableListView.getPackedPositionChild(0L);
      ViewConfiguration.getScrollFriction();
      TextUtils.indexOf("", '0', 0, 0);
      TextUtils.indexOf("", "");
      KeyEvent.getModifierMetaStateMask();
      // This path always posts false with the name and the same parts list.
      EventBus.getDefault().post(new PrepareCallbackImpl(false, this.parts, name));
      int step = flowCounter + 23;
      flowParity = step % 128;
      int parity = step % 2;
   }

   // rebuilds a string from the encoded tables through reflected helper methods
   private static void decodeText(int mode, int index, byte mask, int lengthKey, short shift, Object[] out) {
      // Builds the string in builder and writes it to out[0]. A reflected helper first gives
      // count. When count is -1, flag is set and count is recomputed from the tables. When count
      // is above 0, the first character comes from another helper and the rest from walking a
      // table backward. A count of 0 or below leaves out[0] as an empty string. Any Throwable
      // leaves through sneakyThrow.
      try {
         TextDecodeState state = new TextDecodeState();
         StringBuilder builder = new StringBuilder();
         int count;
         Exception error;
         try {
            int keyValue = decodeOffsetKey;
            try {
               Object[] args = new Object[2];
               args[1] = keyValue;
               args[0] = lengthKey;
               Object method = ReflectionCache.methodCache.get(2054213153);
               if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0)
                        + 41, (char) ((ViewConfiguration.getTapTimeout() >> 16) + 56658),
                        1371 - Drawable.resolveOpacity(0, 0));
                  byte base = (byte) 0;
                  byte start = (byte) base;
                  Object[] name = new Object[1];
                  decodeBytes(base, start, (byte) start, name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  ReflectionCache.methodCache.put(2054213153, method);
               }
               // The helper maps lengthKey and decodeOffsetKey to the character count; its Integer
               // result is unboxed.
               count = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
               // Method.invoke wraps the helper's exception in InvocationTargetException;
               // rethrowing its cause passes the helper's own exception up, and a cause-less
               // Throwable is rethrown as it is.
               Throwable cause = thrown.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw thrown;
            }
         } catch (Exception caught) {
            error = caught;
            throw error;
         }
         int flag;
         // flag is kept because it adds 1 to the starting position computed below.
         if (count == -1) {
            flag = 1;
         } else {
            flag = 0;
         }
         if ((flag != 0 ? 70 : 37) != 37) {
            byte[] bytes = encodedBytes;
            if (bytes != null) {
               int length = bytes.length;
               byte[] decoded = new byte[length];
               int pos = 0;
               // Each byte goes through a reflected helper that returns a Byte. The transformed
               // copy replaces bytes only locally; encodedBytes itself is not changed.
               while ((pos < length ? 19 : 30) == 19) {
                  byte value = bytes[pos];
                  byte byteValue;
                  Exception failure;
                  try {
                     Object[] args = {(int) value};
                     Object method = ReflectionCache.methodCache.get(284324604);
                     if (method == null) {
                        int classIndex = 43 - View.getDefaultSize(0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class type = (Class) ReflectionCache.loadClass(classIndex,
                              (char) (50484
                              - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                              320 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        byte base = (byte) 3;
                        byte start = (byte) (base - 3);
                        Object[] name = new Object[1];
                        decodeBytes(base, start, (byte) start, name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(284324604, method);
                     }
                     byteValue = (Byte) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     try {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                           throw cause;
                        }
                        throw thrown;
                     } catch (Exception caught) {
                        failure = caught;
                        throw failure;
                     }
                  }
                  try {
                     decoded[pos] = byteValue;
                     pos++;
                     continue;
                  } catch (Exception caught) {
                     failure = caught;
                  }
                  throw failure;
               }
               bytes = decoded;
            }
            // Without bytes, count comes from encodedShorts at index plus a key term. With bytes,
            // it comes from the entry of encodedBytes at the position a helper derives from index
            // and decodeIndexKey.
            if ((bytes != null ? 58 : 25) != 58) {
               count = (short) ((short) (int) (encodedShorts[index
                     + (int) (decodeIndexKey ^ 0x73dbdd700d310ca6L)] ^ 0x73dbdd700d310ca6L)
                     + (int) (decodeOffsetKey ^ 0x73dbdd700d310ca6L));
            } else {
               int step = decodeParity + 59;
               decodeCounter = step % 128;
               int next;
               // The parity of decodeCounter picks one of two formulas for the table entry; both
               // use the same helper to find the position.
               if ((step % 2 != 0 ? 0 : 1) != 0) {
                  byte[] table = encodedBytes;
                  int keyValue = decodeIndexKey;
                  int position;
                  try {
                     Object[] args = new Object[2];
                     args[1] = keyValue;
                     args[0] = index;
                     Object method = ReflectionCache.methodCache.get(2054213153);
                     if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0)
                              + 41, (char) (56658 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                              (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1371);
                        byte base = (byte) 0;
                        byte start = (byte) base;
                        Object[] name = new Object[1];
                        decodeBytes(base, start, (byte) start, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(2054213153, method);
                     }
                     position = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     Throwable cause = thrown.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw thrown;
                  }
                  next = (byte) (int) (table[position] ^ 0x73dbdd700d310ca6L)
                        + (int) (decodeOffsetKey ^ 0x73dbdd700d310ca6L);
               } else {
                  byte[] table = encodedBytes;
                  int keyValue = decodeIndexKey;
                  int position;
                  try {
                     Object[] args = new Object[2];
                     args[1] = keyValue;
                     args[0] = index;
                     Object method = ReflectionCache.methodCache.get(2054213153);
                     if (method == null) {
                        int classIndex = 41 - View.resolveSize(0, 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class type = (Class) ReflectionCache.loadClass(classIndex,
                              (char) ((currentThreadTimeMillis < -1L ? -1
                              : currentThreadTimeMillis == -1L ? 0 : 1) + 56657),
                              (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1371);
                        byte base = (byte) 0;
                        byte start = (byte) base;
                        Object[] name = new Object[1];
                        decodeBytes(base, start, (byte) start, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methodCache.put(2054213153, method);
                     }
                     position = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                     Throwable cause = thrown.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw thrown;
                  }
                  next = (byte) (int) (table[position] & 0x73dbdd700d310ca6L)
                        % (int) (decodeOffsetKey % 8348509807588740262L);
               }
               // The cast to byte limits the recomputed count to -128..127, so a large entry can
               // wrap to a non-positive count and skip decoding.
               count = (byte) next;
            }
         }
         // Counts of 0 or less skip all decoding, and out[0] becomes the empty builder's string.
         if (count > 0) {
            // state.position is the starting table position and moves down by one per character
            // read, because the loop reads with position--.
            state.position = index + count - 2 + (int) (decodeIndexKey ^ 0x73dbdd700d310ca6L)
                  + (flag != 0 ? 1 : 0);
            int seed = decodeSeed;
            Object target;
            try {
               Object[] args = new Object[4];
               args[3] = builder;
               args[2] = seed;
               args[1] = mode;
               args[0] = state;
               Object method = ReflectionCache.methodCache.get(564501388);
               if (method == null) {
                  float maxVolume = AudioTrack.getMaxVolume();
                  Class type = (Class) ReflectionCache.loadClass(71
                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) (KeyEvent.keyCodeFromString("") + 17357), TextUtils.getOffsetAfter("", 0) + 539);
                  byte base = (byte) 1;
                  byte start = (byte) (base - 1);
                  Object[] name = new Object[1];
                  decodeBytes(base, start, (byte) start, name);
                  method = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                  ReflectionCache.methodCache.put(564501388, method);
               }
               // The helper receives state, mode, decodeSeed and builder and returns a
               // StringBuilder. state.current is appended to that result, and previous records it
               // as the base for the next character.
               target = ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
               Throwable cause = thrown.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw thrown;
            }
            ((StringBuilder) target).append(state.current);
            state.previous = state.current;
            // The XORed copy is only tested for null to set useBytes; the loop below reads
            // encodedBytes again and XORs each entry itself.
            byte[] bytes = encodedBytes;
            if (bytes != null) {
               int step = decodeCounter + 65;
               decodeParity = step % 128;
               int parity = step % 2;
               int length = bytes.length;
               byte[] decoded = new byte[length];
               for (int pos = 0; (pos < length ? 50 : 62) != 62; pos++) {
                  decoded[pos] = (byte) (int) (bytes[pos] ^ 0x73dbdd700d310ca6L);
               }
               bytes = decoded;
            }
            int useBytes;
            if (bytes != null) {
               try {
                  int step = decodeCounter + 45;
                  decodeParity = step % 128;
                  int parity = step % 2;
                  useBytes = 1;
               } catch (Exception caught) {
                  error = caught;
                  throw error;
               }
            } else {
               int step = decodeParity + 31;
               decodeCounter = step % 128;
               int parity = step % 2;
               useBytes = 0;
            }
            // state.count starts at 1 because one character is already appended, so the loop adds
            // count - 1 more; count 3 reads two entries, at p and then p - 1.
            state.count = 1;
            while ((state.count < count ? 0 : 1) == 0) {
               if ((useBytes != 0 ? 71 : 39) != 39) {
                  int step = decodeCounter + 103;
                  decodeParity = step % 128;
                  int parity = step % 2;
                  byte value = (byte) (int) (encodedBytes[state.position--]
                        ^ 0x73dbdd700d310ca6L);
                  // Each character is the previous one plus ((entry + shift) ^ mask), cast to
                  // byte. With previous 97, entry 2, shift 1 and mask 0 the result is 100. The
                  // byte cast wraps, so (byte) 128 is -128 and a step can be negative.
                  state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
               } else {
                  short value = (short) (int) (encodedShorts[state.position--]
                        ^ 0x73dbdd700d310ca6L);
                  // Same differential step as the byte path, but the cast to short allows deltas
                  // from -32768 to 32767.
                  state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
               }
               builder.append(state.current);
               state.previous = state.current;
               state.count++;
            }
         }
         out[0] = builder.toString();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Builds a string of count * 4 + 1 bytes: the first byte is derived from base, and each later
    * byte adds the next table entry. Every call in this class passes count 0, so length is 1 and
    * the method returns after one byte, before table is read. String(byte[], 0) makes each byte
    * one char in 0..255.
    */
   private static void decodeBytes(short base, short count, byte start, Object[] out) {
      int source = 4 - start * 3;
      int length = count * 4 + 1;
      byte[] table = EMPTY_BYTES;
      int value = 100 - base;
      byte[] result = new byte[length];
      int last = length - 1;
      int pos;
      if (table == null) {
         value += last;
         pos = 0;
         source++;
      } else {
         pos = 0;
      }
      while (true) {
         result[pos] = (byte) value;
         if (pos == last) {
            out[0] = new String(result, 0);
            return;
         }
         pos++;
         value += table[source];
         source++;
      }
   }

   /**
    * Always throws its argument; the erased cast to T lets checked exceptions escape, and the
    * return type only serves throw sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
