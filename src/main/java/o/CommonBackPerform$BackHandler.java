package o;

import app.BaseResponse;

import com.google.gson.annotations.SerializedName;

// The reply to BUNDLE_LOAN_DETAILS (o/uri.java), written from its handler o/BaseManifest$5.java.
public class CommonBackPerform$BackHandler extends BaseResponse {
    @SerializedName("payload")
    private RemoteAction payload;

    @Override
    public final RemoteAction payload() {
        return payload;
    }

    @Override
    public final void payload(BaseResponse.Payload value) {
        payload = (RemoteAction) value;
    }

    @Override
    public final Class<? extends BaseResponse.Payload> getResultClass() {
        return RemoteAction.class;
    }

    public static final class RemoteAction extends BaseResponse.Payload {
        @SerializedName("action")
        private String action;

        public final String getAction() {
            return action;
        }
    }
}
