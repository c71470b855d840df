/*
 * Shows InstanceParam items in a RecyclerView. onCreateViewHolder builds each holder through
 * createHolder, and onBindViewHolder binds the item at the given position of the differ's current
 * list. submitItems hands the list to the base adapter before telling callback whether it was null
 * or empty. The static slot and state counters are rewritten by each method except the constructor
 * and are shared by every instance of the adapter.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
/**
 * RecyclerView adapter for InstanceParam rows. Every holder it creates is a MultiInstanceUtils
 * sharing one ItemClickListener, and every submission reports whether the list is empty.
 */
public final class SourceTypeAdapter extends BaseListAdapter<InstanceParam, RecyclerView.ViewHolder> {
    private static int slot = 0;
    private static int state = 1;
    /**
     * The one click listener passed into every holder that createHolder builds.
     */
    private final ItemClickListener warningMsg;
    /**
     * Receives true after a submission of a null or empty list and false otherwise.
     */
    private final Function1<Boolean, Unit> callback;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int i2 = state + 35;
        slot = i2 % 128;
        int i3 = i2 % 2;
        MultiInstanceUtils fillAppUpdateForEffectsViewHolder = createHolder(viewGroup);
        int i4 = state + 49;
        slot = i4 % 128;
        int parity = i4 % 2;
        return fillAppUpdateForEffectsViewHolder;
    }

    public SourceTypeAdapter(ItemClickListener warningType, Function1<? super Boolean, Unit> callback) {
        // WorkerLog is given to the base class as the DiffUtil item callback that compares rows.
        super((androidx.recyclerview.widget.DiffUtil.ItemCallback<InstanceParam>) new WorkerLog());
        Intrinsics.checkNotNullParameter(warningType, "");
        Intrinsics.checkNotNullParameter(callback, "");
        warningMsg = warningType;
        // The cast narrows the wildcard type so invoke can be called with a Boolean; a function
        // accepting any supertype of Boolean accepts a Boolean too.
        this.callback = ((Function1<Boolean, Unit>) callback);
    }

    /**
     * Inflates ItemBinding with the parent's context and wraps it together with warningMsg.
     */
    private MultiInstanceUtils createHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "");
        ItemBinding inflate = ItemBinding.inflate(from, viewGroup);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        MultiInstanceUtils multiInstanceUtils = new MultiInstanceUtils(inflate, warningMsg);
        int i = slot + 5;
        state = i % 128;
        int parity = i % 2;
        return multiInstanceUtils;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        int parity;
        int i2 = state + 25;
        slot = i2 % 128;
        int i3 = i2 % 2;
        Intrinsics.checkNotNullParameter((Object) holder, "");
        if (i3 != 0) {
            boolean z = holder instanceof MultiInstanceUtils;
            int i4 = 0;
            int length = ((Object[]) null).length;
            if (!z) {
                parity = 1;
            } else {
                parity = 0;
            }
            int i5 = 1;
            if (parity != i5 && z) {
                i4 = 1;
            }
            if (i5 != i4) {
                return;
            }
        } else if (!(holder instanceof MultiInstanceUtils)) {
            return;
        }
        MultiInstanceUtils multiInstanceUtils = (MultiInstanceUtils) holder;
        // Position i must lie within the differ's current list, since List.get throws otherwise.
        InstanceParam autoCreateParamData = (InstanceParam) differ.getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(autoCreateParamData, "");
        multiInstanceUtils.bind(autoCreateParamData);
        int i6 = state + 57;
        slot = i6 % 128;
        int parity2 = i6 % 2;
    }

    @Override
    public final void submitItems(List<? extends InstanceParam> list) {
        int i = state + 63;
        slot = i % 128;
        int parity = i % 2;
        // The base class receives the list before the callback runs, so a listener sees the
        // submission already handed off.
        super.submitItems(list);
        Function1<Boolean, Unit> callback = this.callback;
        Collection collection = (Collection) list;
        // reports whether the submitted list is null or empty
        boolean z = false;
        if (collection != null) {
            int i2 = 0;
            if (!collection.isEmpty()) {
                i2 = 1;
            }
            if (i2 == 1) {
                int i4 = state + 119;
                slot = i4 % 128;
                if (i4 % 2 != 0) {
                }
            } else {
                z = true;
            }
        } else {
            z = true;
        }
        // For example, a null list or an empty one gives true, and a list of three items gives
        // false.
        callback.invoke(Boolean.valueOf(z));
    }
}
