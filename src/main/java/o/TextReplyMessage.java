package o;

import app.BaseResponse;

import com.google.gson.annotations.SerializedName;

// A reply, written from its handler o/RVInitializerExtension.java (which request kind of o/uri.java it answers is not shown).
public class TextReplyMessage extends BaseResponse {
    @SerializedName("payload")
    private Reply payload;

    @Override
    public final Reply payload() {
        return payload;
    }

    @Override
    public final void payload(BaseResponse.Payload value) {
        payload = (Reply) value;
    }

    @Override
    public final Class<? extends BaseResponse.Payload> getResultClass() {
        return Reply.class;
    }

    public static final class Reply extends BaseResponse.Payload {
        @SerializedName("text")
        private String text;

        public final String getText() {
            return text;
        }
    }
}
