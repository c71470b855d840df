/*
 * Turns the two reply callbacks of RemoteReplyHandler into events on the default EventBus.
 * notifyBuilder posts a SinglePageAppContext built with true and no text, and notifyPair posts one
 * built with false and the first string. Both callbacks first look up the lazily injected
 * BoolIntersectionResolver, and both advance the static counters sessionName and sequence, which
 * every instance shares.
 */
package o;

import app.BaseResponse;

import app.EventCatalog;

import kotlin.Lazy;
import org.greenrobot.eventbus.EventBus;
import org.koin.java.KoinJavaComponent;
import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

import kotlin.jvm.internal.Intrinsics;
public final class ConfigSessionHandler extends RemoteReplyHandler {
    private static int sessionName = 1;
    private static int sequence;
    /**
     * Koin resolves the instance on the first getValue call, so creating the handler does not yet
     * need the dependency.
     */
    private final Lazy mediaMapping = KoinJavaComponent.inject(BoolIntersectionResolver.class);

    /**
     * The superclass constructor receives the arguments before these checks run, so a null still
     * reaches RemoteReplyHandler before the check here throws.
     */
    public ConfigSessionHandler(EventCatalog.Type read, String str, String str2, ConfigActionSet configActionSet, Context context) {
        super(read, str, str2, configActionSet, context);
        Intrinsics.checkNotNullParameter(read, "");
        Intrinsics.checkNotNullParameter((Object) str, "");
        Intrinsics.checkNotNullParameter((Object) str2, "");
        Intrinsics.checkNotNullParameter(configActionSet, "");
        Intrinsics.checkNotNullParameter(context, "");
    }

    private final BoolIntersectionResolver resolver() {
        int i = sessionName + 37;
        sequence = i % 128;
        int i2 = i % 2;
        BoolIntersectionResolver boolResolver = (BoolIntersectionResolver) this.mediaMapping.getValue();
        int i3 = sessionName + 25;
        sequence = i3 % 128;
        // The counters keep sessionName odd, so this branch is never taken
        if (i3 % 2 != 0) {
            ((ConfigSessionHandler) null).superHashCode();
        }
        return boolResolver;
    }

    @Override // o.RemoteReplyHandler
    protected final void notifyBuilder(BaseResponse builder) {
        try {
            Intrinsics.checkNotNullParameter(builder, "");
            // The cast throws ClassCastException when builder is not an onSurfaceDestroyed, so
            // such a response posts no event.
            onSurfaceDestroyed destroyed = (onSurfaceDestroyed) builder;
            resolver();
            KeyEvent.getModifierMetaStateMask();
            ViewConfiguration.getTapTimeout();
            EventBus.getDefault().post(new SinglePageAppContext(true, null));
        } catch (Exception e) {
            // The same exception is rethrown, so the counter update after the try runs only when
            // the post succeeds.
            throw e;
        }
        int i = sessionName + 49;
        sequence = i % 128;
        int i2 = i % 2;
    }

    @Override // o.RemoteReplyHandler
    protected final void notifyPair(String str, String str2) {
        Intrinsics.checkNotNullParameter((Object) str, "");
        Intrinsics.checkNotNullParameter((Object) str2, "");
        resolver();
        Color.red(0);
        ViewConfiguration.getScrollBarFadeDuration();
        ViewConfiguration.getScrollBarSize();
        // Only str is carried in the event; str2 is only checked for null.
        EventBus.getDefault().post(new SinglePageAppContext(false, str));
        int i3 = sequence + 81;
        sessionName = i3 % 128;
        int i4 = i3 % 2;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
