/*
 * Callback pair for RecyclerView items: one reports a view's x, y and active flag, the other a
 * selection.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract interface RecyclerItemListener
{
  public abstract void onViewMoved(RecyclerView recyclerView, View view, float x, float y, boolean isActive);

  public abstract void onViewSelected(View view);
}
