/*
 * Turns a remote reply that lists request binders into a BinderListResult event on the default
 * EventBus. notifyBuilder reads the binder list from the reply data and posts it with a flag that
 * is true when the list is non-null. notifyPair posts a failed result that carries the error
 * message. Both start by calling getResolver, which makes the Koin-injected
 * BoolIntersectionResolver resolve through its Lazy. The static flow counters are shared across
 * instances and stepped mod 128 on each call.
 */
package app;

import o.RemoteReplyHandler;
import o.RequestBinder;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;
import o.BoolIntersectionResolver;
import android.content.Context;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import java.util.List;

public final class BinderListHandler extends RemoteReplyHandler {
    private static long decodeKey = -227277162837063012L;
    private static char decodeChar = '\uca9c';
    private static int decodeBase = 1556091996;
    private static int decodeOffset = 1972953006;
    // Counters that drive the branch checks below.
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * KoinJavaComponent.inject returns a Lazy, so the resolver is fetched from the Koin container
     * on the first getValue, not when the handler is built.
     */
    private final Lazy lazyResolver = KoinJavaComponent.inject(BoolIntersectionResolver.class);

    public BinderListHandler(EventCatalog.Type hostRef, String key, String value, ConfigActionSet set,
            Context context) {
        super(hostRef, key, value, set, context);
    }

    /**
     * Returns the injected resolver. The first call resolves it from Koin, and later calls get the
     * instance the Lazy already holds.
     */
    private final BoolIntersectionResolver getResolver() {
        int next = flowSeed + 21;
        flowState = next % 128;
        int parity = next % 2;
        Object value = lazyResolver.getValue();
        BoolIntersectionResolver resolver = (BoolIntersectionResolver) value;
        int step = flowSeed + 119;
        flowState = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return resolver;
    }

    @Override
    protected final void notifyBuilder(BaseResponse response) {
        int next = flowSeed + 23;
        flowState = next % 128;
        int parity = next % 2;
        // A null reply throws here before the cast. A reply that is not a BinderListResponse
        // throws ClassCastException.
        Intrinsics.checkNotNull(response);
        BinderListResponse listResponse = (BinderListResponse) response;
        getResolver();
        TypedValue.complexToFloat(0);
        KeyEvent.keyCodeFromString("");
        SystemClock.elapsedRealtime();
        BinderListResponse.Data data = listResponse.getData();
        // The data block is required: a reply without it throws instead of posting an event.
        Intrinsics.checkNotNull(data);
        EventBus dispatcher = EventBus.getDefault();
        // Only a null list counts as failure. An empty list still posts success true, together
        // with that empty list.
        boolean success = data.getBinders() != null;
        List<RequestBinder> binders = data.getBinders();
        // The error slot is null on this path, so a success event carries binders and no message.
        dispatcher.post(new BinderListResult(success, binders, null));
        int step = flowSeed + 53;
        flowState = step % 128;
        if (step % 2 == 0) {
            return;
        }
        ((BinderListHandler) null).superHashCode();
    }

    @Override
    protected final void notifyPair(String message, String code) {
        getResolver();
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getKeyRepeatDelay();
        View.getDefaultSize(0, 0);
        ViewConfiguration.getKeyRepeatTimeout();
        // Failure posts no binders and the message. The code argument is dropped, so subscribers
        // see only the message text.
        EventBus.getDefault().post(new BinderListResult(false, null, message));
        // notifyPair steps flowSeed from flowState, which shifts the parity checks seen by later
        // calls of every instance.
        int next = flowState + 121;
        flowSeed = next % 128;
        int parity = next % 2;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
