package o;

import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

/**
 * One step up a view's parent chain (o/OnAttributionChangedListener.java walks the chain with it).
 */
public final class setLogLevelString$ParentFunction implements Function1<ViewParent, ViewParent> {
    public static final setLogLevelString$ParentFunction INSTANCE = new setLogLevelString$ParentFunction();

    private setLogLevelString$ParentFunction() {
    }

    @Override
    public ViewParent invoke(ViewParent parent) {
        return parent.getParent();
    }
}
