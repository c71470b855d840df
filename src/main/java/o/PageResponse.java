package o;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page reply as o/DefaultExtensionRegistry.java reads it: its data, with the page's value and its items (the
 * JSON keys are the getters' names).
 */
public class PageResponse {
    @SerializedName("data")
    private Data data;

    public final Data getData() {
        return data;
    }

    public static final class Data {
        @SerializedName("value")
        private String value;
        @SerializedName("items")
        private List<Item> items;

        /** The page's value. */
        public final String write() {
            return value;
        }

        public final List<Item> getItems() {
            return items;
        }
    }

    /** One item of the page's form. */
    public static final class Item {
        @SerializedName("type")
        private String type;
        @SerializedName("required")
        private boolean required;
        @SerializedName("readOnly")
        private boolean readOnly;
        @SerializedName("values")
        private List<String> values;
        @SerializedName("name")
        private String name;
        @SerializedName("label")
        private String label;
        @SerializedName("hint")
        private String hint;
        @SerializedName("defaultValue")
        private String defaultValue;
        @SerializedName("pattern")
        private String pattern;
        @SerializedName("errorMessage")
        private String errorMessage;
        @SerializedName("format")
        private String format;
        @SerializedName("options")
        private List<String> options;
        @SerializedName("maxLength")
        private long maxLength;

        public final String getType() {
            return type;
        }

        public final boolean isRequired() {
            return required;
        }

        /** Whether the item is shown read-only. */
        public final boolean read() {
            return readOnly;
        }

        /** The item's values. */
        public final List<String> write() {
            return values;
        }

        public final String getName() {
            return name;
        }

        public final String getLabel() {
            return label;
        }

        public final String getHint() {
            return hint;
        }

        public final String getDefaultValue() {
            return defaultValue;
        }

        public final String getPattern() {
            return pattern;
        }

        public final String getErrorMessage() {
            return errorMessage;
        }

        public final String getFormat() {
            return format;
        }

        public final List<String> getOptions() {
            return options;
        }

        public final long getMaxLength() {
            return maxLength;
        }
    }
}
