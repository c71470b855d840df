/*
 * Gson response model that adds a requestSubmitted flag to BaseResponse. Gson fills the private
 * field from the JSON key "requestSubmitted", and the field stays false when the key is absent.
 */
package app;

import com.google.gson.annotations.SerializedName;

public class SubmitRequestResponse extends BaseResponse {
  private static int flowState;
  private static int flowSeed = 1;
  @SerializedName("requestSubmitted")
  private boolean requestSubmitted;

  public final boolean isRequestSubmitted() {
    int marker;
    try {
      // flowSeed is never reassigned in this class, so seed is 86. That is even, so marker is 25
      // and the plain field read at 563 runs.
      int seed = flowSeed + 85;
      flowState = seed % 128;
      marker = seed % 2 != 0 ? 9 : 25;
    } catch (Exception e) {
      throw e;
    }
    boolean submitted;
    if (marker != 25) {
      submitted = requestSubmitted;
      try {
        ((SubmitRequestResponse) null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
    } else {
      submitted = requestSubmitted;
    }
    return submitted;
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
