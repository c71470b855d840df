/*
 * Gives a selectable text's end offset. read asks the selections function for the current
 * SelectionItem and turns it into the end offset of its last shown line. The result is cached per
 * item while holding this object's lock, so repeated reads for the same item skip the walk over
 * the layout.
 */
package o;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
public final class SelectableTextDelegate
implements SelectableContent {
    private final Function0<LayoutPosition> source;
    private final long timestamp;
    private SelectionItem current;
    private int lastIndex;
    private final Function0<SelectionItem> selections;

    public SelectableTextDelegate(long timestamp, Function0<? extends LayoutPosition> source, Function0<SelectionItem> selections) {
        Intrinsics.checkNotNullParameter(source, "");
        Intrinsics.checkNotNullParameter(selections, "");
        this.timestamp = timestamp;
        this.source = (Function0<LayoutPosition>) source;
        this.selections = selections;
        this.lastIndex = -1;
    }

    // End offset of the last line that starts inside the visible height (at least the first line), cached per item.
    private final int selectIndex(SelectionItem selectionItem) {
        int index;
        synchronized (this) {
            // This is a reference comparison. Only a different item instance is recomputed; the
            // same instance returns lastIndex as cached.
            if (this.current != selectionItem) {
                int line;
                // Only an overflowing layout that did not exceed its line limit is cut at the
                // visible height. In every other case the final line, write - 1, is used.
                if (selectionItem.hasOverflow() && !selectionItem.layout.exceededMaxLines) {
                    float height = PackedSize.height(selectionItem.size);
                    line = selectionItem.layout.lineForPosition(height);
                    int lastLine = selectionItem.layout.write - 1;
                    // Clamping to write - 1 keeps the line index inside the layout's lines for
                    // lineTop and the final write call.
                    if (line > lastLine) {
                        line = lastLine;
                    }
                    while (line > 0 && selectionItem.layout.lineTop(line) >= PackedSize.height(selectionItem.size)) {
                        --line;
                    }
                } else {
                    line = selectionItem.layout.write - 1;
                }
                this.lastIndex = selectionItem.layout.write(line, true);
                this.current = selectionItem;
            }
            index = this.lastIndex;
        }
        return index;
    }

    @Override
    public final int read() {
        SelectionItem selectionItem = this.selections.invoke();
        // With no item the result is 0, and the cache is left as it was.
        if (selectionItem == null) {
            return 0;
        }
        return this.selectIndex(selectionItem);
    }
}
