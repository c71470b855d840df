package app;

import com.google.gson.annotations.SerializedName;

// A reply, written from its handler app/ReplyResultHandler.java (which request kind of o/uri.java it answers is not shown).
public class ReplyBody extends BaseResponse {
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
        @SerializedName("values")
        private Values values;

        public final Values getValues() {
            return values;
        }

        public static final class Values {
            @SerializedName("first")
            private Long first;
            @SerializedName("second")
            private Long second;

            public final Long getFirst() {
                return first;
            }

            public final Long getSecond() {
                return second;
            }
        }
    }
}
