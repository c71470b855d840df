/*
 * Exposes a ViewGroup's children as a Kotlin Sequence. Each iterator call builds a fresh androidx
 * iterator, so the sequence can be iterated more than once.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public final class ViewGroupChildren implements kotlin.sequences.Sequence<View> {
    final ViewGroup viewGroup;

    public ViewGroupChildren(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public final Iterator<View> iterator() {
        ViewGroup group = this.viewGroup;
        Intrinsics.checkNotNullParameter(group, "");
        return androidx.core.view.ViewGroupKt.iterator(group);
    }
}
