package app;

import com.google.gson.annotations.SerializedName;

// A reply, written from its handler app/BridgeReplyHandler.java (which request kind of o/uri.java it answers is not shown).
public class BridgeReply extends BaseResponse {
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
        @SerializedName("success")
        private Boolean success;
        @SerializedName("name")
        private String name;
        @SerializedName("value")
        private String value;

        public final Boolean getSuccess() {
            return success;
        }

        public final String getName() {
            return name;
        }

        public final String getValue() {
            return value;
        }
    }
}
