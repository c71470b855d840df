/*
 * Converts a PageResponse into a PageResult that holds the response info and a Page built from the
 * response data. parsePages reads the data block, matches type strings to enum constants by exact
 * name, and hands the item and section lists to convertItems and convertSections, which each turn
 * one response entry into one model entry, keeping order.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PageParser {

    /**
     * Returns null when the response has no data; otherwise it returns a result whose page is
     * always set. A null argument throws from the Kotlin not-null check.
     */
    public static final PageResult parsePages(PageResponse pageUrl) {
        Intrinsics.checkNotNullParameter(pageUrl, "");
        PageResponse.Data data = pageUrl.getData();
        if (data == null) {
            return null;
        }
        PageResult result = new PageResult();
        result.setInfo(data.getInfo());
        String id = data.getId();
        // A missing id becomes an empty string, while title and link are passed on unchanged and
        // may be null.
        if (id == null) {
            id = "";
        }
        String title = data.getTitle();
        long startTime = data.getStartTime();
        long endTime = data.getEndTime();
        long updateTime = data.getUpdateTime();
        String typeName = data.getType();
        Page.Type type = null;
        // Matching is case-sensitive on the constant name, and a null typeName matches nothing,
        // because areEqual of a non-null name and null is false.
        for (Page.Type value : Page.Type.values()) {
            if (Intrinsics.areEqual(value.name(), typeName)) {
                type = value;
                break;
            }
        }
        // Unknown or missing type names fall back to FIRST_LOGIN
        if (type == null) {
            type = Page.Type.FIRST_LOGIN;
        }
        String link = data.getLink();
        List<PageResponse.Data.Item> itemList = data.getItems();
        // A null list stays null in the Page; only lists that are present are converted.
        List<Page.Item> items = itemList == null ? null : convertItems(itemList);
        List<PageResponse.Data.Section> sectionList = data.getSections();
        List<Page.Section> sections = sectionList == null ? null : convertSections(sectionList);
        Page page = new Page(id, title, startTime, endTime, updateTime, type, link, items, sections);
        result.setPage(page);
        return result;
    }

    /**
     * Produces one Page.Item per response item, in order. Unlike the page type, a type, style or
     * action name with no matching constant has no fallback and leaves null in the item; a name
     * that differs from a constant only in case also gives null.
     */
    private static List<Page.Item> convertItems(List<PageResponse.Data.Item> list) {
        Intrinsics.checkNotNullParameter(list, "");
        Iterable<PageResponse.Data.Item> iterable = list;
        // Presizes the list to the input length; the 10 branch never applies here, since a List is
        // always a Collection.
        List<Page.Item> arrayList = new ArrayList<>(iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10);
        for (PageResponse.Data.Item next : iterable) {
            String typeName = next.getType();
            Page.ItemType itemType = null;
            for (Page.ItemType value : Page.ItemType.values()) {
                if (Intrinsics.areEqual(value.name(), typeName)) {
                    itemType = value;
                    break;
                }
            }
            String styleName = next.getStyle();
            Page.ItemStyle itemStyle = null;
            for (Page.ItemStyle value : Page.ItemStyle.values()) {
                if (Intrinsics.areEqual(value.name(), styleName)) {
                    itemStyle = value;
                    break;
                }
            }
            String actionName = next.getAction();
            Page.ItemAction itemAction = null;
            for (Page.ItemAction value : Page.ItemAction.values()) {
                if (Intrinsics.areEqual(value.name(), actionName)) {
                    itemAction = value;
                    break;
                }
            }
            String value = next.getValue();
            Integer position = next.getPosition();
            arrayList.add(new Page.Item(itemType, itemStyle, itemAction, value, position));
        }
        return arrayList;
    }

    /**
     * Maps each section the same way. A section type with no matching constant stays null, and
     * title, subtitle, image URL and link are copied unchanged.
     */
    private static List<Page.Section> convertSections(List<PageResponse.Data.Section> list) {
        Intrinsics.checkNotNullParameter(list, "");
        Iterable<PageResponse.Data.Section> iterable = list;
        List<Page.Section> arrayList = new ArrayList<>(iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10);
        for (PageResponse.Data.Section next : iterable) {
            String typeName = next.getType();
            Page.SectionType sectionType = null;
            for (Page.SectionType value : Page.SectionType.values()) {
                if (Intrinsics.areEqual(value.name(), typeName)) {
                    sectionType = value;
                    break;
                }
            }
            String title = next.getTitle();
            String subtitle = next.getSubtitle();
            String imageUrl = next.getImageUrl();
            String link = next.getLink();
            arrayList.add(new Page.Section(sectionType, title, subtitle, imageUrl, link));
        }
        return arrayList;
    }
}
