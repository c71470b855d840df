package o;

import com.calmetra.configurationmanager.entities.ConfigSettings;

import java.math.BigDecimal;

/**
 * An amount card of a list of cards, as o/GroupItemController.java fills it: the data a card is given ({@link Data})
 * and the state it shows ({@link State}). Written from that caller; the state's values that the caller passes as
 * constants (an error text, an enabled flag, an action, three trailing flags) carry the names of their kinds.
 */
public final class CardItem {
    private CardItem() {
    }

    /** A card's data: its key, texts, icon and colour, amount and bounds, settings and flags. */
    public static final class Data {
        private final String key;
        private final String title;
        private final String subtitle;
        private final boolean visible;
        private final boolean highlighted;
        private final boolean editable;
        private final int iconRes;
        private final int colorRes;
        private final BigDecimal amount;
        private final BigDecimal minAmount;
        private final BigDecimal maxAmount;
        private final ConfigSettings configSettings;

        public Data(String key, String title, String subtitle, boolean visible, boolean highlighted, boolean editable,
                int iconRes, int colorRes, BigDecimal amount, BigDecimal minAmount, BigDecimal maxAmount,
                ConfigSettings configSettings) {
            this.key = key;
            this.title = title;
            this.subtitle = subtitle;
            this.visible = visible;
            this.highlighted = highlighted;
            this.editable = editable;
            this.iconRes = iconRes;
            this.colorRes = colorRes;
            this.amount = amount;
            this.minAmount = minAmount;
            this.maxAmount = maxAmount;
            this.configSettings = configSettings;
        }

        public String getKey() { return key; }
        public String getTitle() { return title; }
        public String getSubtitle() { return subtitle; }
        public boolean isVisible() { return visible; }
        public boolean isHighlighted() { return highlighted; }
        public boolean isEditable() { return editable; }
        public int getIconRes() { return iconRes; }
        public int getColorRes() { return colorRes; }
        public BigDecimal getAmount() { return amount; }
        public BigDecimal getMinAmount() { return minAmount; }
        public BigDecimal getMaxAmount() { return maxAmount; }
        public ConfigSettings getConfigSettings() { return configSettings; }
    }

    /**
     * The state a card shows. The caller's constructor call is the compiled form with default arguments (a mask and a
     * marker after the eighteen values): the masked values take their defaults (false for the three trailing flags).
     */
    public static final class State {
        public final String title;
        public final boolean visible;
        public final boolean highlighted;
        public final int iconRes;
        public final int colorRes;
        public final BigDecimal amount;
        public final int hintRes;
        public final BigDecimal minAmount;
        public final BigDecimal maxAmount;
        public final String error;
        public final boolean enabled;
        public final Object action;
        public final ConfigSettings settings;
        public final String subtitle;
        public final boolean editable;
        public final boolean loading;
        public final boolean selected;
        public final boolean expanded;

        public State(String title, boolean visible, boolean highlighted, int iconRes, int colorRes, BigDecimal amount,
                int hintRes, BigDecimal minAmount, BigDecimal maxAmount, String error, boolean enabled, Object action,
                ConfigSettings settings, String subtitle, boolean editable, boolean loading, boolean selected,
                boolean expanded) {
            this.title = title;
            this.visible = visible;
            this.highlighted = highlighted;
            this.iconRes = iconRes;
            this.colorRes = colorRes;
            this.amount = amount;
            this.hintRes = hintRes;
            this.minAmount = minAmount;
            this.maxAmount = maxAmount;
            this.error = error;
            this.enabled = enabled;
            this.action = action;
            this.settings = settings;
            this.subtitle = subtitle;
            this.editable = editable;
            this.loading = loading;
            this.selected = selected;
            this.expanded = expanded;
        }

        /** The compiled default-argument form: bits 15, 16 and 17 of the mask give the three trailing flags false. */
        public State(String title, boolean visible, boolean highlighted, int iconRes, int colorRes, BigDecimal amount,
                int hintRes, BigDecimal minAmount, BigDecimal maxAmount, String error, boolean enabled, Object action,
                ConfigSettings settings, String subtitle, boolean editable, boolean loading, boolean selected,
                boolean expanded, int mask, Object marker) {
            this(title, visible, highlighted, iconRes, colorRes, amount, hintRes, minAmount, maxAmount, error, enabled,
                    action, settings, subtitle, editable, (mask & 0x8000) == 0 && loading,
                    (mask & 0x10000) == 0 && selected, (mask & 0x20000) == 0 && expanded);
        }
    }
}
