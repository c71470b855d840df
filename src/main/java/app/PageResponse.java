package app;

import com.google.gson.annotations.SerializedName;

// The reply that app/PageHandler.java handles, written from it: the page's value beside the payload that tells
// whether the request succeeded, with the error's message and code when it did not.
public class PageResponse extends BaseResponse {
    @SerializedName("value")
    private String value;
    @SerializedName("payload")
    private Payload payload;

    public final String getValue() {
        return value;
    }

    @Override
    public final Payload payload() {
        return payload;
    }

    @Override
    public final void payload(BaseResponse.Payload value) {
        payload = (Payload) value;
    }

    @Override
    public final Class<? extends BaseResponse.Payload> getResultClass() {
        return Payload.class;
    }

    public static final class Payload extends BaseResponse.Payload {
        @SerializedName("success")
        private Boolean success;
        @SerializedName("errorMessage")
        private String errorMessage;
        @SerializedName("errorCode")
        private String errorCode;

        public final Boolean getSuccess() {
            return success;
        }

        public final String getErrorMessage() {
            return errorMessage;
        }

        public final String getErrorCode() {
            return errorCode;
        }
    }
}
