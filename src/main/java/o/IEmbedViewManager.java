package o;

import app.BaseResponse;

import com.google.gson.annotations.SerializedName;

// The reply to REQUEST_OTC (o/uri.java), written from its handler app/StoredValueReplyHandler.java.
public class IEmbedViewManager extends BaseResponse {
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

    public static final class Result extends BaseResponse.Payload {
        @SerializedName("value")
        private String value;

        public final String getValue() {
            return value;
        }
    }
}
