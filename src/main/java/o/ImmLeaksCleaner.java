/*
 * ListView that applies two styled attributes, a background and a divider, when it is built. It
 * forwards item clicks and read calls to a host R through performItemAction with flag 0, so
 * initialize must supply the host before either is used.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public final class ImmLeaksCleaner extends ListView implements R.write, R$anim, AdapterView.OnItemClickListener {
    private static final int[] ATTRS = {16842964, 16843049};
    private R host;

    public ImmLeaksCleaner(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, android.R.attr.listViewStyle);
    }

    public ImmLeaksCleaner(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet);
        setOnItemClickListener(this);
        // Index 0 and 1 follow the order of ATTRS: index 0 becomes the background and index 1 the
        // divider. An attribute that is not set keeps the ListView default.
        createSeekBar attributes = createSeekBar.write(context, attributeSet, ATTRS, i, 0);
        if (attributes.read.hasValue(0)) {
            setBackgroundDrawable(attributes.getDrawable(0));
        }
        if (attributes.read.hasValue(1)) {
            setDivider(attributes.getDrawable(1));
        }
        // Recycled only after both reads; the attributes must not be read after this.
        attributes.read.recycle();
    }

    public final void initialize(R r) {
        this.host = r;
    }

    public final boolean read(ActivityResult activityResult) {
        // Gives the host's result back unchanged. A null host, from calling this before
        // initialize, throws NullPointerException.
        return this.host.performItemAction(activityResult, 0);
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Assumes every adapter item is an ActivityResult; any other item type fails the cast.
        this.host.performItemAction((ActivityResult) getAdapter().getItem(i), 0);
    }

    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setChildrenDrawingCacheEnabled(false);
    }
}
