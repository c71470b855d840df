/*
 * Handles remote replies by turning each outcome into a PrepareStartPageCallbackImpl event posted
 * on the default EventBus. A success carries the reply payload's value, and a failure carries an
 * empty value plus the reason. The resolver is injected lazily through Koin at construction and
 * fetched before each post. Static step counters are advanced with small modular updates on every
 * path and are shared by all instances.
 */
package o;

import app.BaseResponse;

import app.EventCatalog;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

public final class ConfigurationPrinter extends RemoteReplyHandler {

    /**
     * Each counter is rewritten as the other counter plus a constant, taken modulo 128, so after
     * any update it stays in 0..127.
     */
    private static int stepCounter = 0;
    private static int stepOffset = 1;
    private static long seed = 961317173119791638L;
    private static char[] charTable = {};
    private final Lazy resolverHolder;

    public ConfigurationPrinter(EventCatalog.Type host, String primaryText, String secondaryText, ConfigActionSet configActionSet, Context context) {
        super(host, primaryText, secondaryText, configActionSet, context);
        try {
            // Lazy delays resolving the BoolIntersectionResolver until getResolver first calls
            // getValue; the catch only rethrows.
            this.resolverHolder = KoinJavaComponent.inject(BoolIntersectionResolver.class);
        } catch (Exception e) {
            throw e;
        }
    }

    private final BoolIntersectionResolver getResolver() {
        int i = stepOffset + 31;
        stepCounter = i % 128;
        BoolIntersectionResolver resolver;
        // With the initial stepOffset of 1, i is 32, so the first call takes the even branch.
        if (i % 2 != 0) {
            resolver = (BoolIntersectionResolver) this.resolverHolder.getValue();
            ((ConfigurationPrinter) null).callSuperHashCode();
        } else {
            resolver = (BoolIntersectionResolver) this.resolverHolder.getValue();
        }
        int i2 = stepOffset + 53;
        stepCounter = i2 % 128;
        int i3 = i2 % 2;
        return resolver;
    }

    @Override // o.RemoteReplyHandler
    protected final void notifyBuilder(BaseResponse replyResult) {
        int i = stepCounter + 11;
        stepOffset = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNullParameter((Object) replyResult, "");
        // The reply must be a JsErrorInterceptPoint; any other BaseResponse fails this cast with
        // ClassCastException.
        JsErrorInterceptPoint callback = (JsErrorInterceptPoint) replyResult;
        getResolver();
        ViewConfiguration.getMaximumDrawingCacheSize();
        SystemClock.uptimeMillis();
        View.combineMeasuredStates(0, 0);
        JsErrorInterceptPoint.Payload payload = callback.payload();
        if (payload != null) {
            payload.getValue();
            int i2 = stepCounter + 41;
            stepOffset = i2 % 128;
            int i3 = i2 % 2;
        }
        JsErrorInterceptPoint.Payload currentPayload = callback.payload();
        String value = currentPayload != null ? currentPayload.getValue() : null;
        // A missing payload or payload value becomes an empty string, so the event never carries
        // null as its first argument.
        if (value == null) {
            value = "";
        }
        EventBus.getDefault().post(new PrepareStartPageCallbackImpl(value, null));
    }

    @Override // o.RemoteReplyHandler
    protected final void notifyPair(String reason, String details) {
        Intrinsics.checkNotNullParameter((Object) reason, "");
        Intrinsics.checkNotNullParameter((Object) details, "");
        getResolver();
        TextUtils.lastIndexOf("", '0', 0);
        ExpandableListView.getPackedPositionChild(0L);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        ViewConfiguration.getMaximumFlingVelocity();
        // details is only null-checked and not forwarded; the event pairs an empty-string value
        // with the reason.
        EventBus.getDefault().post(new PrepareStartPageCallbackImpl(StringUtils2.emptyString(), reason));
        int i = stepCounter + 51;
        stepOffset = i % 128;
        int i1 = i % 2;
    }

    private int callSuperHashCode() {
        return super.hashCode();
    }
}
