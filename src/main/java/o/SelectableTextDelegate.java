package o;

public final class SelectableTextDelegate
implements SelectableContent {
    private final FieldInfo<LayoutPosition> source;
    private final long timestamp;
    private SelectionItem current;
    private int lastIndex;
    private final FieldInfo<SelectionItem> selections;

    public SelectableTextDelegate(long timestamp, FieldInfo<? extends LayoutPosition> source, FieldInfo<SelectionItem> selections) {
        NullChecks.write(source, "");
        NullChecks.write(selections, "");
        this.timestamp = timestamp;
        this.source = (FieldInfo<LayoutPosition>) source;
        this.selections = selections;
        this.lastIndex = -1;
    }

    // End offset of the last line that starts inside the visible height, cached per item.
    private final int selectIndex(SelectionItem selectionItem) {
        int index;
        synchronized (this) {
            if (this.current != selectionItem) {
                int line;
                if (selectionItem.hasOverflow() && !selectionItem.layout.exceededMaxLines) {
                    float height = PackedSize.height(selectionItem.size);
                    line = selectionItem.layout.lineForPosition(height);
                    int lastLine = selectionItem.layout.write - 1;
                    if (line > lastLine) {
                        line = lastLine;
                    }
                    while (selectionItem.layout.lineTop(line) >= PackedSize.height(selectionItem.size)) {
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
        if (selectionItem == null) {
            return 0;
        }
        return this.selectIndex(selectionItem);
    }
}
