package app;

import android.text.TextUtils;
import java.util.List;

/**
 * The other kind of app.LabeledItem that LabeledItem.create(kind) makes (written from that caller and its
 * sibling DefaultLabeledItem): the one kind that carries a name, taken from the items it is given
 * (withItems, joined as Kotlin's joinToString does); its label is that name.
 */
public final class AlternateLabeledItem extends LabeledItem {
    @Override
    public final String getLabel() {
        return name;
    }

    @Override
    public final LabeledItem withItems(List<String> list) {
        name = list == null ? null : TextUtils.join(", ", list);
        return this;
    }
}
