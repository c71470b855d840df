package app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;
import com.ixvoza.mpesa.R;

/** Binding of layout/fragment_services_list.xml: the views that its screens look up. */
public final class ServicesBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView allServicesRecycler;

    public final ChipGroup chipGroup;

    public final TextView discoverMoreTitle;

    public final ServicesEmptyViewBinding emptyView;

    public final RecyclerView frequentsRecycler;

    public final TextView frequentsTitle;

    public final RecyclerView highlightedRecycler;

    public final TextView highlightedTitle;

    public final ProgressBar progress;

    public final FrameLayout sectionsContainer;

    public final SwipeRefreshLayout swipeRefresh;

    public final PendingTransactionsToolbarBinding toolbarLayout;

    private ServicesBinding(LinearLayout rootView, RecyclerView allServicesRecycler, ChipGroup chipGroup, TextView discoverMoreTitle, ServicesEmptyViewBinding emptyView, RecyclerView frequentsRecycler, TextView frequentsTitle, RecyclerView highlightedRecycler, TextView highlightedTitle, ProgressBar progress, FrameLayout sectionsContainer, SwipeRefreshLayout swipeRefresh, PendingTransactionsToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.allServicesRecycler = allServicesRecycler;
        this.chipGroup = chipGroup;
        this.discoverMoreTitle = discoverMoreTitle;
        this.emptyView = emptyView;
        this.frequentsRecycler = frequentsRecycler;
        this.frequentsTitle = frequentsTitle;
        this.highlightedRecycler = highlightedRecycler;
        this.highlightedTitle = highlightedTitle;
        this.progress = progress;
        this.sectionsContainer = sectionsContainer;
        this.swipeRefresh = swipeRefresh;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ServicesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.allServicesRecycler;
            RecyclerView allServicesRecycler = ViewBindings.findChildViewById(rootView, id);
            if (allServicesRecycler == null) {
                break missingId;
            }

            id = R.id.chipGroup;
            ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }

            id = R.id.discoverMoreTitle;
            TextView discoverMoreTitle = ViewBindings.findChildViewById(rootView, id);
            if (discoverMoreTitle == null) {
                break missingId;
            }

            id = R.id.emptyView;
            View emptyViewRoot = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewRoot == null) {
                break missingId;
            }
            ServicesEmptyViewBinding emptyView = ServicesEmptyViewBinding.bind(emptyViewRoot);

            id = R.id.frequentsRecycler;
            RecyclerView frequentsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (frequentsRecycler == null) {
                break missingId;
            }

            id = R.id.frequentsTitle;
            TextView frequentsTitle = ViewBindings.findChildViewById(rootView, id);
            if (frequentsTitle == null) {
                break missingId;
            }

            id = R.id.highlightedRecycler;
            RecyclerView highlightedRecycler = ViewBindings.findChildViewById(rootView, id);
            if (highlightedRecycler == null) {
                break missingId;
            }

            id = R.id.highlightedTitle;
            TextView highlightedTitle = ViewBindings.findChildViewById(rootView, id);
            if (highlightedTitle == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.sectionsContainer;
            FrameLayout sectionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (sectionsContainer == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.toolbarLayout;
            View toolbarRoot = ViewBindings.findChildViewById(rootView, id);
            if (toolbarRoot == null) {
                break missingId;
            }
            PendingTransactionsToolbarBinding toolbarLayout = PendingTransactionsToolbarBinding.bind(toolbarRoot);

            return new ServicesBinding((LinearLayout) rootView, allServicesRecycler, chipGroup, discoverMoreTitle, emptyView, frequentsRecycler, frequentsTitle, highlightedRecycler, highlightedTitle, progress, sectionsContainer, swipeRefresh, toolbarLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
