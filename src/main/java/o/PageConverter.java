/*
 * Converts an isHomePage2 into a getRaw. It copies the data's version and maps each category to a
 * normalPage built from its id, name key and icon. When the page has no data it returns null, and
 * when the category list is null it stores an empty list. Each call also steps the shared static
 * fields sCounterA and sCounterB.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
public final class PageConverter {
    private static int sCounterA = 1;
    private static int sCounterB = 0;

    public static final getRaw convert(isHomePage2 page) {
        try {
            int i = sCounterA + 119;
            sCounterB = i % 128;
            int i2 = i % 2;
            // page must be non-null; the check fails before any of its data is read.
            Intrinsics.checkNotNullParameter((Object) page, "");
            isHomePage2.Data content = page.getData();
            // raw stays null when getData() returns null, and that null goes back to the caller.
            getRaw raw = null;
            if (content != null) {
                raw = new getRaw();
                raw.write(content.getVersion());
                List<isHomePage2.Data.Category> items = content.getCategories();
                // Stays empty when getCategories() returns null, so raw.read receives an empty
                // list rather than null.
                List list = (List) kotlin.collections.CollectionsKt.emptyList();
                if (items != null) {
                    Iterable<isHomePage2.Data.Category> iterable = items;
                    Intrinsics.checkNotNullParameter(iterable, "");
                    // The list is presized to the collection's size, with 10 as the fallback for
                    // an Iterable that is not a Collection.
                    Collection arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
                    Iterator<isHomePage2.Data.Category> it = iterable.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            int i3 = sCounterB + 1;
                            sCounterA = i3 % 128;
                            isHomePage2.Data.Category item = it.next();
                            String str = "";
                            String title = item.getId();
                            if (i3 % 2 == 0) {
                                // always throws a NullPointerException
                                ((Object) null).hashCode();
                            }
                            // A null id becomes the empty string; a category with id null, name
                            // key "k" and icon i maps to normalPage("", "k", i).
                            if (title != null) {
                                str = title;
                            } else {
                                int i4 = sCounterB + 29;
                                sCounterA = i4 % 128;
                                int i5 = i4 % 2;
                                int i6 = sCounterB + 9;
                                sCounterA = i6 % 128;
                                int i7 = i6 % 2;
                            }
                            normalPage normalpage = new normalPage(str, item.getNameKey(), item.getIcon());
                            arrayList.add(normalpage);
                        } else {
                            List asList = (List) arrayList;
                            int i8 = sCounterB + 81;
                            sCounterA = i8 % 128;
                            int i9 = i8 % 2;
                            list = asList;
                            break;
                        }
                    }
                }
                // raw receives the mapped list only after the whole iteration, and after the
                // version was written.
                raw.read(list);
            }
            return raw;
        } catch (Exception e) {
            throw e;
        }
    }
}
