/*
 * Defines a host that reacts to lifecycle events and to the soft keyboard, plus static helpers
 * that drive it. KeyboardLayoutListener runs on each layout pass. It compares the decor view
 * height with the bottom of the visible display frame, then calls onKeyboardShown or the
 * no-argument onDetach. DefaultImpls.onStateChanged looks up each lifecycle event in
 * WhenMappings.eventMap and routes resume and pause to the host. onBindDefault and onDetachDefault
 * forward to the full overloads when their marker is null. Otherwise they throw
 * UnsupportedOperationException with a message produced by decodeString.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.view.Window;

import java.lang.reflect.Method;
import o.DecodeState;
import o.ReflectionCache;

import kotlin.jvm.functions.Function3;
public interface KeyboardAwareObserver extends StateObserver {
   /**
    * Called on ON_RESUME, always immediately before the no-argument onDetach.
    */
   void onAttach();

   /**
    * onDetachDefault always reaches this overload with flag false.
    */
   void onDetach(DetachSource source, int position, boolean flag, Function3<? super Integer, ? super Boolean, Unit> callback);

   /**
    * Called by KeyboardLayoutListener when the uncovered gap is at or below the threshold, and
    * after onAttach on every resume.
    */
   void onDetach();

   /**
    * Called when the gap below the visible frame exceeds the threshold share of the decor view
    * height.
    */
   void onKeyboardShown();

   void onPause();

   void onBind(BindTarget target, int position, boolean flag, Function3<? super Integer, ? super Boolean, Unit> callback);

   // Maps lifecycle events to the cases used in DefaultImpls.onStateChanged
   final class WhenMappings {
      private static int flowState;
      private static int flowCounter = 1;
      /**
       * Indexed by Event ordinal, holding 1 for ON_RESUME, 2 for ON_PAUSE and 0 for every other
       * event; onStateChanged takes no action on 0.
       */
      public static final int[] eventMap;

      static {
         // Sized to the full set of constants, so every ordinal is a valid index.
         int[] map = new int[StateTracker.Event.values().length];
         try {
            map[StateTracker.Event.ON_RESUME.ordinal()] = 1;
            flowCounter = (flowState + 31) % 128;
         } catch (NoSuchFieldError ignored) {
         }
         try {
            map[StateTracker.Event.ON_PAUSE.ordinal()] = 2;
            flowCounter = (flowState + 13) % 128;
         } catch (NoSuchFieldError ignored) {
         }
         eventMap = map;
      }
   }

   /**
    * Each layout pass with a window and decor view present calls exactly one of onKeyboardShown or
    * onDetach(); with no window it calls neither.
    */
   final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
      private static int flowState = 0;
      private static int flowCounter = 1;
      // Share of the window height the keyboard must cover to count as shown
      private final double threshold;
      private final Activity activity;
      private final KeyboardAwareObserver host;

      public KeyboardLayoutListener(Activity activity, KeyboardAwareObserver host) {
         // Kotlin's checkNotNull throws NullPointerException, so a null activity or host fails at
         // construction rather than during layout.
         Intrinsics.checkNotNull(activity, "");
         Intrinsics.checkNotNull(host, "");
         this.activity = activity;
         this.host = host;
         // Example: with a 2000 px decor view the gap must exceed 300 px to count as a keyboard.
         this.threshold = 0.15;
      }

      @Override
      public final void onGlobalLayout() {
         try {
            // If the root view is null the frame keeps bottom 0, so the whole decor height is
            // taken as the gap.
            Rect visibleFrame = new Rect();
            Window window = this.activity.getWindow();
            Number keyboardHeight = null;
            if (window != null) {
               int step = flowState + 47;
               flowCounter = step % 128;
               View decorView = window.getDecorView();
               if (step % 2 == 0) {
                  int length = ((Object[]) null).length;
               }
               if (decorView != null) {
                  View rootView = decorView.getRootView();
                  if (rootView != null) {
                     // Fills the frame with the window area not covered by system windows such as
                     // the keyboard.
                     rootView.getWindowVisibleDisplayFrame(visibleFrame);
                  }
               }
            }

            Window currentWindow = this.activity.getWindow();
            Number rootHeight = null;
            if (currentWindow != null) {
               flowCounter = (flowState + 63) % 128;
               View decorView = currentWindow.getDecorView();
               if (decorView != null) {
                  int step = flowCounter + 123;
                  flowState = step % 128;
                  // The decor view height still includes any area under the keyboard, which is why
                  // subtracting the visible bottom yields the covered part.
                  rootHeight = decorView.getHeight();
                  if (step % 2 != 0) {
                     ((KeyboardLayoutListener) null).superHashCode();
                  }
               }
            }

            if (rootHeight != null) {
               // Example: height 2000 and visible bottom 1400 give a gap of 600, above 300, so the
               // keyboard counts as shown; a bottom of 1900 gives 100 and leads to onDetach().
               keyboardHeight = rootHeight.intValue() - visibleFrame.bottom;
               flowState = (flowCounter + 43) % 128;
            }

            if (rootHeight != null) {
               flowCounter = (flowState + 27) % 128;
               if (keyboardHeight != null) {
                  flowState = (flowCounter + 55) % 128;
                  // Strict comparison, so a gap exactly at the threshold counts as hidden.
                  if (keyboardHeight.intValue() > rootHeight.intValue() * this.threshold) {
                     this.host.onKeyboardShown();
                     return;
                  }
                  this.host.onDetach();
               }
            }
         } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged instead of wrapping it.
            throw sneakyThrow(thrown);
         }
      }

      private int superHashCode() {
         return super.hashCode();
      }

      /**
       * The cast to the type variable is erased, so checked exceptions escape without a throws
       * clause; the return type lets callers write throw.
       */
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }

   /**
    * Static bodies that take the host explicitly and call back into its instance methods.
    */
   public static final class DefaultImpls {
      public static final byte[] NAME_BYTES = {};
      public static final int NAME_BASE = 146;
      private static int decodeState = 0;
      private static int decodeCounter = 1;
      private static int flowState = 0;
      private static int flowCounter = 1;
      private static long decodeKey = 6886679910088395137L;

      /**
       * With a null marker it forwards to onBind, passing true or false according to the parity of
       * an internal counter. Any other marker ends in UnsupportedOperationException.
       */
      public static void onBindDefault(KeyboardAwareObserver host, BindTarget target, int position, Function3 callback, Object marker) {
         int step = flowCounter + 107;
         flowState = step % 128;
         if (step % 2 != 0) {
            ((DefaultImpls) null).superHashCode();
         }
         if (marker == null) {
            step = flowCounter + 53;
            flowState = step % 128;
            if (step % 2 != 0) {
               host.onBind(target, position, true, callback);
            } else {
               host.onBind(target, position, false, callback);
            }
            flowState = (flowCounter + 33) % 128;
         } else {
            float complex = TypedValue.complexToFloat(0);
            // Reduces the converted value to its sign (-1, 0 or 1), which is passed to the decoder
            // as the shift.
            int shift = complex > 0.0F ? 1 : (complex == 0.0F ? 0 : -1);
            Object[] message = new Object[1];
            decodeString(shift, new char[]{}, message);
            throw new UnsupportedOperationException(((String) message[0]).intern());
         }
      }

      /**
       * Forwards to the four-argument onDetach with flag false when the marker is null, and throws
       * otherwise.
       */
      public static void onDetachDefault(KeyboardAwareObserver host, DetachSource source, int position, Function3 callback, Object marker) {
         flowState = (flowCounter + 107) % 128;
         if (marker == null) {
            flowState = (flowCounter + 3) % 128;
            host.onDetach(source, position, false, callback);
         } else {
            int shift = ViewConfiguration.getKeyRepeatDelay() >> 16;
            Object[] message = new Object[1];
            decodeString(shift, new char[]{}, message);
            throw new UnsupportedOperationException(((String) message[0]).intern());
         }
      }

      /**
       * Events mapped to 0 fall through the switch with both flags false, so the host is not
       * called.
       */
      public static void onStateChanged(KeyboardAwareObserver host, StateOwner owner, StateTracker.Event event) {
         flowState = (flowCounter + 37) % 128;
         Intrinsics.checkNotNull(owner, "");
         Intrinsics.checkNotNull(event, "");
         boolean resumed = false;
         boolean paused = false;
         switch(WhenMappings.eventMap[event.ordinal()]) {
            case 1:
               resumed = true;
               break;
            case 2:
               paused = true;
         }

         if (resumed) {
            // Resume runs onAttach and then onDetach(), in that order.
            host.onAttach();
            host.onDetach();
         } else if (paused) {
            flowState = (flowCounter + 91) % 128;
            host.onPause();
            flowState = (flowCounter + 57) % 128;
         }
      }

      /**
       * Only null-checks its arguments; neither is stored or used further.
       */
      public static void checkDetachArguments(DetachSource source, Function3<? super Integer, ? super Boolean, Unit> callback) {
         flowState = (flowCounter + 123) % 128;
         Intrinsics.checkNotNull(source, "");
         Intrinsics.checkNotNull(callback, "");
         int step = flowCounter + 55;
         flowState = step % 128;
         if (step % 2 != 0) {
            ((DefaultImpls) null).superHashCode();
         }
      }

      /**
       * Like checkDetachArguments, this only rejects null arguments.
       */
      public static void checkBindArguments(BindTarget target, Function3<? super Integer, ? super Boolean, Unit> callback) {
         flowState = (flowCounter + 47) % 128;
         Intrinsics.checkNotNull(target, "");
         Intrinsics.checkNotNull(callback, "");
         int step = flowState + 103;
         flowCounter = step % 128;
         if (step % 2 == 0) {
            int failure = 47 / 0;
         }
      }

      private int superHashCode() {
         return super.hashCode();
      }

      // Decodes an encoded string; the per-character steps are resolved reflectively and cached
      private static void decodeString(int shift, char[] encoded, Object[] out) {
         try {
            DecodeState state = new DecodeState();
            // The first four chars act as a repeating mask; the text itself starts at index 4.
            char[] chars = DecodeState.prepare(decodeKey ^ 0xf17ac0b275acd111L, encoded, shift);
            state.index = 4;

            while (state.index < chars.length) {
               decodeCounter = (decodeState + 43) % 128;
               state.offset = state.index - 4;
               int position = state.index;
               // XORs each char with mask char index % 4, so index 5 is combined with mask char 1.
               long mixed = chars[state.index] ^ chars[state.index % 4];
               long offset = state.offset;
               long key = decodeKey;
               char decoded;
               try {
                  Object[] args = new Object[]{mixed, offset, key};
                  // Each reflective method is resolved once under its integer key in
                  // ReflectionCache.CACHE and reused on later calls.
                  Object method = ReflectionCache.CACHE.get(-1162548397);
                  if (method == null) {
                     int first = 49 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                     long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                     Class type = (Class) ReflectionCache.loadClass(first,
                           (char) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
                           Drawable.resolveOpacity(0, 0) + 1510);
                     byte start = (byte) 0;
                     byte base = (byte) start;
                     Object[] name = new Object[1];
                     decodeName(start, base, (byte) base, name);
                     // The resolved method takes three longs and returns a Character, which is
                     // unboxed at the invoke below.
                     method = type.getMethod((String) name[0], long.class, long.class, long.class);
                     ReflectionCache.CACHE.put(-1162548397, method);
                  }
                  decoded = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  // Unwraps the cause of a reflective failure so the underlying error propagates
                  // instead of the wrapper.
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }

               chars[position] = decoded;
               try {
                  // Nothing else in this loop changes state.index, so the loop only ends if this
                  // call moves it forward.
                  Object[] args = new Object[]{state, state};
                  Object method = ReflectionCache.CACHE.get(1319151859);
                  if (method == null) {
                     long elapsed = SystemClock.elapsedRealtimeNanos();
                     Class type = (Class) ReflectionCache.loadClass(4
                           - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                           (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                           1418 - KeyEvent.getDeadChar(0, 0));
                     byte start = (byte) 0;
                     byte base = (byte) (start + 1);
                     Object[] name = new Object[1];
                     decodeName(start, base, (byte) (base - 1), name);
                     method = type.getMethod((String) name[0], Object.class, Object.class);
                     ReflectionCache.CACHE.put(1319151859, method);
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

            // Drops the four mask chars and keeps only the decoded text.
            String result = new String(chars, 4, chars.length - 4);
            int step = decodeCounter + 45;
            decodeState = step % 128;
            if (step % 2 != 0) {
               int failure = 79 / 0;
            }

            // Results go through a one-slot array because the method returns void.
            out[0] = result;
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      /**
       * Produces count * 4 + 1 bytes: it starts from a value derived from base, and each following
       * byte is the previous one minus the next entry of NAME_BYTES.
       */
      private static void decodeName(short start, byte base, byte count, Object[] out) {
         int value = 106 - base * 4;
         int size = count * 4 + 1;
         int position = 4 - start * 4;
         byte[] source = NAME_BYTES;
         byte[] result = new byte[size];
         int last = size - 1;
         int index = 0;
         if (source == null) {
            // When the source is null, the start value is negated and offset by the last index,
            // and reading begins one entry later.
            value = -value + last;
            position++;
         }

         while(true) {
            result[index] = (byte) value;
            if (index == last) {
               // The hibyte constructor yields chars whose values are each byte taken as unsigned
               // 0 to 255.
               out[0] = new String(result, 0);
               return;
            }

            index++;
            value = -source[position] + value;
            position++;
         }
      }

      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
