/*
 * Turns text replies into ServerSideRemoteExtensionCaller events on the default EventBus. The
 * event carries the reply text on success, and null on failure or when the reply has no payload.
 * Each entry point first rejects null arguments through Kotlin's Intrinsics checks. It then forces
 * the lazily injected BoolIntersectionResolver to resolve before posting.
 */
package o;

import org.koin.java.KoinJavaComponent;
import kotlin.Lazy;
import app.BaseResponse;
import app.EventCatalog;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

public final class RVInitializerExtension extends RemoteReplyHandler {
    private static char firstKey = '\ua22c';
    private static char secondKey = '\udcab';
    private static int callCounter = 1;
    private static char thirdKey = '\u97c8';
    private static char fourthKey = '\u0369';
    private static int callState;
    /**
     * Koin resolves the resolver on the first getValue call, not when the handler is built.
     */
    private final Lazy lazyResolver = KoinJavaComponent.inject(BoolIntersectionResolver.class);

    public RVInitializerExtension(EventCatalog.Type activity, String instanceId, String timerId, ConfigActionSet actionSet, Context context) {
        super(activity, instanceId, timerId, actionSet, context);
        // checkNotNullParameter throws on a null argument, so construction fails rather than
        // leaving a handler with missing inputs; the parent constructor has already run by this
        // point.
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter((Object) instanceId, "");
        Intrinsics.checkNotNullParameter((Object) timerId, "");
        Intrinsics.checkNotNullParameter(actionSet, "");
        Intrinsics.checkNotNullParameter(context, "");
    }

    /**
     * Returns the injected resolver; the first call triggers Koin resolution, and any exception it
     * raises is passed on unchanged.
     */
    private final BoolIntersectionResolver getResolver() {
        int counter = callCounter + 97;
        callState = counter % 128;
        int parity = counter % 2;
        try {
            BoolIntersectionResolver boolIntersectionResolver = (BoolIntersectionResolver) this.lazyResolver.getValue();
            int next = callCounter + 105;
            callState = next % 128;
            int nextParity = next % 2;
            return boolIntersectionResolver;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * The builder must be a TextReplyMessage, or the cast throws ClassCastException; a null
     * payload leaves text null, so subscribers then see the same null as on the failure path.
     */
    @Override // app.RemoteReplyHandler
    protected final void notifyBuilder(BaseResponse builder) {
        try {
            int counter = callCounter + 47;
            callState = counter % 128;
            int parity = counter % 2;
            Intrinsics.checkNotNullParameter(builder, "");
            TextReplyMessage replyMessage = (TextReplyMessage) builder;
            getResolver();
            ViewConfiguration.getWindowTouchSlop();
            EventBus bus = EventBus.getDefault();
            TextReplyMessage.Reply reply = replyMessage.payload();
            String text = null;
            if ((reply != null ? 53 : 10) != 10) {
                int next = callState + 107;
                callCounter = next % 128;
                if ((next % 2 == 0 ? 1 : 0) != 1) {
                    text = reply.getText();
                } else {
                    text = reply.getText();
                    ((RVInitializerExtension) null).superHashCode();
                }
            }
            bus.post(new ServerSideRemoteExtensionCaller(text));
            int last = callCounter + 33;
            callState = last % 128;
            int lastParity = last % 2;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Both arguments must be non-null even though neither reaches the event, which always carries
     * null text.
     */
    @Override // app.RemoteReplyHandler
    protected final void notifyPair(String message, String details) {
        Intrinsics.checkNotNullParameter((Object) message, "");
        Intrinsics.checkNotNullParameter((Object) details, "");
        getResolver();
        KeyEvent.getDeadChar(0, 0);
        EventBus bus = EventBus.getDefault();
        bus.post(new ServerSideRemoteExtensionCaller(null));
        int counter = callCounter + 95;
        callState = counter % 128;
        int parity = counter % 2;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
