package o;

import app.BaseResponse;

import com.google.gson.annotations.SerializedName;

// The reply to VALIDATE_OTP (o/uri.java), read by o/BindingRVEHost.java through getOptions(): the same
// status payload as the device-status reply (o.BackPerformPayloadHolder.StatusPayload's keys).
public class ResourceLoadContext extends ResourceLoadContextBuilder {

    @SerializedName("payload")
    private Options payload;

    public final Options getOptions() {
        return payload;
    }

    @Override
    public Class<? extends BaseResponse.Payload> getResultClass() {
        return Options.class;
    }

    @Override
    public void payload(BaseResponse.Payload payload) {
        this.payload = (Options) payload;
    }

    @Override
    public BaseResponse.Payload payload() {
        return payload;
    }

    // Whether the code held, the device's status, for how many seconds it holds and the attempts left.
    public static class Options extends BaseResponse.Payload {
        @SerializedName("success")
        private Boolean enabled;
        @SerializedName("deviceStatus")
        private String status;
        @SerializedName("remainingTime")
        private Integer validitySeconds;
        @SerializedName("remainingAttempts")
        private Integer count;

        public final Boolean getEnabled() {
            return enabled;
        }

        public final String getStatus() {
            return status;
        }

        public final Number getValiditySeconds() {
            return validitySeconds;
        }

        public final Integer getCount() {
            return count;
        }
    }
}
