package app;

import com.google.gson.annotations.SerializedName;

// A reply, written from its handler app/ResultEventReplyHandler.java (which request kind of o/uri.java it answers is not shown).
public class ValueReply extends BaseResponse {
    @SerializedName("payload")
    private Payload payload;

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
        @SerializedName("value")
        private String value;

        public final String getValue() {
            return value;
        }
    }
}
