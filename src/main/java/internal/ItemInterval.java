/*
 * Holds one interval of lazy-layout content as three function objects given at construction. The
 * first function maps an item index to the item's key. The second maps an index to its content
 * type. The combiner is the item content, taking the item scope, the index, the Composer and an
 * int flags value.
 */
package internal;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;


import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
public final class ItemInterval implements LazyLayoutIntervalContent {
    final Function4<LazyItemScope, Integer, Composer, Integer, Unit> combiner;
    private final Function1<Integer, Object> reader;
    final Function1<Integer, Object> writer;

    /**
     * reader and combiner are null-checked before any field is set. writer is stored without a
     * check.
     */
    public ItemInterval(Function1<? super Integer, ? extends Object> writer, Function1<? super Integer, ? extends Object> reader, Function4<? super LazyItemScope, ? super Integer, ? super Composer, ? super Integer, Unit> combiner) {
        Intrinsics.checkNotNullParameter(reader, "");
        Intrinsics.checkNotNullParameter(combiner, "");
        this.writer = (Function1<Integer, Object>) writer;
        this.reader = (Function1<Integer, Object>) reader;
        this.combiner = (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) combiner;
    }

    /**
     * The interface's getType is answered with reader and getKey with writer, so the constructor's
     * first argument supplies the keys.
     */
    @Override
    public final Function1<Integer, Object> getType() {
        return this.reader;
    }

    @Override
    public final Function1<Integer, Object> getKey() {
        return this.writer;
    }
}
