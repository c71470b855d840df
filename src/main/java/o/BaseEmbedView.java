/*
 * Reports the outcome of an embed reply by posting an EmbedResult on the default EventBus.
 * notifyBuilder posts true with no message, and notifyPair posts false with the event string. The
 * constructor rejects null arguments through Kotlin's parameter checks. A BoolIntersectionResolver
 * is injected lazily through Koin and fetched at the start of each notify call.
 */
package o;

import app.BaseResponse;

import app.EventCatalog;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

public final class BaseEmbedView extends RemoteReplyHandler {
    private static long seed = -6527240390355956899L;
    private static int branchCounter = 0;
    private static int branchState = 1;
    /**
     * inject returns a Lazy, so Koin resolves the resolver on the first getValue and not at
     * construction. Its definition must therefore be registered before the first notify call.
     */
    private final Lazy lazyResolver = KoinJavaComponent.inject(BoolIntersectionResolver.class);

    public BaseEmbedView(EventCatalog.Type read, String appId, String configId, ConfigActionSet configActionSet, Context context) {
        super(read, appId, configId, configActionSet, context);
        // These checks run only after super has already received the arguments; a null then throws
        // here.
        Intrinsics.checkNotNullParameter(read, "");
        Intrinsics.checkNotNullParameter((Object) appId, "");
        Intrinsics.checkNotNullParameter((Object) configId, "");
        Intrinsics.checkNotNullParameter(configActionSet, "");
        Intrinsics.checkNotNullParameter(context, "");
    }

    private final BoolIntersectionResolver getResolver() {
        int i = branchCounter + 37;
        branchState = i % 128;
        int parity = i % 2;
        // Lazy computes the value once, and every later call returns that same instance.
        BoolIntersectionResolver boolIntersectionResolver = (BoolIntersectionResolver) this.lazyResolver.getValue();
        int next = branchCounter + 99;
        branchState = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return boolIntersectionResolver;
            } catch (Throwable e) {
                throw e;
            }
        }
        return boolIntersectionResolver;
    }

    @Override
    protected final void notifyBuilder(BaseResponse action) {
        // A null action throws NullPointerException, and any type other than RVEFilterCenterProxy
        // fails the cast. Either way the call stops before anything is posted.
        Intrinsics.checkNotNull(action);
        RVEFilterCenterProxy rVEFilterCenterProxy = (RVEFilterCenterProxy) action;
        getResolver();
        View.MeasureSpec.getMode(0);
        EventBus.getDefault().post(new EmbedResult(true, null));
        int i = branchCounter + 123;
        branchState = i % 128;
        int parity = i % 2;
    }

    @Override
    protected final void notifyPair(String event, String detail) {
        getResolver();
        try {
            ExpandableListView.getPackedPositionGroup(0L);
            TextUtils.getTrimmedLength("");
        } catch (Exception e) {
            throw e;
        }
        // Exceptions from posting are rethrown unchanged to the caller.
        try {
            EventBus.getDefault().post(new EmbedResult(false, event));
        } catch (Exception e) {
            throw e;
        }
        // Unlike the other methods, this writes branchCounter from branchState. From branchState's
        // initial 1 it becomes 28.
        int i = branchState + 27;
        branchCounter = i % 128;
        int parity = i % 2;
    }
}
