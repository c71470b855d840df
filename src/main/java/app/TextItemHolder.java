package app;

import androidx.recyclerview.widget.RecyclerView;

/** A row of app/TextListAdapter.java: its label in the row's title; the row shows no icon or subtitle. */
public final class TextItemHolder extends RecyclerView.ViewHolder {
    private final ItemBinding binding;

    public TextItemHolder(ItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.icon.setVisibility(android.view.View.GONE);
        binding.subtitle.setVisibility(android.view.View.GONE);
    }

    public void bind(String label) {
        binding.title.setText(label);
    }
}
