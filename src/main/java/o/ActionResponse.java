package o;

import app.BaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * A reply that says whether an action succeeded, written from its handler o/RVAppRecord.java (DEVELOPERS.md
 * step 3), which reads `getResult().getSuccess()` and posts it on the bus; its payload is read as
 * app.ActionResponse's is (the "payload" key). The "success" key is a guess from the accessor's name.
 * app.ActionResponse is another reply (value, properties, numeric value).
 */
public class ActionResponse extends BaseResponse {
    @SerializedName("payload")
    private Result payload;

    @Override
    public final Result payload() {
        return payload;
    }

    @Override
    public final void payload(BaseResponse.Payload value) {
        payload = (Result) value;
    }

    @Override
    public final Class<? extends BaseResponse.Payload> getResultClass() {
        return Result.class;
    }

    public final Result getResult() {
        return payload;
    }

    public static final class Result extends BaseResponse.Payload {
        @SerializedName("success")
        private Boolean success;

        public final Boolean getSuccess() {
            return success;
        }
    }
}
