package app;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentViewBindings {
    private static int counter = 1;
    private static int lastValue = 0;

    public static final <T extends BindingBase> FragmentViewDelegate<T> create(Fragment fragment, Mapper<? super View, ? extends T> viewFactory) {
        FragmentViewDelegate<T> delegate;
        try {
            Intrinsics.checkNotNull(fragment, "");
            Intrinsics.checkNotNull(viewFactory, "");
            delegate = new FragmentViewDelegate(fragment, viewFactory);
        } catch (Exception e) {
            throw e;
        }
        int i = counter + 57;
        lastValue = i % 128;
        int i1 = i % 2;
        return delegate;
    }
}
