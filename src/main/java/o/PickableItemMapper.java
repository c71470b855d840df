/*
 * Converts configuration entities and binder objects into PickableItem values. fromEntity copies
 * label and code, requiring both to be non-null. It takes a description only when the entity also
 * implements ApiContextBinder, otherwise using an empty string. fromEntities applies fromEntity to
 * each list element in order. fromBinder copies label, code and category, substituting the empty
 * string for null, and takes its description from DescriptionProvider.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import com.calmetra.configurationmanager.entities.modules.PickableEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import o.PickableItemMapperParts.ExtHubContextBinder;
import o.PickableItemMapperParts.PickableItem;

public final class PickableItemMapper {
    private static int sOddCounter = 1;
    private static int sEvenCounter = 0;

    public static final PickableItem fromEntity(PickableEntity pickableEntity) {
        try {
            // Label and code must be non-null; a null from either getter fails here rather than
            // later inside PickableItem.
            Intrinsics.checkNotNullParameter(pickableEntity, "");
            String str = pickableEntity.getLabel();
            Intrinsics.checkNotNullExpressionValue(str, "");
            String str2 = pickableEntity.getCode();
            Intrinsics.checkNotNullExpressionValue(str2, "");
            ApiContextBinder binder;
            // Only entities that also implement ApiContextBinder carry a description; any other
            // entity gets the empty string.
            if (!(pickableEntity instanceof ApiContextBinder)) {
                binder = null;
            } else {
                int i = sOddCounter + 97;
                sEvenCounter = i % 128;
                binder = (ApiContextBinder) pickableEntity;
            }
            String description;
            if (binder == null) {
                description = null;
            } else {
                description = binder.getDescription();
                int i = sOddCounter + 105;
                sEvenCounter = i % 128;
            }
            if (description == null) {
                int i = sEvenCounter + 31;
                sOddCounter = i % 128;
                if (i % 2 == 0) {
                    throw null;
                }
                description = "";
            }
            // Unlike fromBinder, no category is given: the third argument is null.
            return new PickableItem(str, str2, null, description, 4, null);
        } catch (Exception exception) {
            throw exception;
        }
    }

    public static final List<PickableItem> fromEntities(List<? extends PickableEntity> list) {
        try {
            Intrinsics.checkNotNullParameter(list, "");
            Iterable<? extends PickableEntity> iterable = list;
            Intrinsics.checkNotNullParameter(iterable, "");
            // Pre-sized to the list's size; the fallback of 10 is used only for an Iterable that
            // is not a Collection, which a List never is.
            List<PickableItem> arrayList = new ArrayList<>(
                    iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10);
            Iterator<? extends PickableEntity> it = iterable.iterator();
            while (it.hasNext()) {
                int i = sEvenCounter + 57;
                sOddCounter = i % 128;
                // Each element goes through fromEntity in order, so one entity with a null label
                // or code aborts the whole conversion.
                arrayList.add(PickableItemMapper.fromEntity(it.next()));
            }
            return arrayList;
        } catch (Exception exception) {
            throw exception;
        }
    }

    public static final PickableItem fromBinder(ExtHubContextBinder extHubContextBinder) {
        String label;
        String code;
        // A shared empty default, reused for a null label, code or category.
        String str = "";
        Intrinsics.checkNotNullParameter(extHubContextBinder, "");
        label = extHubContextBinder.getLabel();
        if (label == null) {
            int i = sEvenCounter + 77;
            sOddCounter = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            label = str;
        }
        code = extHubContextBinder.getCode();
        if (code == null) {
            int i = sEvenCounter + 57;
            sOddCounter = i % 128;
            if (i % 2 == 0) {
                throw new ArithmeticException("/ by zero");
            }
            code = str;
        }
        // A null category leaves str as the empty string; otherwise str takes the category.
        String category = extHubContextBinder.getCategory();
        if (category == null) {
            int i = sOddCounter + 95;
            sEvenCounter = i % 128;
        } else {
            str = category;
        }
        // The description comes from DescriptionProvider.get() at call time, not from the binder.
        return new PickableItem(label, code, str, DescriptionProvider.get());
    }
}
