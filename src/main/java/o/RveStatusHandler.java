/*
 * Reports the outcome of a remote call as a CompletionEvent on the default EventBus. notifyBuilder
 * posts true and notifyPair posts false. Each first resolves a BoolIntersectionResolver through a
 * Koin-injected Lazy. The static counters are moved forward modulo 128 and shared by every
 * instance.
 */
package o;

import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;
import app.BaseResponse;

import app.EventCatalog;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calmetra.configurationmanager.entities.ConfigActionSet;

public final class RveStatusHandler extends RemoteReplyHandler {
    private static int stateB = 1;
    private static int stateA;
    private static char[] charTable = {};
    private static int keyA = 221318316;
    private static int keyB = -724046894;
    private static byte[] byteTable = {};
    private static int keyC = -1931028273;
    /**
     * Koin's inject returns a Lazy. The first getValue resolves the instance from Koin, and later
     * calls get that same instance back.
     */
    private final Lazy resolver = KoinJavaComponent.inject(BoolIntersectionResolver.class);

    public RveStatusHandler(EventCatalog.Type server,
                            String error,
                            String str,
                            ConfigActionSet QAConfig,
                            Context context) {
        super(server, error, str, QAConfig, context);
    }

    /**
     * Both branches read the same Lazy value. The counter parity decides which branch runs.
     */
    private final BoolIntersectionResolver resolveResolver() {
        int branch;
        try {
            int step = stateB + 59;
            stateA = step % 128;
            branch = step % 2 != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        BoolIntersectionResolver result;
        if (branch != 1) {
            result = (BoolIntersectionResolver) resolver.getValue();
            try {
                ((RveStatusHandler) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = (BoolIntersectionResolver) resolver.getValue();
        }
        int step = stateB + 15;
        stateA = step % 128;
        int parity = step % 2;
        return result;
    }

    @Override
    public final void notifyBuilder(BaseResponse rveBuilder) {
        // Resolving first means a failed Koin lookup throws before any event is posted.
        resolveResolver();
        SystemClock.elapsedRealtimeNanos();
        Color.red(0);
        android.os.Process.getGidForName("");
        ViewConfiguration.getKeyRepeatDelay();
        ViewConfiguration.getScrollBarFadeDuration();
        // Posts a success CompletionEvent whatever the contents of rveBuilder, which is not
        // inspected.
        EventBus.getDefault()
                .post(new CompletionEvent(true));
        // When step is odd the ternary yields 61, so the method returns here.
        int step = stateA + 77;
        stateB = step % 128;
        if ((step % 2 == 0 ? 27 : 61) != 27) {
            return;
        }
        try {
            ((RveStatusHandler) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void notifyPair(String str, String str2) {
        resolveResolver();
        Color.alpha(0);
        ViewConfiguration.getTouchSlop();
        Color.green(0);
        TextUtils.indexOf("", '0');
        ExpandableListView.getPackedPositionChild(0L);
        // Posts the failure event. The pair arguments are not inspected.
        EventBus.getDefault()
                .post(new CompletionEvent(false));
        int step = stateA + 71;
        stateB = step % 128;
        if ((step % 2 == 0 ? 95 : 99) != 99) {
            try {
                ((RveStatusHandler) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
