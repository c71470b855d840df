package o;

import app.BaseResponse;

import com.google.gson.annotations.SerializedName;

// The reply to LOAN_REQUEST_CUSTOMER_RATING (o/uri.java), written from its handler o/RVMainCallback.java.
public class NativeCallSyncErrorBackPoint extends BaseResponse {
    @SerializedName("payload")
    private ErrorInfo payload;

    @Override
    public final ErrorInfo payload() {
        return payload;
    }

    @Override
    public final void payload(BaseResponse.Payload value) {
        payload = (ErrorInfo) value;
    }

    @Override
    public final Class<? extends BaseResponse.Payload> getResultClass() {
        return ErrorInfo.class;
    }

    public static final class ErrorInfo extends BaseResponse.Payload {
        @SerializedName("message")
        private String message;

        public final String getMessage() {
            return message;
        }
    }
}
