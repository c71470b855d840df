/*
 * Adapts remote replies for a configuration page into SinglePageAppContext events posted on the
 * default EventBus. The constructor hands its arguments to RemoteReplyHandler and sets up a lazily
 * injected BoolIntersectionResolver. The overridden notifyBuilder and notifyPair each look up that
 * resolver, post one event and update a static counter. That counter pair, sequence and
 * lastSequence, is shared by every instance and is always stored modulo 128.
 */
package o;

import app.BaseResponse;

import app.EventCatalog;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import org.koin.java.KoinJavaComponent;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

/**
 * Handles the replies of a configuration page and dispatches them through the {@link EventBus}.
 */
public final class ConfigPage extends RemoteReplyHandler {

    private static int seed = 1750094280;

    private static boolean enabled = true;

    private static int sequence = 1;

    private static int lastSequence = 0;
    private static boolean ready = true;

    private static char[] encoded = {0x51b9, 0x51ba,0x5198, 0x5146, 0x51b5, 0x51b3, 0x5145,
            0x5192, 0x51b7, 0x51bf, 0x51bc, 0x5143, 0x51a6, 0x51b8, 0x51e8, 0x5194, 0x518b,
            0x5195, 0x51b4, 0x51a5};

    /**
     * Koin's inject returns a Lazy, so the resolver is only resolved on the first getValue call in
     * getResolver.
     */
    private final Lazy resolverHolder;

    /**
     * Constructs a new {@link ConfigPage} object. All arguments must be non null.
     */
    public ConfigPage(final EventCatalog.Type sessionId, final String token, final String requestId, final ConfigActionSet configActionSet,
                      final Context context) {
        super(sessionId, token, requestId, configActionSet, context);
        // The injection is set up before the null checks run, and the superclass constructor has
        // already received the arguments by then.
        resolverHolder = KoinJavaComponent.inject(BoolIntersectionResolver.class);
        Intrinsics.checkNotNullParameter(sessionId, "");
        Intrinsics.checkNotNullParameter((Object) token, "");
        Intrinsics.checkNotNullParameter((Object) requestId, "");
        Intrinsics.checkNotNullParameter(configActionSet, "");
        Intrinsics.checkNotNullParameter(context, "");
    }

    @Override
    protected final void notifyBuilder(BaseResponse replyBuilder) {
        Intrinsics.checkNotNullParameter(replyBuilder, "");
        // The builder must be a ReplyRequest, or this cast throws ClassCastException.
        final ReplyRequest respRequest = (ReplyRequest) replyBuilder;
        // The returned resolver is not used here; the call still resolves the lazy holder and
        // moves the static counters.
        getResolver();
        ViewConfiguration.getZoomControlsTimeout();
        final EventBus instance = EventBus.getDefault();
        // The same SinglePageAppContext is dispatched whatever the builder holds.
        SinglePageAppContext replyCall = new SinglePageAppContext(true, null);
        instance.post(replyCall);
        // The result stays in 0..127; for example, sequence 1 gives (1 + 37) % 128 = 38.
        lastSequence = (sequence + 37) % 128;
    }

    @Override
    protected final void notifyPair(String transportType, String headers) {
        BoolIntersectionResolver possible = getResolver();
        TextUtils.getOffsetAfter("", 0);
        TextUtils.indexOf("", "", 0, 0);
        final EventBus instance = EventBus.getDefault();
        // true ^ true is false, so this dispatches a SinglePageAppContext with false and the transport type.
        // The headers are not passed on.
        SinglePageAppContext replyCall = new SinglePageAppContext(true ^ true, transportType);
        instance.post(replyCall);
        lastSequence = (sequence + 49) % 128;
    }

    /**
     * Returns the injected resolver and advances the shared counters on the way.
     */
    private BoolIntersectionResolver getResolver() {
        // Bookkeeping of the static counters around the lookup.
        int i = sequence + 79;
        lastSequence = i % 128;
        BoolIntersectionResolver localPlaceholder;
        if ((i % 2 != 0 ? 29 : 36) != 36) {
            localPlaceholder = (BoolIntersectionResolver) resolverHolder.getValue();
            int length = ((Object[]) null).length;
        } else {
            localPlaceholder = (BoolIntersectionResolver) resolverHolder.getValue();
        }
        // With sequence 1: i = 80, lastSequence = 80, 80 is even so the else branch is taken, and
        // sequence becomes (80 + 77) % 128 = 29.
        sequence = (lastSequence + 77) % 128;
        return localPlaceholder;
    }
}
