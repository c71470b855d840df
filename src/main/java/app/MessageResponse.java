package app;

import com.google.gson.annotations.SerializedName;

// A reply, written from its handler app/MessageHandler.java (which request kind of o/uri.java it answers is not shown).
public class MessageResponse extends BaseResponse {
    @SerializedName("payload")
    private Data payload;

    @Override
    public final Data payload() {
        return payload;
    }

    public final Data data() {
        return payload;
    }

    @Override
    public final void payload(BaseResponse.Payload value) {
        payload = (Data) value;
    }

    @Override
    public final Class<? extends BaseResponse.Payload> getResultClass() {
        return Data.class;
    }

    public static final class Data extends BaseResponse.Payload {
        @SerializedName("value")
        private String value;

        public final String getValue() {
            return value;
        }
    }
}
