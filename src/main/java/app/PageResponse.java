package app;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// The page reply, written from its readers: app/PageHandler.java reads the page's value beside the payload
// that tells whether the request succeeded (with the error's message and code when it did not);
// app/PageParser.java reads its data, the page itself.
public class PageResponse extends BaseResponse {
    @SerializedName("value")
    private String value;
    @SerializedName("payload")
    private Payload payload;
    @SerializedName("data")
    private Data data;

    public final Data getData() {
        return data;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public final Payload payload() {
        return payload;
    }

    @Override
    public final void payload(BaseResponse.Payload value) {
        payload = (Payload) value;
    }

    @Override
    public final Class<? extends BaseResponse.Payload> getResultClass() {
        return Payload.class;
    }

    public static final class Payload extends BaseResponse.Payload {
        @SerializedName("success")
        private Boolean success;
        @SerializedName("errorMessage")
        private String errorMessage;
        @SerializedName("errorCode")
        private String errorCode;

        public final Boolean getSuccess() {
            return success;
        }

        public final String getErrorMessage() {
            return errorMessage;
        }

        public final String getErrorCode() {
            return errorCode;
        }
    }

    /** The page as the reply carries it; the kinds by constant name. */
    public static final class Data {
        @SerializedName("info")
        private String info;
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
        @SerializedName("startTime")
        private long startTime;
        @SerializedName("endTime")
        private long endTime;
        @SerializedName("updateTime")
        private long updateTime;
        @SerializedName("type")
        private String type;
        @SerializedName("link")
        private String link;
        @SerializedName("items")
        private List<Item> items;
        @SerializedName("sections")
        private List<Section> sections;

        public final String getInfo() {
            return info;
        }

        public final String getId() {
            return id;
        }

        public final String getTitle() {
            return title;
        }

        public final long getStartTime() {
            return startTime;
        }

        public final long getEndTime() {
            return endTime;
        }

        public final long getUpdateTime() {
            return updateTime;
        }

        public final String getType() {
            return type;
        }

        public final String getLink() {
            return link;
        }

        public final List<Item> getItems() {
            return items;
        }

        public final List<Section> getSections() {
            return sections;
        }

        public static final class Item {
            @SerializedName("type")
            private String type;
            @SerializedName("style")
            private String style;
            @SerializedName("action")
            private String action;
            @SerializedName("value")
            private String value;
            @SerializedName("position")
            private Integer position;

            public final String getType() {
                return type;
            }

            public final String getStyle() {
                return style;
            }

            public final String getAction() {
                return action;
            }

            public final String getValue() {
                return value;
            }

            public final Integer getPosition() {
                return position;
            }
        }

        public static final class Section {
            @SerializedName("type")
            private String type;
            @SerializedName("title")
            private String title;
            @SerializedName("subtitle")
            private String subtitle;
            @SerializedName("imageUrl")
            private String imageUrl;
            @SerializedName("link")
            private String link;

            public final String getType() {
                return type;
            }

            public final String getTitle() {
                return title;
            }

            public final String getSubtitle() {
                return subtitle;
            }

            public final String getImageUrl() {
                return imageUrl;
            }

            public final String getLink() {
                return link;
            }
        }
    }
}
