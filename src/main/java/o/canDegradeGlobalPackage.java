/*
 * Response type read by Gson, whose payload field comes from the "payload" key and is typed as
 * UnlockWorkerPoint. payload() and payload(value) get and set it through the BaseResponse.Payload
 * type, and getResultClass reports UnlockWorkerPoint as the payload class. The setter casts its
 * argument, so any other Payload subtype fails with ClassCastException. The static block runs init
 * once at class load, and each method steps the shared counters counter and counterNext modulo
 * 128.
 */
package o;

import app.BaseResponse;

import android.view.ViewConfiguration;

import com.google.gson.annotations.SerializedName;

public class canDegradeGlobalPackage extends
    BaseResponse {

  private static int[] scratch;

  private static int counter = 1;
  private static int counterNext = 0;

  @SerializedName("payload")
  private UnlockWorkerPoint payload;

  static {
    // Any Throwable raised during class initialization leaves unchanged through rethrow.
    try {
      init();
      ViewConfiguration.getTapTimeout();
      int current;
      try {
        current = counter;
      } catch (Exception e) {
        throw e;
      }

      int next = current + 59;
      int wrapped = next % 128;
      try {
        counterNext = wrapped;
      } catch (Exception e) {
        throw e;
      }

      if (next % 2 != 0) {
        try {
          ((canDegradeGlobalPackage) null).baseHashCode();
        } catch (Throwable e) {
          throw e;
        }
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  @Override
  public final BaseResponse.Payload payload() {
    int current;
    try {
      current = counter;
    } catch (Exception e) {
      throw e;
    }

    // counterNext becomes (counter + 115) % 128; with counter 1 that is 116, and the even sum
    // takes the plain branch.
    int next = current + 115;
    int wrapped = next % 128;

    UnlockWorkerPoint result;
    boolean odd;
    try {
      counterNext = wrapped;
      int parity = next % 2;
      odd = parity != 0;
    } catch (Exception e) {
      throw e;
    }

    if (odd) {
      result = payload;

      try {
        int unused = 12 / 0;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      result = payload;
    }

    return result;
  }

  @Override
  public final void payload(BaseResponse.Payload value) {
    int step = counterNext + 81;
    counter = step % 128;
    int parity = step % 2;
    // A null value is stored as null, since casting null never fails.
    payload = (UnlockWorkerPoint) value;

    step = counter + 17;
    counterNext = step % 128;
    boolean odd = step % 2 != 0;

    if (odd) {
      try {
        ((canDegradeGlobalPackage) null).baseHashCode();
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  @Override
  public final Class<? extends BaseResponse.Payload> getResultClass() {
    try {
      int step = counterNext + 69;
      counter = step % 128;
      int parity = step % 2;
    } catch (Exception e) {
      throw e;
    }

    int marker;
    try {
      int next = counter + 99;
      counterNext = next % 128;
      marker = next % 2 != 0 ? 24 : 16;
    } catch (Exception e) {
      throw e;
    }

    Class result;
    if (marker != 24) {
      result = UnlockWorkerPoint.class;
    } else {
      try {
        Object[] none = (Object[]) null;
        int length = none.length;
        result = UnlockWorkerPoint.class;
      } catch (Throwable e) {
        throw e;
      }
    }

    return result;
  }

  static void init() {
    scratch = new int[]{};
  }

  /**
   * Throws the argument unchecked; the return type only lets callers write throw rethrow(e).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private int baseHashCode() {
    return super.hashCode();
  }
}
