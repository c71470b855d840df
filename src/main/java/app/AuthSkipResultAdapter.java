/*
 * Shows ResultItem entries in a RecyclerView. The base list adapter, given a
 * ResultItemDiffCallback, keeps the current list in its differ. onCreateViewHolder inflates a
 * ResultItemBinding into an AuthSkipResultModel holder that shares the adapter's
 * ResultItemHandler. onBindViewHolder then fetches the item at a position and binds it to that
 * holder.
 */
package app;

import o.AuthSkipResultModel;
import o.BaseListAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class AuthSkipResultAdapter extends BaseListAdapter<ResultItem, RecyclerView.ViewHolder> {
    private static int currentIndex = 1;
    /**
     * Handler handed to every holder this adapter creates; it is set once in the constructor and
     * never replaced.
     */
    private final ResultItemHandler scopeTypeMap;
    private static int nextIndex;

    static {
        nextIndex = 0;
    }

    public AuthSkipResultAdapter(ResultItemHandler handler) {
        // The diff callback lets the base adapter compare the old and new lists when a new list is
        // submitted.
        super(new ResultItemDiffCallback());
        scopeTypeMap = handler;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int step = currentIndex + 89;
        nextIndex = step % 128;
        int marker = step % 2 != 0 ? 13 : 2;
        RecyclerView.ViewHolder holder = this.createModel(viewGroup);
        if (marker != 13) return holder;
        // fails with a NullPointerException when reached
        ((AuthSkipResultAdapter) null).superHashCode();
        return holder;
    }

    private AuthSkipResultModel createModel(ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        BindingRoot root = (BindingRoot) ResultItemBinding.inflate(inflater, viewGroup);
        ResultItemBinding binding = (ResultItemBinding) root;
        // Each holder receives the same handler instance, so events from all rows reach one
        // handler.
        AuthSkipResultModel model = new AuthSkipResultModel(binding, this.scopeTypeMap);
        int step = currentIndex + 95;
        nextIndex = step % 128;
        int parity = step % 2;
        return model;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int step = nextIndex + 29;
        currentIndex = step % 128;
        int parity = step % 2 == 0 ? 0 : 1;
        if (parity != 1) {
            AuthSkipResultModel model = (AuthSkipResultModel) holder;
            Object item = differ.getCurrentList().get(position);
            model.bind((ResultItem) item);
            // fails with a NullPointerException when reached
            int length = ((Object[]) null).length;
            return;
        }
        AuthSkipResultModel model = (AuthSkipResultModel) holder;
        // The item comes from the differ's current list, so position must be within that list's
        // size or the get call throws.
        Object item = differ.getCurrentList().get(position);
        model.bind((ResultItem) item);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
