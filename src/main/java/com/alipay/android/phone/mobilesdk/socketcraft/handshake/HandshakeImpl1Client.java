/*
 * Holds the HTTP resource descriptor for a client handshake: the constructor fills it with the
 * string built by decodeString, setResourceDescriptor replaces it after a null check, and
 * getResourceDescriptor returns it. decodeString turns a char array into a String by shifting each
 * char by an offset and mapping it through a static method that is looked up reflectively and
 * cached in ReflectionCache.methodCache. The result can then be rotated and reversed. decodeName
 * supplies the method name for a second lookup, and sneakyThrow lets any failure leave without a
 * checked-exception declaration. The static counters are shared by all instances and rewritten by
 * the accessors and decodeString.
 */
package com.alipay.android.phone.mobilesdk.socketcraft.handshake;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.DecodeState3;
import o.ReflectionCache;

public class HandshakeImpl1Client extends HandshakedataImpl1 implements
    ClientHandshakeBuilder {

  /**
   * Stays empty; decodeName reads from it only when asked for more than one byte.
   */
  public static final byte[] NAME_BYTES = {};
  public static final int NAME_SEED;
  /**
   * These counters advance by fixed steps and are reduced modulo 128. The decode pair is touched
   * only by decodeString, and the other pair only by the descriptor accessors.
   */
  private static int decodePrimaryCounter;
  private static int decodeSecondaryCounter;
  private static int primaryCounter;
  private static int secondaryCounter;
  /**
   * Passed as the second argument to the per-char mapping method in decodeString.
   */
  private static int decodeKey;
  /**
   * Starts as the string built in the constructor and can never be set to null afterwards.
   */
  private String descriptor;

  static {
    NAME_SEED = 145;
    decodePrimaryCounter = 0;
    decodeSecondaryCounter = 1;
    primaryCounter = 0;
    secondaryCounter = 1;
    decodeKey = 1972953023;
  }

  public HandshakeImpl1Client() {
    char[] encoded = { '\0' };
    // rotation, offset and length come from framework calls on fixed inputs, and together they
    // decide what decodeString produces, so changing any of these expressions changes the initial
    // descriptor.
    int rotation = -ExpandableListView.getPackedPositionChild(0L);
    long nanos = SystemClock.elapsedRealtimeNanos();
    // The signum of the clock reading (-1, 0 or 1) is added to 192; the sum is the amount added to
    // each input char.
    int offset = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 192;
    // Sets both the size of the decoded array and how many chars of encoded are read.
    int length = 1 - (ViewConfiguration.getScrollBarSize() >> 8);
    Object[] result = new Object[1];
    decodeString(false, encoded, rotation, offset, length, result);
    // intern returns the pooled instance for the decoded text.
    descriptor = ((String) result[0]).intern();
  }

  @Override
  public void setResourceDescriptor( String resourceDescriptor ) {
    // secondaryCounter is rewritten from primaryCounter both before and after the check. A null
    // argument throws after the first update, so descriptor keeps its old value.
    int counter = primaryCounter + 67;
    secondaryCounter = counter % 128;
    int parity = counter % 2;
    if(resourceDescriptor==null)
      throw new IllegalArgumentException( "http resource descriptor must not be null" );
    this.descriptor = resourceDescriptor;
    int nextCounter = primaryCounter + 37;
    secondaryCounter = nextCounter % 128;
    int nextParity = nextCounter % 2;
  }

  @Override
  public String getResourceDescriptor() {
    int counter = secondaryCounter + 125;
    primaryCounter = counter % 128;
    String result;
    // The parity of counter picks the branch: odd values take the first branch, where the call on
    // null throws before the return. Even values simply return descriptor. Starting from
    // secondaryCounter 1, counter is 126, which is even, so that call returns normally.
    if ((counter % 2 != 0 ? 33 : 47) != 47) {
      result = this.descriptor;
      try {
        // deliberately dereferences null and fails with a NullPointerException
        ((HandshakeImpl1Client) null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
    } else {
      result = this.descriptor;
    }
    return result;
  }

  // Decodes an obfuscated string through reflectively resolved helper methods.
  private static void decodeString(boolean reverse, char[] encoded, int rotation, int offset, int length, Object[] result) {
    try {
      // state carries the index, the current char and the rotation. It is handed to the reflective
      // helper, so the helper works on the same position as this loop.
      DecodeState3 state = new DecodeState3();
      char[] decoded = new char[length];
      state.index = 0;
      while (true) {
        // The body runs once per char while state.index is below length. After that, control falls
        // through to the rotation and reversal steps and then returns.
        int hasMore = state.index < length ? 1 : 0;
        int notRotated = 15;
        if (hasMore != 0) {
          state.current = encoded[state.index];
          // Shifts the raw char by offset before mapping; for example, an input of 5 with offset
          // 10 becomes 15.
          decoded[state.index] = (char) (offset + state.current);
          int position = state.index;
          char value = decoded[position];
          int key = HandshakeImpl1Client.decodeKey;
          char charValue;
          try {
            Object[] args = new Object[2];
            args[1] = key;
            args[0] = (int) value;
            // The method is resolved once and cached under a fixed key, so later chars and later
            // calls skip class loading and lookup.
            Object method = ReflectionCache.methodCache.get(1275234762);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 15,
                  (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                  (ViewConfiguration.getWindowTouchSlop() >> 8) + 1838))
                  .getMethod("", int.class, int.class);
              ReflectionCache.methodCache.put(1275234762, method);
            }
            // Invokes a static method with the shifted char and decodeKey; its Character result
            // replaces the char at this position.
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Reflection wraps an exception thrown by the invoked method, so the cause is rethrown
            // when there is one, and the wrapper itself otherwise.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          decoded[position] = charValue;
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.methodCache.get(-682232408);
            if (method == null) {
              long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
              Class helperClass = (Class) ReflectionCache.loadClass(3
                  - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                  (char) Gravity.getAbsoluteGravity(0, 0),
                  1248 - ExpandableListView.getPackedPositionGroup(0L));
              byte start = (byte) 0;
              byte nameOffset = (byte) start;
              Object[] name = new Object[1];
              decodeName(start, nameOffset, (byte) nameOffset, name);
              method = helperClass.getMethod((String) name[0], Object.class, Object.class);
              ReflectionCache.methodCache.put(-682232408, method);
            }
            ((Method) method).invoke(null, args);
            // Nothing in this method increments state.index here; the loop moves forward only
            // through the helper call on state, and continue goes back to test the index again.
            continue;
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        // Runs only when rotation is positive and rotates decoded left by rotation places; for
        // example, with length 5 and rotation 2, abcde becomes cdeab.
        if ((rotation <= 0 ? 89 : notRotated) != 89) {
          int counter = decodePrimaryCounter + 91;
          decodeSecondaryCounter = counter % 128;
          int parity = counter % 2;
          try {
            state.rotation = rotation;
            // A copy is needed because both arraycopy calls write into decoded while reading the
            // original order.
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - state.rotation,
                state.rotation);
            System.arraycopy(copy, state.rotation, decoded, 0,
                length - state.rotation);
          } catch (Exception e) {
            throw e;
          }
        }
        // Runs only when reverse is true; it fills a separate array and then swaps it in for
        // decoded.
        if ((reverse ? 86 : 95) != 95) {
          int counter = decodePrimaryCounter + 25;
          decodeSecondaryCounter = counter % 128;
          if (counter % 2 == 0) {}
          char[] reversed = new char[length];
          state.index = 0;
          while (true) {
            // Ends the loop once every index has been visited and replaces decoded with the
            // reversed array.
            if ((state.index < length ? 13 : 59) != 13) {
              decoded = reversed;
              break;
            }
            int loopCounter = decodePrimaryCounter + 109;
            decodeSecondaryCounter = loopCounter % 128;
            if (loopCounter % 2 == 0) {
              reversed[state.index] = decoded[state.index * length / 1];
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Object method = ReflectionCache.methodCache.get(-682232408);
                if (method == null) {
                  int classId = TextUtils.indexOf("", "", 0, 0) + 3;
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  Class helperClass = (Class) ReflectionCache.loadClass(classId,
                      (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                      1249 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                  byte start = (byte) 0;
                  byte nameOffset = (byte) start;
                  Object[] name = new Object[1];
                  decodeName(start, nameOffset, (byte) nameOffset, name);
                  method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methodCache.put(-682232408,
                      method);
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
            }
            // Reads from the mirrored position: with length 3, index 0 takes the char at index 2,
            // so abc becomes cba.
            reversed[state.index] = decoded[length - state.index - 1];
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = ReflectionCache.methodCache.get(-682232408);
              if (method == null) {
                Class helperClass = (Class) ReflectionCache.loadClass(3
                    - View.resolveSizeAndState(0, 0, 0),
                    (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                    1248 - (ViewConfiguration.getEdgeSlop() >> 16));
                byte start = (byte) 0;
                byte nameOffset = (byte) start;
                Object[] name = new Object[1];
                decodeName(start, nameOffset, (byte) nameOffset, name);
                method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                ReflectionCache.methodCache.put(-682232408,
                    method);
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
        }
        // Both paths end here; the finished chars become the String placed in result[0].
        result[0] = new String(decoded);
        return;
      }
    } catch (Throwable thrown) {
      // sneakyThrow always throws, so the original throwable, checked or not, propagates unchanged
      // and this throw statement never completes.
      throw sneakyThrow(thrown);
    }
  }

  // Builds a method name from NAME_BYTES.
  private static void decodeName(int length, short start, short offset, Object[] result) {
    byte[] data = NAME_BYTES;
    // The first byte is 98 - start*4, and each later byte is the previous one minus the next
    // NAME_BYTES entry, starting at index offset*2+4.
    int value = 98 - start * 4;
    // The output has length*2+1 bytes. Every caller here passes 0 for all three values, which
    // gives one byte, so the loop returns before data is read.
    int size = length * 2 + 1;
    int dataIndex = offset * 2 + 4;
    byte[] name = new byte[size];
    int last = size - 1;
    int position;
    if (data == null) {
      value = -value + dataIndex++;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      name[position] = (byte) value;
      if (position == last) {
        // The constructor taking a high byte of 0 maps each byte, read as 0 to 255, to the char
        // with that code.
        result[0] = new String(name, 0);
        return;
      }
      byte delta = data[dataIndex];
      position++;
      dataIndex++;
      value = -delta + value;
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the throwable leaves as itself and callers need not declare it.
    throw (T) thrown;
  }

  /**
   * Calls the Object-level hashCode through super. getResourceDescriptor calls this method on a
   * null reference, which throws before the body runs.
   */
  private int superHashCode() {
    return super.hashCode();
  }
}
