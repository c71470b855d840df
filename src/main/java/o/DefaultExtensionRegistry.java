/*
 * Maps a PageResponse into a WorkMessage. write copies data.write() into the message value and
 * converts each item, in list order, into a ParamBinder through convertList and convertItem. A
 * missing data block makes write return null. A missing item list becomes an empty list, so the
 * binder list passed to setParamBinders is never null. Each method here also steps the
 * stateA/stateB counters modulo 128.
 */
package o;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DefaultExtensionRegistry {
    private static int stateA;
    private static int stateB = 1;

    public static final WorkMessage write(PageResponse page) {
        int i = stateB + 53;
        stateA = i % 128;
        int i1 = i % 2;
        // Throws NullPointerException at once if page is null, before any field is read.
        Intrinsics.checkNotNull(page, "");
        PageResponse.Data data = page.getData();
        if (i1 != 0) {
            int length = ((Object[]) null).length;
        }
        if (data == null) {
            int i2 = stateB + 71;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            return null;
        }
        WorkMessage message = new WorkMessage();
        // The value is set before the binders, but the two are independent.
        message.setValue(data.write());
        List<PageResponse.Item> items = data.getItems();
        List<ParamBinder> binders;
        if (items == null) {
            binders = null;
        } else {
            int i4 = stateB + 35;
            stateA = i4 % 128;
            binders = convertList(items);
            if (i4 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        if (binders == null) {
            int i5 = stateB + 107;
            stateA = i5 % 128;
            binders = CollectionsKt.emptyList();
            if (i5 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        message.setParamBinders(binders);
        int i6 = stateB + 71;
        stateA = i6 % 128;
        int i7 = i6 % 2;
        return message;
    }

    /** The work message of a snapshot's page reply (o/ReportFactory.java): the same mapping as {@link #write}. */
    public static final WorkMessage toWorkMessage(WorkMessageDto page) {
        return write(page);
    }

    private static List<ParamBinder> convertList(List<PageResponse.Item> list) {
        Intrinsics.checkNotNull(list, "");
        Iterable<PageResponse.Item> iterable = list;
        Intrinsics.checkNotNull(iterable, "");
        // Presizes to the list's size to avoid regrowth, with 10 as the capacity for a
        // non-Collection iterable.
        int size = iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
        Collection<ParamBinder> collection = new ArrayList<>(size);
        Iterator<PageResponse.Item> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            int i = stateB + 27;
            stateA = i % 128;
            collection.add(convertItem(iterator.next()));
            if (i % 2 != 0) {
                ((DefaultExtensionRegistry) null).superHashCode();
            }
        }
        int i2 = stateA + 59;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 63 / 0;
        }
        // The cast holds because collection is the ArrayList created above.
        return (List<ParamBinder>) collection;
    }

    /**
     * Item type strings are matched to ParamBinder.Kind by exact, case-sensitive constant name. A
     * null or unknown type leaves the kind null instead of failing, and a string that differs only
     * in case matches nothing.
     */
    private static ParamBinder convertItem(PageResponse.Item item) {
        int i = stateA + 3;
        stateB = i % 128;
        int i1 = i % 2;
        String str = "";
        Intrinsics.checkNotNull(item, "");
        String typeName = item.getType();
        if (typeName != null) {
            str = typeName;
        }
        // getEnumConstants returns the constants in declaration order; the loop stops at the first
        // name match.
        ParamBinder.Kind[] types = ParamBinder.Kind.class.getEnumConstants();
        ParamBinder.Kind type = null;
        if (types != null) {
            int i2 = stateB + 87;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            int length = types.length;
            for (int i4 = 0; i4 < length; i4++) {
                ParamBinder.Kind candidate = types[i4];
                if (Intrinsics.areEqual((Object) candidate.name(), (Object) str)) {
                    type = candidate;
                    break;
                }
            }
        }
        boolean required = item.isRequired();
        boolean read = item.read();
        List<String> values = item.write();
        String name = item.getName();
        String label = item.getLabel();
        String hint = item.getHint();
        String defaultValue = item.getDefaultValue();
        String pattern = item.getPattern();
        String errorMessage = item.getErrorMessage();
        String format = item.getFormat();
        // A null option list is replaced by an empty one, so the binder never holds null options.
        List options = item.getOptions();
        if (options == null) {
            int i5 = stateA + 107;
            stateB = i5 % 128;
            options = CollectionsKt.emptyList();
            if (i5 % 2 == 0) {
                int i6 = 26 / 0;
            }
        }
        long maxLength = item.getMaxLength();
        // Arguments are positional. The first argument and the 0L are fixed zeros, and the last is
        // null. Several neighbouring parameters are Strings, so swapping two of them still
        // compiles but misassigns fields.
        ParamBinder binder = new ParamBinder(0, type, required, read, values, name, label, hint, defaultValue, pattern, 0L,
                errorMessage, format, options, maxLength, null);
        int i7 = stateB + 69;
        stateA = i7 % 128;
        if (i7 % 2 != 0) {
            int i8 = 99 / 0;
        }
        return binder;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
