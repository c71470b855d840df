package app;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * A response read without a model of its own (BaseResponse.parseToMap): its payload is the
 * JSON object as a map.
 */
public class GenericResponse extends BaseResponse {
    private Payload payload;

    @Override
    public Class<? extends Payload> getResultClass() {
        return MapPayload.class;
    }

    @Override
    public void payload(Payload payload) {
        this.payload = payload;
    }

    @Override
    public Payload payload() {
        return payload;
    }

    public static class MapPayload extends Payload {
        @SerializedName("payload")
        private Map<String, Object> payload;

        public final Map<String, Object> getPayload() {
            return payload;
        }
    }
}
