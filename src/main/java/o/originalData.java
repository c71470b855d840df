/*
 * Binds a list-row layout to typed references for its four text views: create inflates the row,
 * and bind looks up each child by id. If a child is missing, bind builds a message from decode's
 * output plus that view's resource name and throws NullPointerException. decode runs a block loop
 * of key whitening and round-function swaps over pairs of ints, using key words and round
 * functions from reflective methods cached in ReflectionCache. decodeText produces the names used
 * for those method lookups. The static counters stateA, stateB, sequenceA and sequenceB change as
 * calls run, and their parity picks branches in bind and decode.
 */
package o;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.R;

import java.lang.reflect.Method;

public final class originalData implements ViewBinding {
  /**
   * Root returned by both getRoot and getRowView; bind casts the inflated root to LinearLayout, so
   * the layout's root element must be one or the cast fails.
   */
  private final LinearLayout rowView;

  public final TextView amountView;

  public final TextView msisdnView;

  public final TextView nameView;

  public final TextView stateView;

  /**
   * Only bind calls this, and only after all four lookups returned non-null views, so none of
   * these fields is ever null.
   */
  private originalData(LinearLayout rowView, TextView amountView, TextView msisdnView,
      TextView nameView, TextView stateView) {
    this.rowView = rowView;
    this.amountView = amountView;
    this.msisdnView = msisdnView;
    this.nameView = nameView;
    this.stateView = stateView;
  }

  public LinearLayout getRoot() { return rowView; }

  /**
   * Returns the same root as getRoot; the counter arithmetic only rewrites stateB and never
   * changes the returned view.
   */
  public final LinearLayout getRowView() {
    // With stateA 0, counter is 117, so stateB becomes 117 and parity is 1.
    int counter = stateA + 117;
    stateB = counter % 128;
    int parity = counter % 2;
    LinearLayout view;
    try {
      view = rowView;
    } catch (Exception e) {
      throw e;
    }
    counter = stateA + 23;
    stateB = counter % 128;
    parity = counter % 2;
    return view;
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout parameters and the caller
   * must add the returned root to a container itself.
   */
  public static originalData create(LayoutInflater inflater, ViewGroup parent) {
    int counter = stateB + 77;
    stateA = counter % 128;
    int parity = counter % 2;
    originalData binding;
    try {
      binding = originalData.bind(inflater.inflate(R.layout.request_money_list_row, parent, false));
    } catch (Exception e) {
      throw e;
    }
    counter = stateA + 21;
    stateB = counter % 128;
    parity = counter % 2;
    return binding;
  }

  /**
   * Views are checked in order: amount, msisdn, name, then state. Each null breaks out of the
   * labelled block to one shared error path, so only the first missing view is reported.
   */
  private static originalData bind(View rootView) {
    int id;

    missingId: {
      id = R.id.requestAmount;
      TextView amountView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.requestContactMsisdn;
      TextView msisdnView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msisdnView == null) {
        break missingId;
      }

      // Updates stateA, and the parity of counter decides whether the branch below runs; with
      // stateB 1, counter is 100, which is even, so it is skipped.
      int counter = stateB + 99;
      stateA = counter % 128;
      id = R.id.requestContactName;
      TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (counter % 2 != 0) {
        // always throws ArithmeticException
        int trap = 31 / 0;
      }
      if (nameView == null) {
        break missingId;
      }

      counter = stateB + 59;
      stateA = counter % 128;
      int parity = counter % 2;
      id = R.id.requestState;
      TextView stateView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      return new originalData((LinearLayout) rootView, amountView, msisdnView, nameView, stateView);
    }

    // id is assigned before every lookup, so here it still holds the id of the view that was not
    // found.
    String resourceName = rootView.getResources().getResourceName(id);
    // Gives the number of characters decode keeps; while getPressedStateDuration is below 65536
    // the shift yields 0 and length is 31.
    int length = 31 - (ViewConfiguration.getPressedStateDuration() >> 16);
    Object[] message = new Object[1];
    // decode writes its result into message[0], which is interned and placed in front of the
    // resource name.
    decode(length, new int[] {}, message);
    throw new NullPointerException(((String) message[0]).intern().concat(resourceName));
  }

  public static final int slotCount = 22;

  public static final byte[] encodedBytes = new byte[] {};

  // Counters updated on every call; their parity selects some branches.
  private static int sequenceA = 0;

  private static int sequenceB = 1;

  /**
   * Reduced modulo 128 at every update, so stateA and stateB stay within 0..127.
   */
  private static int stateA = 0;

  private static int stateB = 1;

  /**
   * Key material for decode; every element passes through the reflective int-to-int method before
   * it is used.
   */
  private static int[] keyData = new int[] {};

  // Decodes packed char pairs through 16 Feistel rounds keyed by keyData.
  private static void decode(int charLength, int[] encodedIntegers, Object[] out) {
    // Every Throwable, including checked exceptions from reflection, is rethrown unchecked through
    // rethrow.
    try {
      BlockState pair = new BlockState();
      char[] encodedChars = new char[4];
      // Each input int yields two output chars; each block reads two ints and writes four chars.
      char[] decodedChars = new char[encodedIntegers.length * 2];

      int[] masterKeyA = keyData;
      // Comparing the ternary with 70 is the same as a non-null check on masterKeyA.
      if ((masterKeyA != null ? 70 : 80) == 70) {
        int counter = sequenceA + 79;
        sequenceB = counter % 128;
        int parity = counter % 2;
        int masterKeyALength = masterKeyA.length;
        int[] workingKeyA = new int[masterKeyALength];
        // The condition is equivalent to slot < masterKeyALength.
        for (int slot=0; (slot < masterKeyALength ? 38 : 20) != 20; slot++) {
          int keyValue = masterKeyA[slot];
          int converted;
          try {
            Object[] params = new Object[1];
            params[0] = keyValue;
            Object method;
            // The method is resolved once and stored under a fixed key; later calls reuse it and
            // skip lookupClass and decodeText.
            method = ReflectionCache.methodCache.get(-499357890);
            if (method == null) {
              int classIndex = AndroidCharacter.getMirror('0') - 45;
              float complexValue = TypedValue.complexToFloat(0);
              long cpuTime = android.os.Process.getElapsedCpuTime();
              Class clazz = (Class) ReflectionCache.lookupClass(classIndex,
                  (char) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                  866 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
              byte firstEnd = (byte) (encodedBytes[0] - 1);
              byte lastDiff = (byte) (firstEnd - 1);
              Object[] recoverText = new Object[1];
              decodeText(firstEnd, lastDiff, (byte) lastDiff, recoverText);
              String methodResult = (String) recoverText[0];
              method = clazz.getMethod(methodResult, int.class);
              ReflectionCache.methodCache.put(-499357890, method);
            }
            // Invoked with a null receiver, so the resolved method must be static.
            converted = (Integer) ((Method) method).invoke(null, params);
          } catch (Throwable th) {
            // Reflection wraps exceptions thrown by the target in InvocationTargetException;
            // unwrapping rethrows the original cause.
            Throwable cause = th.getCause();
            if (cause != null) throw cause;
            throw th;
          }
          workingKeyA[slot] = converted;
        }
        masterKeyA = workingKeyA;
      }
      // The first converted array only supplies this length; the key words copied below come from
      // the second conversion.
      int length = masterKeyA.length;
      int[] workingKeyB = new int[length];

      int[] masterKeyC = keyData;
      if (masterKeyC != null) {
        int counter = sequenceB + 71;
        sequenceA = counter % 128;
        int parity = counter % 2;
        int masterKeyCLength = masterKeyC.length;
        int[] workingKeyC = new int[masterKeyCLength];
        for (int slot=0; slot < masterKeyCLength; slot++) {
          int keyValue = masterKeyC[slot];
          int converted;
          try {
            Object[] params = new Object[1];
            params[0] = keyValue;
            Object method;
            method = ReflectionCache.methodCache.get(-499357890);
            if (method == null) {
              Class clazz = (Class) ReflectionCache.lookupClass(2 - TextUtils.lastIndexOf("", '0'),
                  (char) TextUtils.indexOf("", "", 0),
                  (ViewConfiguration.getWindowTouchSlop() >> 8) + 865);
              byte firstEnd = (byte) (encodedBytes[0] - 1);
              byte lastDiff = (byte) (firstEnd - 1);
              Object[] recoverText = new Object[1];
              decodeText(firstEnd, lastDiff, (byte) lastDiff, recoverText);
              String methodResult = (String) recoverText[0];
              method = clazz.getMethod(methodResult, int.class);
              ReflectionCache.methodCache.put(-499357890, method);
            }
            converted = (Integer) ((Method) method).invoke(null, params);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) throw cause;
            throw th;
          }
          workingKeyC[slot] = converted;
        }
        masterKeyC = workingKeyC;
      }
      // Both converted arrays come from keyData and have the same length, so this copy fills
      // workingKeyB exactly.
      System.arraycopy(masterKeyC, 0, workingKeyB, 0, length);

      pair.blockIndex = 0;
      // The loop body never changes blockIndex itself; pair goes to the reflective call at the end
      // of each block.
      while(pair.blockIndex < encodedIntegers.length) {
        // Splitting each int into high and low 16-bit chars and then recombining them restores the
        // same bits; for example, 0x00410042 gives chars 0x41 and 0x42.
        encodedChars[0] = (char) (encodedIntegers[pair.blockIndex] >> 16);
        encodedChars[1] = (char) (encodedIntegers[pair.blockIndex]);
        encodedChars[2] = (char) (encodedIntegers[pair.blockIndex + 1] >> 16);
        encodedChars[3] = (char) (encodedIntegers[pair.blockIndex + 1]);
        pair.left = (encodedChars[0] << 16) + encodedChars[1];
        pair.right = (encodedChars[2] << 16) + encodedChars[3];
        // expandKey runs before the rounds and again after each block, so the key state carries
        // over from one block to the next.
        BlockState.expandKey(workingKeyB);
        // Equivalent to round < 16. With odd counter parity, the left half is OR-ed with the key
        // and round jumps by 22, which ends the loop after one round. With even parity, it is
        // XOR-ed and round advances by one. With sequenceB 0, counter is 61, which is odd, so the
        // loop ends early.
        for (int round=0; (round < 16 ? 35 : 50) != 50; ) {
          int counter = sequenceB + 61;
          sequenceA = counter % 128;
          if (counter % 2 != 0) {
            pair.left |= workingKeyB[round];
            int otherVal = BlockState.transform(pair.left);
            int roundValue;
            try {
              Object[] params = new Object[4];
              params[3] = pair;
              params[2] = pair;
              params[1] = otherVal;
              params[0] = pair;
              Object method;
              method = ReflectionCache.methodCache.get(222621426);
              if (method == null) {
                int classIndex = (ViewConfiguration.getPressedStateDuration() >> 16) + 41;
                char classKey = (char) (806 - TextUtils.indexOf("", ""));
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                Class clazz = (Class) ReflectionCache.lookupClass(classIndex, classKey,
                    670 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                byte firstEnd = (byte) encodedBytes[0];
                byte lastDiff = (byte) (firstEnd - 2);
                Object[] recoverText = new Object[1];
                decodeText(firstEnd, lastDiff, (byte) lastDiff, recoverText);
                String methodResult = (String) recoverText[0];
                method = clazz.getMethod(methodResult, Object.class, int.class, Object.class, Object.class);
                ReflectionCache.methodCache.put(222621426, method);
              }
              roundValue = (Integer) ((Method) method).invoke(null, params);
            } catch (Throwable th) {
              Throwable cause = th.getCause();
              if (cause != null) throw cause;
              throw th;
            }
            // Swap step: the new left half is the old right half, and the new right half is the
            // round function's output.
            pair.left = pair.right;
            pair.right = roundValue;
            round+=22;
            continue;
          }
          try {
            pair.left ^= workingKeyB[round];
            int otherVal = BlockState.transform(pair.left);
            int roundValue;
            try {
              Object[] params = new Object[4];
              params[3] = pair;
              params[2] = pair;
              params[1] = otherVal;
              params[0] = pair;
              Object method;
              method = ReflectionCache.methodCache.get(222621426);
              if (method == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                Class clazz = (Class) ReflectionCache.lookupClass(
                    42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    (char) (TextUtils.indexOf("", '0', 0) + 807),
                    671 - (android.os.Process.myTid() >> 22));
                byte firstEnd = (byte) encodedBytes[0];
                byte lastDiff = (byte) (firstEnd - 2);
                Object[] recoverText = new Object[1];
                decodeText(firstEnd, lastDiff, (byte) lastDiff, recoverText);
                String methodResult = (String) recoverText[0];
                method = clazz.getMethod(methodResult, Object.class, int.class, Object.class, Object.class);
                ReflectionCache.methodCache.put(222621426, method);
              }
              roundValue = (Integer) ((Method) method).invoke(null, params);
            } catch (Throwable th) {
              Throwable cause = th.getCause();
              if (cause != null) throw cause;
              throw th;
            }
            pair.left = pair.right;
            pair.right = roundValue;
            round++;
          } catch (Exception xx) {
            throw xx;
          }
        }
        // Undoes the last swap, then whitens both halves with key words 16 and 17, so workingKeyB
        // needs at least 18 entries.
        int tmpValue;
        tmpValue = pair.left;
        pair.left = pair.right;
        pair.right = tmpValue;
        pair.right ^= workingKeyB[16];
        pair.left ^= workingKeyB[17];
        int finalLeft = pair.left;
        int finalRight = pair.right;
        // The cast to char keeps only 16 bits, so the unsigned shift and a signed shift give the
        // same chars here.
        encodedChars[0] = (char) (pair.left >>> 16);
        encodedChars[1] = (char) (pair.left);
        encodedChars[2] = (char) (pair.right >>> 16);
        encodedChars[3] = (char) (pair.right);
        BlockState.expandKey(workingKeyB);
        // Writes four chars starting at blockIndex*2; blockIndex 2 writes indices 4 through 7.
        decodedChars[(pair.blockIndex*2)] = encodedChars[0];
        decodedChars[(pair.blockIndex*2 + 1)] = encodedChars[1];
        decodedChars[(pair.blockIndex*2 + 2)] = encodedChars[2];
        decodedChars[(pair.blockIndex*2 + 3)] = encodedChars[3];
        try {
          Object[] params = new Object[2];
          params[1] = pair;
          params[0] = pair;
          Object method;
          method = ReflectionCache.methodCache.get(-735829337);
          if (method == null) {
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Class clazz = (Class) ReflectionCache.lookupClass(
                41 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                (char) TextUtils.indexOf("", "", 0),
                871 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            byte firstEnd = (byte) 0;
            byte lastDiff = (byte) firstEnd;
            Object[] recoverText = new Object[1];
            decodeText(firstEnd, lastDiff, (byte) lastDiff, recoverText);
            String methodResult = (String) recoverText[0];
            method = clazz.getMethod(methodResult, Object.class, Object.class);
            ReflectionCache.methodCache.put(-735829337, method);
          }
          ((Method) method).invoke(null, params);
        } catch (Throwable th) {
          Throwable cause = th.getCause();
          if (cause != null) throw cause;
          throw th;
        }
      }
      // charLength drops trailing padding; it must not exceed decodedChars.length, or the String
      // constructor throws StringIndexOutOfBoundsException.
      String returnValue = new String(decodedChars, 0, charLength);
      int counter = sequenceB + 17;
      sequenceA = counter % 128;
      int parity = counter % 2;
      out[0] = returnValue;
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  // Builds a string from running differences over encodedBytes.
  private static void decodeText(byte complexOffset, byte complexLength, short complexArrayIndex, Object[] out) {
    byte[] vmTestArray = encodedBytes;

    // firstValue is the first output byte, and each later byte is the previous one minus the next
    // element of encodedBytes, read from index secondValue onward. With complexArrayIndex 2, the
    // output has 7 bytes and reads 6 elements.
    int firstValue = 105 - complexOffset;
    int secondValue = 4 - complexLength * 3;
    int arraySize = complexArrayIndex * 3 + 1;
    byte[] resultText = new byte[arraySize];
    int maxIndex = arraySize - 1;
    int resultIndex;

    if (vmTestArray == null) {
      int nextValue = secondValue;
      nextValue++;
      firstValue = -secondValue + maxIndex;
      resultIndex = 0;
      secondValue = nextValue;
    } else {
      resultIndex = 0;
    }

    while(true) {
      resultText[resultIndex] = (byte) firstValue;
      if (resultIndex == maxIndex) {
        // This String constructor uses 0 as the high byte, so each char is the unsigned value of
        // its byte, from 0 to 255.
        out[0] = new String(resultText, 0);
        return;
      }
      resultIndex++;
      byte nextByte = vmTestArray[secondValue];
      secondValue++;
      firstValue = -nextByte + firstValue;
    }
  }

  /**
   * The cast to T is erased, so a checked throwable escapes without being declared; the
   * RuntimeException return type lets callers write throw rethrow(th).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
