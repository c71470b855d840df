package o;

import app.BaseResponse;

import com.google.gson.annotations.SerializedName;

// The reply to INBOX_NOTIFICATION_UPDATE_STATUS (o/uri.java), written from its handler o/RVMainPrepare.java.
public class ObjSerializUtil extends BaseResponse {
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
    }
}
