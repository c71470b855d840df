/*
 * Turns the two outcomes reported by the RemoteReplyHandler base class into a ReplyResultEvent
 * posted on the default EventBus. notifyBuilder reports success with two Long values read from the
 * reply content, and notifyPair reports failure with a message string. A resolver injected lazily
 * through Koin is fetched at the start of each callback, but its value is not used by either one.
 * Subscribers tell the cases apart by the boolean first argument of the event.
 */
package app;

import o.RemoteReplyHandler;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;
import o.BoolIntersectionResolver;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

public final class ReplyResultHandler extends RemoteReplyHandler {
    private static char cipherKey = '\ub739';
    private static int flowCheck;
    private static int flowCounter = 1;
    private static char[] cipherData = {};
    /**
     * KoinJavaComponent.inject returns a Lazy, so the dependency is resolved on the first getValue
     * call, not when the handler is constructed.
     */
    private final Lazy resolver = KoinJavaComponent.inject(BoolIntersectionResolver.class);

    /**
     * The arguments reach the base constructor before the null checks run, so any null argument is
     * rejected only after super has already received it.
     */
    public ReplyResultHandler(EventCatalog.Type session, String str, String str2, ConfigActionSet configActionSet, Context context) {
        super(session, str, str2, configActionSet, context);
        Intrinsics.checkNotNullParameter(session, "");
        Intrinsics.checkNotNullParameter((Object) str, "");
        Intrinsics.checkNotNullParameter((Object) str2, "");
        Intrinsics.checkNotNullParameter(configActionSet, "");
        Intrinsics.checkNotNullParameter(context, "");
    }

    /**
     * Both branches read the same instance from the Lazy, so repeated calls return one shared
     * resolver.
     */
    private BoolIntersectionResolver getResolver() {
        BoolIntersectionResolver boolIntersectionResolver;
        int i = flowCounter + 91;
        flowCheck = i % 128;
        if (i % 2 != 0) {
            boolIntersectionResolver = (BoolIntersectionResolver) this.resolver.getValue();
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            boolIntersectionResolver = (BoolIntersectionResolver) this.resolver.getValue();
        }
        int i2 = flowCounter + 35;
        flowCheck = i2 % 128;
        if (i2 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return boolIntersectionResolver;
    }

    @Override
    protected final void notifyBuilder(BaseResponse replyPayload) {
        Long l = null;
        Long l2;
        // Fails fast on a null payload; a non-null payload of another BaseResponse type throws
        // ClassCastException on the cast below.
        Intrinsics.checkNotNull(replyPayload);
        ReplyBody replyBody = (ReplyBody) replyPayload;
        getResolver();
        ViewConfiguration.getGlobalActionKeyTimeout();
        Color.red(0);
        // Each Long is read through its own null-safe chain, so a missing content or values object
        // yields null for that field instead of an exception.
        ReplyBody.Content content = replyBody.payload();
        if (content != null) {
            int i = flowCounter + 113;
            flowCheck = i % 128;
            int i1 = i % 2;
            ReplyBody.Content.Values values = content.getValues();
            if (values != null) {
                int i2 = flowCounter + 7;
                flowCheck = i2 % 128;
                if (i2 % 2 != 0) {
                    l2 = values.getFirst();
                    Object[] objArr = null;
                    int length = objArr.length;
                } else {
                    l2 = values.getFirst();
                }
            } else {
                l2 = null;
            }
        } else {
            l2 = null;
        }
        // payload() is called a second time rather than reusing content; the second value stays
        // null unless both content and its values exist.
        ReplyBody.Content content2 = replyBody.payload();
        if (content2 != null) {
            int i3 = flowCounter + 111;
            flowCheck = i3 % 128;
            int i4 = i3 % 2;
            ReplyBody.Content.Values values2 = content2.getValues();
            if (values2 != null) {
                l = values2.getSecond();
            }
        }
        // true marks success; the message slot is null because only the failure path supplies one.
        ReplyResultEvent event = new ReplyResultEvent(
                true, l2, l, null);
        EventBus.getDefault().post(event);
    }

    @Override
    protected final void notifyPair(String str, String str2) {
        getResolver();
        TextUtils.lastIndexOf("", '0', 0, 0);
        ViewConfiguration.getScrollBarSize();
        KeyEvent.keyCodeFromString("");
        Gravity.getAbsoluteGravity(0, 0);
        // Failure event: both values are null and only str is carried as the message; str2 is not
        // used.
        EventBus.getDefault().post(
                new ReplyResultEvent(false, null, null, str));
        int i = flowCounter + 3;
        flowCheck = i % 128;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }
}
