/*
 * Binds the views of a QR code screen layout into typed fields and, when a required child view is
 * absent, throws with a message built by running an int array through a block transform. The
 * public inflate passes a null parent to the private inflate, which hands the inflated root to
 * bind; bind looks up four child views by id in a fixed order and stops at the first missing one.
 * decrypt runs a 16-round Feistel transform, resolving helper methods by reflection and caching
 * them in ReflectionCache.methodCache under fixed integer keys, with method names produced by
 * decodeString. The static counters stateA, stateB, sequenceA and sequenceB are updated on each
 * call, so their values depend on call history.
 */
package o;

import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Method;

public final class removeProxy implements ViewBinding {

  /**
   * Source bytes for decodeString, read as running deltas; element 3 supplies the arguments for
   * every method-name lookup.
   */
  public static final byte[] encodedData = {};
  public static final int keyBase = 105;
  /**
   * Counters are reduced with % 128, so they stay within 0..127; the parity of intermediate sums
   * picks branches.
   */
  private static int sequenceA = 0;
  private static int sequenceB = 1;
  private static int stateA = 0;
  private static int stateB = 1;
  /**
   * Each entry passes through get before use; decrypt reads roundKeys[16] and roundKeys[17], so it
   * needs at least 18 entries.
   */
  private static int[] keyTable = new int[]{};
  /**
   * Root of the inflated layout, returned by both getRoot and getConnection.
   */
  private final ConstraintLayout connection;
  public final FrameLayout waiter;
  public final TextView view;
  public final TopBarViewBinding params;
  public final DownloadInstallCallback callback;

  private removeProxy(ConstraintLayout connection, FrameLayout waiter, TextView view, TopBarViewBinding params, DownloadInstallCallback callback) {
    this.connection = connection;
    this.waiter = waiter;
    this.view = view;
    this.params = params;
    this.callback = callback;
  }

  /**
   * Satisfies ViewBinding, so callers can pass this binding's root to setContentView.
   */
  public final ConstraintLayout getRoot() { return connection; }

  public final ConstraintLayout getConnection() {
    stateB = (stateA + 67) % 128;

    ConstraintLayout connection = this.connection;
    stateB = (stateA + 67) % 128;

    return connection;
  }

  /**
   * Entry point with no parent, so the returned root is not attached to any ViewGroup.
   */
  public static removeProxy inflate(LayoutInflater inflater) {
    stateB = (stateA + 47) % 128;

    removeProxy proxy = inflate(inflater, null);
    int next = stateB + 81;
    stateA = next % 128;
    if (next % 2 != 0) {
      int length = ((Object[]) null).length;
    }

    return proxy;
  }

  /**
   * With parent null, LayoutInflater ignores attachToParent; otherwise it follows the parity of
   * stateA + 15 (stateA 1 gives 16, which is even, so true).
   */
  private static removeProxy inflate(LayoutInflater inflater, ViewGroup parent) {
    int next = stateA + 15;
    stateB = next % 128;
    boolean attachToParent = next % 2 == 0;

    View root = inflater.inflate(com.ixvoza.mpesa.R.layout.activity_qr_code_ml, parent, attachToParent);

    return bind(root);
  }

  /**
   * id is reassigned before each lookup, so when a lookup fails, id still holds the missing view's
   * id for the error message.
   */
  private static removeProxy bind(View rootView) {
    stateB = (stateA + 31) % 128;

    int id = com.ixvoza.mpesa.R.id.previewView;

    FrameLayout waiter = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
    missingView: {
      if (waiter == null) {
        break missingView;
      }
      int next = stateB + 67;
      stateA = next % 128;
      id = com.ixvoza.mpesa.R.id.qrCodeHelTextView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (next % 2 != 0) {
        ((removeProxy) null).superHashCode();
      }
      if (textView == null) {
        break missingView;
      }
      id = com.ixvoza.mpesa.R.id.topBar;
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar != null) {
        // The top bar is bound through its own binding class rather than cast, exposing its
        // children through params.
        TopBarViewBinding params = TopBarViewBinding.bind(topBar);
        id = com.ixvoza.mpesa.R.id.viewfinderView;
        DownloadInstallCallback callback = (DownloadInstallCallback) ViewBindings.findChildViewById(rootView, id);
        if (callback != null) {
          // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
          ConstraintLayout connection = (ConstraintLayout) rootView;
          return new removeProxy(connection, waiter, textView, params, callback);
        }
      }
    }
    // Reached only after a failed lookup; the missing view's resource name is appended to the
    // decoded prefix.
    String resourceName = rootView.getResources().getResourceName(id);
    // Process ids below 4194304 shift to 0, so length is 31 in that range.
    int length = (android.os.Process.myPid() >> 22) + 31;

    Object[] message = new Object[1];
    decrypt(length, new int[]{}, message);
    String prefix = ((String) message[0]).intern();
    throw new NullPointerException(prefix.concat(resourceName));
  }

  /**
   * Writes its output into result[0] rather than returning it; only the first length chars of the
   * data.length * 2 produced are kept.
   */
  private static void decrypt(int length, int[] data, Object[] result)
  {
      try
      {
          CipherState cipher = new CipherState();

          char[] buffer = new char[4];
          char[] newResult = new char[data.length * 2];

          // This first decoded copy only sets the size of roundKeys; the keys are decoded again
          // below and copied in.
          int[] decodedKeys = removeProxy.keyTable;
          if (decodedKeys != null) {
              int[] transformed = new int[decodedKeys.length];
              for (int j = 0; j < decodedKeys.length; j++) {
                  transformed[j] = (int) get(decodedKeys[j]);
              }
              decodedKeys = transformed;
          }
          int[] roundKeys = new int[decodedKeys.length];

          int[] tempKey = removeProxy.keyTable;
          if (tempKey != null) {
              int[] transformed = new int[tempKey.length];
              for (int j = 0; j < tempKey.length; j++) {
                  sequenceB = (sequenceA + 37) % 128;
                  transformed[j] = (int) get(tempKey[j]);
              }
              tempKey = transformed;
          }
          System.arraycopy(tempKey, 0, roundKeys, 0, roundKeys.length);
          cipher.index = 0;
          while (cipher.index < data.length) {
              sequenceB = (sequenceA + 13) % 128;

              // Each int is split into high and low 16-bit chars, then rejoined into the halves;
              // data 0x00010002 gives left 0x00010002.
              buffer[0] = (char) (data[cipher.index] >> 16);
              buffer[1] = (char) data[cipher.index];
              buffer[2] = (char) (data[cipher.index + 1] >> 16);
              buffer[3] = (char) data[cipher.index + 1];
              cipher.left = (buffer[0] << 16) + buffer[1];
              cipher.right = (buffer[2] << 16) + buffer[3];
              // Round keys are mixed before and after every block, so each block's result depends
              // on how many blocks came before it.
              CipherState.mixKeys(roundKeys);
              // 16 rounds, each combining the round function output with the other half
              for (int round = 0; round < 16; round++) {
                  // One Feistel round: left is keyed, passed through roundFunction, combined by
                  // the reflected method, and the halves swap.
                  cipher.left ^= roundKeys[round];
                  int mixed = CipherState.roundFunction(cipher.left);
                  int next;
                  try {
                      Object[] args = {cipher, mixed, cipher, cipher};
                      // The Method is resolved once and cached under a fixed key, so later rounds
                      // skip class loading and name decoding.
                      Object m = ReflectionCache.methodCache.get(222621426);
                      if (m == null) {
                          Class c = (Class) ReflectionCache.loadClass(41 - Gravity.getAbsoluteGravity(0, 0), (char) ((ViewConfiguration.getTouchSlop() >> 8) + 806), TextUtils.lastIndexOf("", '0', 0, 0) + 672);
                          m = c.getMethod(decodeString((byte) (encodedData[3] + 1), (byte) encodedData[3], (byte) (encodedData[3] + 1)), Object.class, int.class, Object.class, Object.class);
                          ReflectionCache.methodCache.put(222621426, m);
                      }
                      next = (Integer) ((Method) m).invoke(null, args);
                  } catch (Throwable throwable) {
                      // Method.invoke wraps exceptions from the called method; its cause is
                      // rethrown so callers see the original exception.
                      Throwable cause = throwable.getCause();
                      if (cause != null) {
                          throw cause;
                      }
                      throw throwable;
                  }
                  cipher.left = cipher.right;
                  cipher.right = next;
              }
              // Undoes the last round's swap, then whitens the halves with the two extra round
              // keys.
              int temp = cipher.left;
              cipher.left = cipher.right;
              cipher.right = temp;
              cipher.right ^= roundKeys[16];
              cipher.left ^= roundKeys[17];
              // An unsigned shift, so the sign bit lands in the high char instead of spreading.
              buffer[0] = (char) (cipher.left >>> 16);
              buffer[1] = (char) cipher.left;
              buffer[2] = (char) (cipher.right >>> 16);
              buffer[3] = (char) cipher.right;
              CipherState.mixKeys(roundKeys);
              newResult[cipher.index * 2] = buffer[0];
              newResult[cipher.index * 2 + 1] = buffer[1];
              newResult[cipher.index * 2 + 2] = buffer[2];
              newResult[cipher.index * 2 + 3] = buffer[3];
              // moves the cipher state on to the next block
              try {
                  Object[] args = {cipher, cipher};
                  Object m = ReflectionCache.methodCache.get(-735829337);
                  if (m == null) {
                      Class c = (Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 41, (char) Color.blue(0), 871 - TextUtils.indexOf("", "", 0, 0));
                      m = c.getMethod(decodeString((byte) 2, (byte) encodedData[3], (byte) (encodedData[3] + 1)), Object.class, Object.class);
                      ReflectionCache.methodCache.put(-735829337, m);
                  }
                  ((Method) m).invoke(null, args);
              } catch (Throwable throwable) {
                  Throwable cause = throwable.getCause();
                  if (cause != null) {
                      throw cause;
                  }
                  throw throwable;
              }
          }
          // Throws StringIndexOutOfBoundsException if length exceeds the number of decoded chars.
          String text = new String(newResult, 0, length);
          sequenceA = (sequenceB + 71) % 128;
          result[0] = text;
      } catch (Throwable throwable) {
          // rethrow lets checked throwables escape a method that declares none.
          throw rethrow(throwable);
      }
  }

  /**
   * Maps one key-table entry through a static method that takes an int, resolved by reflection and
   * cached like the others.
   */
  private static Object get(int i) throws Throwable {
      try {
          Object[] args = {i};
          Object m = ReflectionCache.methodCache.get(-499357890);
          if (m == null) {
              Class c = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "") + 3, (char) Color.alpha(0), ImageFormat.getBitsPerPixel(0) + 866);
              m = c.getMethod(decodeString((byte) -encodedData[3], (byte) encodedData[3], (byte) (encodedData[3] + 1)), int.class);
              ReflectionCache.methodCache.put(-499357890, m);
            } 
          return ((Method) m).invoke(null, args);
        } catch (Throwable throwable) {
          Throwable cause = throwable.getCause();
          if (cause != null) {
            throw cause;
          }
          throw throwable;
        }
  }

  /**
   * Produces count = 1 - 3 * length bytes (length -1 gives 4); the first is 103 + firstIndex, and
   * each later byte adds encodedData at the next index, starting from lastIndex + 5.
   */
  private static String decodeString(int firstIndex, byte lastIndex, short length) {
    int value = 103 + firstIndex;
    final int count = 1 - length * 3;
    int j = 4 + lastIndex;
    final byte[] data = removeProxy.encodedData;
    final byte[] arr = new byte[count];
    if (data == null) {
      value = j + count;
    }

    int i = 0;
    while (true) {
      int m = i;
      i += 1;
      arr[m] = (byte) value;
      if (i == count) {
        // The hibyte constructor with 0 turns each byte into the char (b & 0xff).
        return new String(arr, 0);
      }

      j++;
      value += data[j];
    }
  }

  /**
   * T is erased, so the cast never fails and the throwable propagates unchanged; the return type
   * lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T) throwable;
  }

  /**
   * Returns Object's identity hash, bypassing any override.
   */
  private int superHashCode() {
    return super.hashCode();
  }

}
