package app;

import java.util.List;

/**
 * A page of an app.PageList, as app/PageParser.java builds it from the page reply's data: its id, title, the
 * times it starts, ends and was updated, its type, link, items and sections. The names of the kinds are
 * matched by constant name; the tree names only the page type FIRST_LOGIN (the parser's default), so a kind
 * that no constant names stays null.
 */
public class Page {
    private final String id;
    private final String title;
    private final long startTime;
    private final long endTime;
    private final long updateTime;
    private final Type type;
    private final String link;
    private final List<Item> items;
    private final List<Section> sections;

    public Page(String id, String title, long startTime, long endTime, long updateTime, Type type, String link,
                List<Item> items, List<Section> sections) {
        this.id = id;
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
        this.updateTime = updateTime;
        this.type = type;
        this.link = link;
        this.items = items;
        this.sections = sections;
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

    public final Type getType() {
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

    public enum Type {
        FIRST_LOGIN
    }

    /** An item's kind (no constant is named in the tree). */
    public enum ItemType {
    }

    /** An item's style (no constant is named in the tree). */
    public enum ItemStyle {
    }

    /** What an item does (no constant is named in the tree). */
    public enum ItemAction {
    }

    /** A section's kind (no constant is named in the tree). */
    public enum SectionType {
    }

    /** An item of a page: its kind, style, action, value and position. */
    public static final class Item {
        private final ItemType type;
        private final ItemStyle style;
        private final ItemAction action;
        private final String value;
        private final Integer position;

        public Item(ItemType type, ItemStyle style, ItemAction action, String value, Integer position) {
            this.type = type;
            this.style = style;
            this.action = action;
            this.value = value;
            this.position = position;
        }

        public final ItemType getType() {
            return type;
        }

        public final ItemStyle getStyle() {
            return style;
        }

        public final ItemAction getAction() {
            return action;
        }

        public final String getValue() {
            return value;
        }

        public final Integer getPosition() {
            return position;
        }
    }

    /** A section of a page: its kind, title, subtitle, image and link. */
    public static final class Section {
        private final SectionType type;
        private final String title;
        private final String subtitle;
        private final String imageUrl;
        private final String link;

        public Section(SectionType type, String title, String subtitle, String imageUrl, String link) {
            this.type = type;
            this.title = title;
            this.subtitle = subtitle;
            this.imageUrl = imageUrl;
            this.link = link;
        }

        public final SectionType getType() {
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
