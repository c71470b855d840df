package core;

import app.BaseResponse;
import com.google.gson.annotations.SerializedName;

// A reply, written from its handler core/ConfigActionReplyHandler.java (which request kind of o/uri.java it answers is
// not shown): whether the configuration call succeeded, the session token, how many seconds it stays valid and the
// configuration's version.
public class ConfigReplyPayload extends BaseResponse {
    @SerializedName("payload")
    private Content payload;

    @Override
    public final Content payload() {
        return payload;
    }

    @Override
    public final void payload(BaseResponse.Payload value) {
        payload = (Content) value;
    }

    @Override
    public final Class<? extends BaseResponse.Payload> getResultClass() {
        return Content.class;
    }

    public static final class Content extends BaseResponse.Payload {
        @SerializedName("successful")
        private Boolean successful;
        @SerializedName("token")
        private String token;
        @SerializedName("validity")
        private Number validity;
        @SerializedName("version")
        private Integer version;

        public final Boolean isSuccessful() {
            return successful;
        }

        public final String getToken() {
            return token;
        }

        public final Number getValidity() {
            return validity;
        }

        public final Integer getVersion() {
            return version;
        }
    }
}
