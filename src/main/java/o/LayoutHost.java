package o;

import android.view.LayoutInflater;

/** A screen that inflates its binding with its own inflater (o/AppSupplier.kt): an activity answers it as it stands. */
public interface LayoutHost {
    LayoutInflater getLayoutInflater();
}
