package app;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

// A reply, written from its handler app/ActionSetReplyHandler.java (which request kind of o/uri.java it answers is not shown).
public class ActionResponse extends BaseResponse {
    @SerializedName("payload")
    private Result payload;

    @Override
    public final Result payload() {
        return payload;
    }

    @Override
    public final void payload(BaseResponse.Payload value) {
        payload = (Result) value;
    }

    @Override
    public final Class<? extends BaseResponse.Payload> getResultClass() {
        return Result.class;
    }

    public static final class Result extends BaseResponse.Payload {
        @SerializedName("value")
        private String value;
        @SerializedName("properties")
        private List<Map<String, String>> properties;
        @SerializedName("numericValue")
        private Number numericValue;

        public final String getValue() {
            return value;
        }

        public final List<Map<String, String>> getProperties() {
            return properties;
        }

        public final Number getNumericValue() {
            return numericValue;
        }
    }
}
