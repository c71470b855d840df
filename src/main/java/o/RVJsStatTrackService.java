package o;

import app.BaseResponse;

// The reply to SEARCH_TRANSACTION (o/uri.java); its handler o/UpdateSuccessReplyHandler.java hands it on whole.
public class RVJsStatTrackService extends BaseResponse {

    // The transaction found (o/SnapshotFlowCollector.kt reads it, o/PackageDecoder.java maps it).
    private Item result;

    public final Item result() {
        return result;
    }

    // The found transaction as the mappers read it (o/PackageDecoder.java's parseRead): its fields by their getters.
    public static final class Item {
        private String id;
        private String dateText;
        private String amountText;
        private String description;
        private String name;
        private String identifier;
        private Boolean statusFlag;
        private String note;

        public final String getId() { return id; }

        public final String getDateText() { return dateText; }

        public final String getAmountText() { return amountText; }

        public final String getDescription() { return description; }

        public final String getName() { return name; }

        public final String getIdentifier() { return identifier; }

        public final Boolean getStatusFlag() { return statusFlag; }

        public final String getNote() { return note; }
    }
}
