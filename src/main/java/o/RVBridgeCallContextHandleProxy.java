package o;

import app.BaseResponse;

import com.google.gson.annotations.SerializedName;

// The reply to LOAN_UPDATE_STATUS (o/uri.java), written from its handler o/RVMainStartExecutor.java.
public class RVBridgeCallContextHandleProxy extends BaseResponse {
    @SerializedName("payload")
    private State payload;

    @Override
    public final State payload() {
        return payload;
    }

    @Override
    public final void payload(BaseResponse.Payload value) {
        payload = (State) value;
    }

    @Override
    public final Class<? extends BaseResponse.Payload> getResultClass() {
        return State.class;
    }

    public static final class State extends BaseResponse.Payload {
        @SerializedName("flag")
        private Boolean flag;

        public final Boolean getFlag() {
            return flag;
        }
    }
}
