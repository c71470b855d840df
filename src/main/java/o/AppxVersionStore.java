package o;

import app.BaseResponse;

import com.google.gson.annotations.SerializedName;

import core.BridgeConfig;

// The reply to QUERY_ACCOUNT_STATEMENTS (o/uri.java); its one reader, core/BridgeConfigReplyHandler.java, reads
// the bridge configuration in its payload.
public class AppxVersionStore extends BaseResponse {
    @SerializedName("payload")
    private Body payload;

    @Override
    public final Body payload() {
        return payload;
    }

    @Override
    public final void payload(BaseResponse.Payload value) {
        payload = (Body) value;
    }

    @Override
    public final Class<? extends BaseResponse.Payload> getResultClass() {
        return Body.class;
    }

    public static final class Body extends BaseResponse.Payload {
        @SerializedName("bridgeConfig")
        private BridgeConfig bridgeConfig;

        public final BridgeConfig getBridgeConfig() {
            return bridgeConfig;
        }
    }
}
