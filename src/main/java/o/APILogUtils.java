package o;

import app.BaseResponse;

import com.google.gson.annotations.SerializedName;

// The reply to GET_LUKU_TOKENS (o/uri.java), written from its handler o/RVMain.java.
public class APILogUtils extends BaseResponse {
    @SerializedName("payload")
    private Info payload;

    @Override
    public final Info payload() {
        return payload;
    }

    @Override
    public final void payload(BaseResponse.Payload value) {
        payload = (Info) value;
    }

    @Override
    public final Class<? extends BaseResponse.Payload> getResultClass() {
        return Info.class;
    }

    public static final class Info extends BaseResponse.Payload {
        @SerializedName("value")
        private String value;

        public final String getValue() {
            return value;
        }
    }
}
