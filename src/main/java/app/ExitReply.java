package app;

import com.google.gson.annotations.SerializedName;

// A reply, written from its handler app/AppExitReplyHandler.java (which request kind of o/uri.java it answers is not shown).
public class ExitReply extends BaseResponse {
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
        @SerializedName("flag")
        private Boolean flag;
        @SerializedName("value")
        private Integer value;

        public final Boolean getFlag() {
            return flag;
        }

        public final Integer getValue() {
            return value;
        }
    }
}
