package app;

import androidx.viewbinding.ViewBinding;

/** A row's view binding as app/AuthSkipResultAdapter.java inflates it: its root is the row. */
public interface BindingRoot extends ViewBinding {
}
