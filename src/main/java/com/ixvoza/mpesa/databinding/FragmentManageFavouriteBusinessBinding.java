package com.ixvoza.mpesa.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvoza.mpesa.R;

/** Binding of layout/fragment_manage_favourite_business.xml: the views that its screens look up. */
public final class FragmentManageFavouriteBusinessBinding implements ViewBinding {
    private final LinearLayout rootView;

    private FragmentManageFavouriteBusinessBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentManageFavouriteBusinessBinding bind(View rootView) {
        return new FragmentManageFavouriteBusinessBinding((LinearLayout) rootView);
    }
}
