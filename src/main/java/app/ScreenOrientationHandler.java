/*
 * Turns a remote screen-orientation reply into a DefaultScreenOrientationProxyImpl event on the
 * default EventBus. notifyBuilder posts the payload's string and long values with a flag that is
 * true only when the string is non-null. notifyPair posts a failure carrying the error message.
 * Both first call getResolver, which makes Koin resolve the injected resolver on first use. Shared
 * static counters are stepped mod 128 on each call.
 */
package app;

import o.RemoteReplyHandler;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;
import o.BoolIntersectionResolver;
import android.content.Context;
import android.text.TextUtils;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

public final class ScreenOrientationHandler extends RemoteReplyHandler {
    // Counters that drive the branch checks below.
    private static int flowState;
    private static int flowSeed = 1;
    private static char[] decodeChars = {};
    private static long decodeKey = 2843715609976015231L;
    /**
     * inject returns a Lazy, so the Koin lookup waits for the first getValue.
     */
    private final Lazy lazyResolver = KoinJavaComponent.inject(BoolIntersectionResolver.class);

    public ScreenOrientationHandler(EventCatalog.Type hostRef, String key, String value, ConfigActionSet set,
            Context context) {
        super(hostRef, key, value, set, context);
    }

    /**
     * Returns the resolver held by the Lazy, resolving it on the first call.
     */
    private final BoolIntersectionResolver getResolver() {
        int next = flowSeed + 29;
        flowState = next % 128;
        int parity = next % 2;
        BoolIntersectionResolver resolver = (BoolIntersectionResolver) lazyResolver.getValue();
        int step = flowState + 19;
        flowSeed = step % 128;
        int stepParity = step % 2;
        return resolver;
    }

    @Override
    protected final void notifyBuilder(BaseResponse response) {
        int next = flowSeed + 11;
        flowState = next % 128;
        int parity = next % 2;
        // A null reply throws before the cast, and a reply of another type throws
        // ClassCastException.
        Intrinsics.checkNotNull(response);
        ScreenOrientationResponse orientationResponse = (ScreenOrientationResponse) response;
        getResolver();
        ScreenOrientationResponse.Data data = orientationResponse.payload();
        // The data block is required; without it no event is posted.
        Intrinsics.checkNotNull(data);
        EventBus dispatcher = EventBus.getDefault();
        boolean success;
        // Success follows the string value alone, so a null string with a non-null long still
        // posts success false.
        if (data.getValue() == null) {
            success = false;
        } else {
            int step = flowState + 39;
            flowSeed = step % 128;
            success = true;
        }
        String value = data.getValue();
        // getLongValue returns a boxed Long, which is forwarded as it is and may be null.
        Long number = data.getLongValue();
        dispatcher.post(new DefaultScreenOrientationProxyImpl(success, value, number, null));
    }

    @Override
    protected final void notifyPair(String message, String code) {
        getResolver();
        TextUtils.indexOf("", '0', 0, 0);
        // Failure posts no string or long, only the message; the code argument is dropped.
        EventBus.getDefault()
                .post(new DefaultScreenOrientationProxyImpl(false, null, null, message));
        int next = flowSeed + 57;
        flowState = next % 128;
        if (next % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }
}
