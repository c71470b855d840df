package o;

import app.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

// The transaction reply of o/uri.java (REQUEST_TRANSACTION, PAY_PERSON, the CUSTOMER_* payments,
// BUNDLES_INTERNAL_BUY, E_STATEMENTS_REQUEST, LOAN_REQUEST, PAY_BETTING) as ResourceResponsePoint.read,
// and its payload, written from app/ActionMappers.java (fromResourceResponse reads the payload's id and entries).
public final class ResourceResponsePoint {
    private ResourceResponsePoint() {
    }

    public static class read extends BaseResponse {
        @SerializedName("payload")
        private CustomActionResultReceiver payload;

        @Override
        public final CustomActionResultReceiver payload() {
            return payload;
        }

        @Override
        public final void payload(BaseResponse.Payload value) {
            payload = (CustomActionResultReceiver) value;
        }

        @Override
        public final Class<? extends BaseResponse.Payload> getResultClass() {
            return CustomActionResultReceiver.class;
        }
    }

    public static class CustomActionResultReceiver extends BaseResponse.Payload {
        @SerializedName("id")
        private String id;
        @SerializedName("entries")
        private List<Map<String, String>> entries;

        public final String getId() {
            return id;
        }

        public final List<Map<String, String>> getEntries() {
            return entries;
        }
    }
}
