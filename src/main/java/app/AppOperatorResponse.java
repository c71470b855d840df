package app;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import o.AppOperatorItem;

// A reply, written from its handler app/AppOperatorHandler.java (which request kind of o/uri.java it answers is not shown).
public class AppOperatorResponse extends BaseResponse {
    @SerializedName("payload")
    private Data payload;

    @Override
    public final Data payload() {
        return payload;
    }

    @Override
    public final void payload(BaseResponse.Payload value) {
        payload = (Data) value;
    }

    @Override
    public final Class<? extends BaseResponse.Payload> getResultClass() {
        return Data.class;
    }

    public static final class Data extends BaseResponse.Payload {
        @SerializedName("value")
        private List<AppOperatorItem> value;

        public final List<AppOperatorItem> getValue() {
            return value;
        }
    }
}
