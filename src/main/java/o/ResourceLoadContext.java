package o;

import app.BaseResponse;

import com.google.gson.annotations.SerializedName;

// The reply to VALIDATE_OTP (o/uri.java), read by o/BindingRVEHost.java: its payload's options. The keys are
// those of the device-status reply (o.PayloadHolder.Result), the same four values: no file shows this reply's own.
public class ResourceLoadContext extends BaseResponse {
    @SerializedName("payload")
    private Options options;

    public final Options getOptions() {
        return options;
    }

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
