package internal;
import androidx.compose.runtime.Composer;


import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
public final class ItemInterval implements IntervalEntry {
    final Function4<ItemScope, Integer, Composer, Integer, Unit> combiner;
    private final Function1<Integer, Object> reader;
    final Function1<Integer, Object> writer;

    public ItemInterval(Function1<? super Integer, ? extends Object> writer, Function1<? super Integer, ? extends Object> reader, Function4<? super ItemScope, ? super Integer, ? super Composer, ? super Integer, Unit> combiner) {
        Intrinsics.checkNotNullParameter(reader, "");
        Intrinsics.checkNotNullParameter(combiner, "");
        this.writer = (Function1<Integer, Object>) writer;
        this.reader = (Function1<Integer, Object>) reader;
        this.combiner = (Function4<ItemScope, Integer, Composer, Integer, Unit>) combiner;
    }

    @Override
    public final Function1<Integer, Object> getReader() {
        return this.reader;
    }

    @Override
    public final Function1<Integer, Object> getWriter() {
        return this.writer;
    }
}
