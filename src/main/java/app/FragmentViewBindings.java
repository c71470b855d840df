/*
 * Creates a FragmentViewBindingProperty delegate from a fragment and a function that maps a View
 * to a ViewBinding, rejecting null arguments through Kotlin's Intrinsics checks.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import o.FragmentViewBindingProperty;

public final class FragmentViewBindings {
    private static int counter = 1;
    private static int lastValue = 0;

    public static final <T extends ViewBinding> FragmentViewBindingProperty<T> create(Fragment fragment, Function1<? super View, ? extends T> viewFactory) {
        FragmentViewBindingProperty<T> delegate;
        try {
            Intrinsics.checkNotNull(fragment, "");
            Intrinsics.checkNotNull(viewFactory, "");
            delegate = new FragmentViewBindingProperty(fragment, viewFactory);
        } catch (Exception e) {
            throw e;
        }
        // lastValue is (counter + 57) % 128; with counter at 1 it becomes 58.
        int i = counter + 57;
        lastValue = i % 128;
        int i1 = i % 2;
        return delegate;
    }
}
