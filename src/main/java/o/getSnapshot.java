package o;

import app.BaseResponse;

import com.google.gson.annotations.SerializedName;

// The reply to OPEN_API_CONFIRM_PAYMENT (o/uri.java), written from its handler o/instanceType.java.
public class getSnapshot extends BaseResponse {
    @SerializedName("payload")
    private Details payload;

    @Override
    public final Details payload() {
        return payload;
    }

    @Override
    public final void payload(BaseResponse.Payload value) {
        payload = (Details) value;
    }

    @Override
    public final Class<? extends BaseResponse.Payload> getResultClass() {
        return Details.class;
    }

    public static final class Details extends BaseResponse.Payload {
        @SerializedName("primaryText")
        private String primaryText;
        @SerializedName("secondaryText")
        private String secondaryText;

        public final String primaryText() {
            return primaryText;
        }

        public final String secondaryText() {
            return secondaryText;
        }
    }
}
