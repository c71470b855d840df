package internal;

public final class ItemInterval implements IntervalEntry {
    final QuadFunction<ItemScope, Integer, ComposeContext, Integer, UnitValue> combiner;
    private final UnaryFunction<Integer, Object> reader;
    final UnaryFunction<Integer, Object> writer;

    public ItemInterval(UnaryFunction<? super Integer, ? extends Object> writer, UnaryFunction<? super Integer, ? extends Object> reader, QuadFunction<? super ItemScope, ? super Integer, ? super ComposeContext, ? super Integer, UnitValue> combiner) {
        NullChecks.checkNotNullParameter(reader, "");
        NullChecks.checkNotNullParameter(combiner, "");
        this.writer = (UnaryFunction<Integer, Object>) writer;
        this.reader = (UnaryFunction<Integer, Object>) reader;
        this.combiner = (QuadFunction<ItemScope, Integer, ComposeContext, Integer, UnitValue>) combiner;
    }

    @Override
    public final UnaryFunction<Integer, Object> getReader() {
        return this.reader;
    }

    @Override
    public final UnaryFunction<Integer, Object> getWriter() {
        return this.writer;
    }
}
