package o;

import app.BaseResponse;

import com.google.gson.annotations.SerializedName;

// A reply, written from its handler o/BaseEmbedView$1.java (which request kind of o/uri.java it answers is not shown).
public class ValueResponse extends BaseResponse {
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
        @SerializedName("text")
        private String text;

        public final String getText() {
            return text;
        }
    }
}
