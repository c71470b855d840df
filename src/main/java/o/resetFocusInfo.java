package o;

import java.util.Iterator;
import java.util.Map;
import java.util.function.Consumer;

import kotlin.jvm.internal.Intrinsics;
final class resetFocusInfo<K, V> extends addItemDecoration<K, V> implements Iterator, onReceivedSslError, DefaultSubPackageDownloader$1 {
    public resetFocusInfo(final saveFocusInfo<K, V> saveFocusInfo, final Iterator<? extends Map.Entry<? extends K, ? extends V>> iterator) {
        super(saveFocusInfo, iterator);
        Intrinsics.checkNotNullParameter(saveFocusInfo, "");
        Intrinsics.checkNotNullParameter(iterator, "");
    }
    
    @Override
    public final Object next() {
        this.advance();
        if (this.write == null) {
            throw new IllegalStateException();
        }
        return (Map.Entry)new resetFocusInfo$write(this);
    }
    
    @Override
    public final void forEachRemaining(final Consumer consumer) {
        this.forEachRemaining(fromJsApiArgs.fromConsumer(consumer));
    }
    
    @Override
    public final void forEachRemaining(final isAppIdInList action) {
        while (this.hasNext()) {
            action.accept(this.next());
        }
    }
}
